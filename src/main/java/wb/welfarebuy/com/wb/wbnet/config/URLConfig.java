package wb.welfarebuy.com.wb.wbnet.config;

/**
 * 接口地址
 */
public class URLConfig {
    //错误日志上传
    public static final String URL_ADDERRORLOGINFO = "http://m.shop.example/investors/addErrorLogInfo?";
    //版本更新
    public static final String URL_QUERYVERSIONAPPLIST = "http://m.shop.example/investors/queryVersionAppList?";
}
