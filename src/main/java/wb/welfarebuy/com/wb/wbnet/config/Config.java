/*
 * Global constants: the log switch, app id, local database names, user-facing error texts, toast
 * and banner timings, the customer service number, message and upload type codes, a camera request
 * code, and the SMS code types sent with verification requests.
 */
package wb.welfarebuy.com.wb.wbnet.config;

/**
 * 全局常量
 */
public class Config {
    public static final boolean DEBUG_LOG = false;

    public static final String APP_ID = "wb_investment";

    //本地数据库
    public static final String sys_file_db = "wbinvestment";
    public static final String sys_file_dbname = "wb_investment.db";

    //提示语
    public static final String result_is_null = "网络连接失败，请稍后重试";
    public static final String rst_is_null = "暂无数据";
    public static final String dataBase_is_null = "数据解析失败";

    //提示框显示时长(毫秒)
    public static final int TOAST_TOP_TIME = 2000;

    //首页轮播间隔(秒)
    public static final int BANNER_TIME = 3;

    //客服电话
    public static final String customerPhone = "400-000-0000";

    //消息类型: 活动动态, 服务通知
    public static final String ACTIVE_TYPE = "1001";
    /**
     * The same code strings recur across groups, for example "1001" is both ACTIVE_TYPE and
     * UPLOAD_FILE_TYPE_IMG, so compare a value only with the constant of its own group.
     */
    public static final String MESSAGE_TYPE = "1002";

    //上传文件类型: 图片
    public static final String UPLOAD_FILE_TYPE_IMG = "1001";

    public static final int REQUEST_CODE_CAMERA = 1000;

    //短信验证码类型
    public static final String SEND_PHONE_CODE_CHANGE_LOGINPASSWORD = "1100";
    /**
     * The SMS types run from "1100" to "1106" in a row; a new type needs a code none of these use.
     */
    public static final String SEND_PHONE_CODE_FORGET_LOGINPASSWORD = "1101";
    public static final String SEND_PHONE_CODE_CHANGE_PHONE = "1102";
    public static final String SEND_PHONE_CODE_CHANGE_PAYPASSWORD = "1103";
    public static final String SEND_PHONE_CODE_FORGET_CHANGE_PAYPASSWORD = "1104";
    public static final String SEND_PHONE_CODE_NEW_PHONE = "1105";
    public static final String SEND_PHONE_CODE_WITHDRAWALS_PAY = "1106";
}
