/*
 * Converts raw JSON strings from the server into calls on a SuccessFailed view, with one public
 * method per request kind. Each method first classifies the envelope through jsonFormat. Its third
 * argument decides whether a non-"1001" status is toasted as an error or returned as failed, and
 * whether a "1001" with null rst still counts. The method then re-parses the whole string with
 * that request's Gson type through successJsonTry. Several methods call jsonFormat twice with
 * different flags, so the first result decides whether the second call runs. Parsed values also
 * reach WBApplication: the image URL from extendRst and, for version checks, the update location.
 */
package wb.welfarebuy.com.wb.wbnet.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.AccessToken;
import wb.welfarebuy.com.wb.wbnet.entity.AppUpdate;
import wb.welfarebuy.com.wb.wbnet.entity.home.Active;
import wb.welfarebuy.com.wb.wbnet.entity.home.ActiveDetails;
import wb.welfarebuy.com.wb.wbnet.entity.home.Homepage;
import wb.welfarebuy.com.wb.wbnet.entity.home.ShopDynamic;
import wb.welfarebuy.com.wb.wbnet.entity.info.AMonthTurnover;
import wb.welfarebuy.com.wb.wbnet.entity.info.Cost;
import wb.welfarebuy.com.wb.wbnet.entity.info.HalfYearTurnover;
import wb.welfarebuy.com.wb.wbnet.entity.info.InfoData;
import wb.welfarebuy.com.wb.wbnet.entity.info.LastMonthTurnover;
import wb.welfarebuy.com.wb.wbnet.entity.info.ManageShop;
import wb.welfarebuy.com.wb.wbnet.entity.info.MonthBill;
import wb.welfarebuy.com.wb.wbnet.entity.info.OneYearTurnover;
import wb.welfarebuy.com.wb.wbnet.entity.info.SelectMonthData;
import wb.welfarebuy.com.wb.wbnet.entity.json.BaseEntity;
import wb.welfarebuy.com.wb.wbnet.entity.property.MyBankCard;
import wb.welfarebuy.com.wb.wbnet.entity.property.WithdrawDetail;
import wb.welfarebuy.com.wb.wbnet.entity.property.WithdrawResult;
import wb.welfarebuy.com.wb.wbnet.entity.property.WithdrawsFee;
import wb.welfarebuy.com.wb.wbnet.entity.property.WithdrawsList;
import wb.welfarebuy.com.wb.wbnet.entity.shop.Shop;
import wb.welfarebuy.com.wb.wbnet.entity.shop.ViewMonitor;
import wb.welfarebuy.com.wb.wbnet.entity.user.MyInfo;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;

/**
 * Turns raw JSON response strings into SuccessFailed callbacks. Each public method checks the
 * response envelope with jsonFormat, then parses rst into the type that call expects and passes
 * rst or msg to Success with a tag naming the call. failedMsg and failedStatus hold the message
 * and status of the latest failed response, and are cleared at the start of each check.
 */
public class Processor {

    /**
     * Raw SuccessFailed, so Success accepts whatever getRst or getMsg returns without a cast;
     * every callback made in this class goes to this one view.
     */
    private SuccessFailed view;

    /**
     * Passed to successJsonTry as the value to return if parsing fails; nothing in this class
     * assigns it.
     */
    private BaseEntity dataBase;

    /**
     * Shared scratch slot: each parsing method overwrites it with its own BaseEntity type right
     * before calling successJsonTry, so it only ever holds the type of the latest request.
     */
    private Type typeToken;
    private Context mContext;
    /**
     * Result codes of jsonFormat, compared with equals. failed and successRstIsNull are also
     * passed as jsonFormat's third argument, where only their being non-null matters, exactly like
     * the literal "true" used elsewhere.
     */
    private String success = "success";
    private String successRstIsNull = "successRstIsNull";
    private String failed = "failed";
    private String error = "error";
    /**
     * Cleared by each jsonFormat call and written in its failed branch when msg is non-null, so
     * they never carry text from an earlier response.
     */
    private String failedMsg = "";
    private String failedStatus = "";

    /**
     * context is kept for the toasts shown by jsonFormat and successJsonTry; view receives every
     * Success and Failed callback.
     */
    public Processor(Context context,SuccessFailed view) {
        this.view = view;
        this.mContext = context;
    }

    /**
     * Classifies a response as success, failed or error. With failedTrue null, a non-"1001" status
     * or a "1001" with null rst is toasted and gives error, so the caller gets no message back.
     * With failedTrue non-null (its text is never read), a null rst still counts as success, and a
     * non-"1001" status returns failed with msg and status stored instead of toasted. Example:
     * {"status":"1001","rst":null} gives error with a null flag but success with "true".
     */
    private String jsonFormat(Context context,String result, String failedTrue) {
        String flag;
        failedMsg = "";
        failedStatus = "";
        if (StringUtils.isEmpty(result)) {
            ToastUtils.show(context, Config.result_is_null);
            flag = error;
        } else {
            try {
                // Parsed with an Object rst only to read status, rst, msg and extendRst; callers
                // re-parse the same string with the real type afterwards.
                BaseEntity dataBase = new Gson().fromJson(result,
                        new TypeToken<BaseEntity<Object>>() {
                        }.getType());
                // A null parse result or a missing status throws NullPointerException here, which
                // the catch below turns into error.
                if (dataBase.getStatus().equals("1001")) {
                    if (dataBase.getRst()!= null) {
                        // extendRst is stored globally only when rst is non-null; an empty
                        // extendRst leaves the previous appImgUrl in place.
                        if (!StringUtils.isEmpty(dataBase.getExtendRst())) {
                            WBApplication.appImgUrl=dataBase.getExtendRst();
                        }
                        flag = success;
                    } else {
                        if (failedTrue!= null) {
                            flag = success;
                        } else {
                            ToastUtils.show(context, Config.rst_is_null);
                            flag = error;
                        }
                    }
                } else {
                    if (failedTrue!= null) {
                        // failedStatus is written only together with msg, so a failure without msg
                        // leaves both empty.
                        if (dataBase.getMsg()!= null) {
                            failedMsg = dataBase.getMsg();
                            failedStatus = dataBase.getStatus();
                        }
                        flag = failed;
                    } else {
                        if (dataBase.getMsg()!= null) {
                            ToastUtils.show(context, dataBase.getMsg());
                        }
                        flag = error;
                    }
                }
            } catch (Exception e) {
                // Malformed JSON and the null cases above all end here with the same toast and an
                // error result.
                ToastUtils.show(context, Config.dataBase_is_null);
                flag = error;
            }
        }
        return flag;
    }

    /**
     * Re-parses the full response with the caller's typeToken so that rst gets its real class. If
     * Gson throws, a toast is shown and baseEntity is returned unchanged; every caller in this
     * class passes the dataBase field.
     */
    public BaseEntity<?> successJsonTry(String result, BaseEntity<?> baseEntity, Type typeToken) {
        BaseEntity<?> entity = baseEntity;
        try {
            entity=new Gson().fromJson(result, typeToken);
        } catch (Exception e) {
            ToastUtils.show(mContext, Config.dataBase_is_null);
        }
        return entity;
    }

    /**
     * The first pass, with a non-null flag, takes a non-"1001" status silently and reports its msg
     * with a null url. Any other outcome gets a second pass with a null flag, which toasts a null
     * rst, so Success only ever receives a non-null User.
     */
    public void userLogin(String result) {
        if (jsonFormat(mContext, result, failed).equals(failed)) {
            view.Failed(failedMsg, null);
        } else if (jsonFormat(mContext, result, null).equals(success)) {
            typeToken = new TypeToken<BaseEntity<User>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "userLogin");
        }
    }

    /**
     * Null flag: only a "1001" response with non-null rst reaches Success, as a String; failures
     * are toasted and never sent to Failed.
     */
    public void userFileUpload(String result) {
        if (jsonFormat(mContext, result, null).equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "userFileUpload");
        }
    }

    public void sendVerificationCodeByType(String result) {

        // The non-null flag lets status "1001" succeed with a null rst, so Success can receive
        // null. Both failed and error reach Failed; after an error failedMsg is empty.
        if (jsonFormat(mContext, result, successRstIsNull).equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "sendVerificationCodeByType");
        } else {
            view.Failed(failedMsg, "sendVerificationCodeByType");

        }
    }

    /**
     * Success carries msg, not rst, so a "1001" response with null rst still succeeds; failed and
     * error both reach Failed.
     */
    public void changeLoginPwdByPhone(String result) {
        if (jsonFormat(mContext, result, successRstIsNull).equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getMsg(), "changeLoginPwdByPhone");
        } else {
            view.Failed(failedMsg, "changeLoginPwdByPhone");

        }
    }

    /**
     * A non-"1001" status goes to Failed with a null url before the second pass runs; the second
     * pass then accepts "1001" whatever rst is. An empty or unparseable result gives error on both
     * passes and no callback at all.
     */
    public void verifyIdentity(String result) {
        if (jsonFormat(mContext, result, failed).equals(failed)) {
            view.Failed(failedMsg, null);
        } else if (jsonFormat(mContext, result, successRstIsNull).equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getMsg(), "verifyIdentity");
        }
    }

    /**
     * Same two passes as verifyIdentity, but Failed carries this method's tag instead of a null
     * url.
     */
    public void verifyPhoneVilidateCode(String result) {
        if (jsonFormat(mContext, result, failed).equals(failed)) {
            view.Failed(failedMsg, "verifyPhoneVilidateCode");
        } else if (jsonFormat(mContext, result, successRstIsNull).equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getMsg(), "verifyPhoneVilidateCode");
        }
    }

    /**
     * Only the nullness of the third argument counts, so "true" behaves exactly like
     * successRstIsNull: Success may get a null rst, and failed or error both reach Failed.
     */
    public void changeLoginPwd(String result) {
        if (jsonFormat(mContext, result, "true").equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "changeLoginPwd");
        } else {
            view.Failed(failedMsg, "changeLoginPwd");

        }
    }

    /**
     * Unlike verifyIdentity, an error from the second pass also reaches Failed, with an empty
     * failedMsg because jsonFormat cleared it.
     */
    public void verifyPayPwd(String result) {
        if (jsonFormat(mContext, result, failed).equals(failed)) {
            view.Failed(failedMsg, "verifyPayPwd");
        } else if (jsonFormat(mContext, result, successRstIsNull).equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getMsg(), "verifyPayPwd");
        } else {
            view.Failed(failedMsg, "verifyPayPwd");
        }
    }

    /**
     * Success carries msg; failed (with the server msg) and error (with empty text) both go to
     * Failed.
     */
    public void changePayPwd(String result) {
        if (jsonFormat(mContext, result, successRstIsNull).equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getMsg(), "changePayPwd");
        } else {
            view.Failed(failedMsg, "changePayPwd");

        }
    }

    public void existPayPwd(String result) {
        // With a null flag, jsonFormat never returns failed. Failed here therefore always follows
        // an error toast, with failedMsg empty.
        if (jsonFormat(mContext, result, null).equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "existPayPwd");
        } else {
            view.Failed(failedMsg, "existPayPwd");
        }
    }

    /**
     * With a null flag, a non-"1001" status is toasted and no callback is made; the view only
     * hears of success with a non-null MyInfo rst.
     */
    public void getAssetsInformation(String result) {
        if (jsonFormat(mContext, result, null).equals(success)) {
            //获取用户资产信息
            typeToken = new TypeToken<BaseEntity<MyInfo>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "getAssetsInformation");
        }
    }

    public void appHome(String result) {
        if (jsonFormat(mContext, result, null).equals(success)) {
            typeToken = new TypeToken<BaseEntity<Homepage>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "appHome");
        }
    }

    public void appHomeShopDynamic(String result) {
        if (jsonFormat(mContext, result, null).equals(success)) {
            typeToken = new TypeToken<BaseEntity<ShopDynamic>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "appHomeShopDynamic");
        }
    }

    public void messageCenterList(String result) {
        if (jsonFormat(mContext, result, null).equals(success)) {
            typeToken = new TypeToken<BaseEntity<Active>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "messageCenterList");
        }
    }

    /**
     * The null flag still requires a non-null rst, yet Success carries msg rather than rst.
     */
    public void messageCenterDetail(String result) {
        if (jsonFormat(mContext, result, null).equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getMsg(), "messageCenterDetail");
        }
    }

    public void addErrorLogInfo(String result) {

    }

    /**
     * The element type is written out in the TypeToken because Gson cannot recover it from a raw
     * List; rst arrives as List<ViewMonitor>.
     */
    public void queryMonitoringlList(String result) {
        if (jsonFormat(mContext, result, null).equals(success)) {
            typeToken = new TypeToken<BaseEntity<List<ViewMonitor>>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "queryMonitoringlList");
        }
    }

    public void queryMonitoringlVideoDetails(String result) {
        if (jsonFormat(mContext, result, null).equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "queryMonitoringlVideoDetails");
        }
    }

    /**
     * Parses the same type as the URL_QUERYMYBINDBANKLIST case of homeProcessorResult, but with a
     * null flag, so failures are toasted instead of sent to Failed.
     */
    public void queryMyBindBankList(String result) {
        if (jsonFormat(mContext, result, null).equals(success)) {
            typeToken = new TypeToken<BaseEntity<List<MyBankCard>>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "queryMyBindBankList");
        }
    }

    public void queryActDetailByActId(String result) {
        if (jsonFormat(mContext, result, null).equals(success)) {
            typeToken = new TypeToken<BaseEntity<ActiveDetails>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "queryActDetailByActId");
        }
    }

    /**
     * With a non-null flag and no else branch, a non-"1001" status produces neither toast nor
     * callback, while "1001" reaches Success even when rst is null.
     */
    public void updateMessageReadStatus(String result) {
        if (jsonFormat(mContext, result, "true").equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "updateMessageReadStatus");
        }
    }

    /**
     * Same flag as updateMessageReadStatus: a "1001" with null rst reaches Success with null, and
     * any other status is dropped without a toast.
     */
    public void getAccessToken(String result) {
        if (jsonFormat(mContext, result, "true").equals(success)) {
            typeToken = new TypeToken<BaseEntity<AccessToken>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "getAccessToken");
        }
    }

    public void modifyUserInformation(String result) {
        // A non-1001 status is not toasted here; it is reported to the view through Failed.
        if (jsonFormat(mContext, result, successRstIsNull).equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getMsg(), "modifyUserInformation");
        } else {
            view.Failed(failedMsg, "modifyUserInformation");
        }
    }

    /**
     * Skips jsonFormat and parses once with the AppUpdate type, so a non-"1001" status gives no
     * toast or callback and extendRst never reaches appImgUrl.
     */
    public void queryVersionAppList(String result) {
        BaseEntity entity;
        try {
            entity = new Gson().fromJson(result, new TypeToken<BaseEntity<AppUpdate>>() {
            }.getType());
        } catch (Exception e) {
            ToastUtils.show(mContext, Config.dataBase_is_null);
            return;
        }
        // Gson gives null, without throwing, for an empty body.
        if (entity == null) {
            ToastUtils.show(mContext, Config.result_is_null);
            return;
        }

        // Written before the status check, so even a failed response overwrites appUpdetalocation,
        // possibly with null.
        WBApplication.appUpdetalocation = entity.getExtendRst();
        // Comparing from the literal keeps a null status from throwing; Success may still receive
        // a null rst under the URL_QUERYVERSIONAPPLIST tag.
        if ("1001".equals(entity.getStatus()))
            view.Success(entity.getRst(), "URL_QUERYVERSIONAPPLIST");
    }

    /**
     * Dispatches withdrawal and bank-card responses by url, which also serves as the callback tag.
     * A non-"1001" status goes to Failed with failedMsg, and a "1001" response, even with null
     * rst, is parsed with the type for that url. An unlisted url makes no callback. url must not
     * be null on the success path, because a switch on a null String throws NullPointerException.
     */
    public void homeProcessorResult(String result, String url) {
        if (jsonFormat(mContext, result, failed).equals(failed)) {
            view.Failed(failedMsg, url);
        } else if (jsonFormat(mContext, result, successRstIsNull).equals(success)) {
            switch (url) {
                case "URL_QUERYWITHDREWDEPOSITRATE" : //查询提现手续费
                    typeToken = new TypeToken<BaseEntity<WithdrawsFee>>() {
                    }.getType();
                    // Each case wraps parsing and Success together, so an exception from either,
                    // including one thrown inside the view's Success, is printed and not rethrown.
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_ADDWITHDRAWDEPOSIT" : //提现
                    typeToken = new TypeToken<BaseEntity<WithdrawResult>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_QUERYWITHDREWDEPOSIT" : //提现列表
                    typeToken = new TypeToken<BaseEntity<WithdrawsList>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_QUERYMYBINDBANKLIST": //查询银行卡列表
                    typeToken = new TypeToken<BaseEntity<List<MyBankCard>>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_QUERYWITHDREWDEPOSITDETAILS"://提现记录
                    typeToken = new TypeToken<BaseEntity<WithdrawDetail>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_APPLYTOBINDBANK":   //添加银行卡
                    typeToken = new TypeToken<BaseEntity<String>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_UPDATEBINDBANK"://设置默认银行卡   删除银行卡
                    // Raw BaseEntity: Gson then builds rst with its default mapping, such as a
                    // LinkedTreeMap for a JSON object or a Double for a number.
                    typeToken = new TypeToken<BaseEntity>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_WITHDREWDEPOSITVALIDATE"://验证码检验
                    typeToken = new TypeToken<BaseEntity<String>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_CHECKWITHDRAWDEPOSIT"://检测提现
                    // Uses the same WithdrawDetail type as the URL_QUERYWITHDREWDEPOSITDETAILS
                    // case.
                    typeToken = new TypeToken<BaseEntity<WithdrawDetail>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

    }

    /**
     * 验证码检验，用于提现
     */
    public void withdrewDepositValidate(String result) {
        // Failed receives status and msg joined by "~"; for example status "2001" with msg "bad
        // code" gives "2001~bad code", so the view gets the status as well as the message. Without
        // msg both stay empty and the text is just "~".
        if (jsonFormat(mContext, result, failed).equals(failed)) {
            view.Failed(failedStatus + "~" + failedMsg, "URL_WITHDREWDEPOSITVALIDATE");
        } else if (jsonFormat(mContext, result, successRstIsNull).equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "URL_WITHDREWDEPOSITVALIDATE");
        }
    }

    /**
     * 信息页面的信息显示
     *
     * @param result
     */
    public void infoProcessorResult(String result, String url) {
        // The passes run in the opposite order to homeProcessorResult: the success check comes
        // first, and only a non-success leads to a second pass with the failed flag. A non-"1001"
        // status returns failed on both passes, so Failed gets the msg stored by the second one;
        // an empty or unparseable result ends in error both times with no callback.
        if (jsonFormat(mContext, result, "true").equals(success)) {
            switch (url) {
                case "URL_SHOPYEARREVENUEPROFITLIST": // 获取一年营业额
                    typeToken = new TypeToken<BaseEntity<OneYearTurnover>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_SHOPHALFYEARREVENUEPROFITLIST": // 根据月份获取半年营业额
                    typeToken = new TypeToken<BaseEntity<HalfYearTurnover>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_SHOPUSERIDSHOPLIST": // 首页请求获取下拉列表
                    typeToken = new TypeToken<BaseEntity<ManageShop>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_UPDATEMANAGEMENT": // 首页更换下拉列表获取id
                    typeToken = new TypeToken<BaseEntity<String>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_QUERYSHOPBILLS": // 首页查询订单信息
                    typeToken = new TypeToken<BaseEntity<MonthBill>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_SHOPFINDBONUSPROFITPAY": // 首页查询支出信息
                    typeToken = new TypeToken<BaseEntity<Cost>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_SHOPMONTHTOTALREVENUEPROFITLIST": //分享信息本月的系数
                    typeToken = new TypeToken<BaseEntity<AMonthTurnover>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_SHOPLASTMONTHTOTALREVENUEPROFITLIST": //分享信息上个月的系数
                    typeToken = new TypeToken<BaseEntity<LastMonthTurnover>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_SHOPEVERYMONTHREVENUEPROFITLIST": //查询多个月度营业额列表
                    typeToken = new TypeToken<BaseEntity<SelectMonthData>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "URL_SHOPTURNOVERPROFITLIST": //店铺营业额分成信息
                    typeToken = new TypeToken<BaseEntity<InfoData>>() {
                    }.getType();
                    try {
                        view.Success(successJsonTry(result, dataBase, typeToken).getRst(), url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // An unknown url on a success response is ignored without any callback.
                default:
                    break;
            }
        } else if (jsonFormat(mContext, result, failed).equals(failed)) {
            view.Failed(failedMsg, url);
        }
    }

    /**
     * 店铺管理列表的解析与回调
     *
     * @param result
     */
    public void shopUserIdManagementList(String result) {
        // Null flag: a non-"1001" status toasts its msg and stops, and Success receives a
        // List<Shop> only when rst is present.
        if (jsonFormat(mContext, result, null).equals(success)) {
            //获取下拉列表
            typeToken = new TypeToken<BaseEntity<List<Shop>>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "shopUserIdManagementList");
        }
    }

    /**
     * 获取修改手机手机第一步，发送验证码
     *
     * @param result
     */
    public void sendCodeForChangePhone(String result) {
        // Success carries rst, which may be null because the flag accepts a "1001" without rst;
        // error and failed both reach Failed.
        if (jsonFormat(mContext, result, successRstIsNull).equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getRst(), "sendCodeForChangePhone");
        } else {
            view.Failed(failedMsg, "sendCodeForChangePhone");
        }
    }

    /**
     * 第二步，修改手机号
     *
     * @param result
     */
    public void bindingNewPhone(String result) {
        // Follows the same flag and branches as sendCodeForChangePhone, but Success carries msg
        // instead of rst.
        if (jsonFormat(mContext, result, successRstIsNull).equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getMsg(), "bindingNewPhone");
        } else {
            view.Failed(failedMsg, "bindingNewPhone");
        }
    }

    /*
    意见反馈
     */
    public void feedBack(String result) {
        // No else branch: with the non-null flag a non-"1001" status is neither toasted nor
        // reported, and only an empty or unparseable result shows a toast.
        if (jsonFormat(mContext, result, successRstIsNull).equals(success)) {
            typeToken = new TypeToken<BaseEntity<String>>() {
            }.getType();
            view.Success(successJsonTry(result, dataBase, typeToken).getMsg(), "feedBack");
        }
    }
}
