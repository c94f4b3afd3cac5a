package wb.welfarebuy.com.wb.wbnet.entity.json;

/**
 * 接口返回的统一格式: status 1001 成功、-1 登录失效, msg 提示信息, rst 数据, extendRst 扩展数据(图片地址等)
 */
public class BaseEntity<T> {
    private String status;
    private String msg;
    private T rst;
    private String extendRst;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getRst() {
        return rst;
    }

    public String getExtendRst() {
        return extendRst;
    }
}
