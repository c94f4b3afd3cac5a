/*
 * Sends account requests to the server and routes each reply to the matching Processor handler.
 * Every request method fills a RequestParams, runs any password field through MD5Utils.encode, and
 * passes it to HttpUtil.sendRequest with this object as the IOAuthCallBack plus a tag string
 * naming the operation. When a reply arrives, getIOAuthCallBack wraps it in an HttpJsonUtils whose
 * jsonAnalysis compares the tag with each known string and calls the Processor method for that
 * operation. Only login shows a loading dialog, kept in a field so the callback can dismiss it.
 */
package wb.welfarebuy.com.wb.wbnet.presenter.presenter;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;

import wb.welfarebuy.com.wb.wbmethods.utils.MD5Utils;
import wb.welfarebuy.com.wb.wbmethods.utils.http.HttpJsonUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.http.HttpUtil;
import wb.welfarebuy.com.wb.wbmethods.utils.http.IOAuthCallBack;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.LodingDialog;
import wb.welfarebuy.com.wb.wbnet.config.URLConfig;
import wb.welfarebuy.com.wb.wbnet.presenter.Processor;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.model.UserModel;

/**
 * Acts both as the UserModel that callers use to start requests and as the callback HttpUtil
 * reports to; T is only passed through to the SuccessFailed view and the Processor.
 */
public class UserPresenter<T> implements UserModel, IOAuthCallBack {

    /**
     * Set once in the constructor; in this class its only use is building the Processor.
     */
    private SuccessFailed<T> view;

    private Processor processor;

    private Context mContext;

    /**
     * Created lazily by login and reused for later logins; dismissed only in the login branch of
     * the reply handler.
     */
    private LodingDialog dialog = null;

    public UserPresenter(Context context, SuccessFailed<T> view) {
        this.view = view;
        this.mContext = context;
        // Built from the same context and view, so every handler's outcome reaches the view given
        // here.
        processor = new Processor(context, view);
    }

    @Override
    public void getIOAuthCallBack(final String result, final String tag) {
        // The anonymous subclass captures result and tag, which is why both parameters are final.
        HttpJsonUtils httpJsonUtils = new HttpJsonUtils() {

            @Override
            protected void jsonAnalysis() {
                // Each tag is tested against strings that must equal, character for character, the
                // tag passed to sendRequest by the request method. The checks are separate ifs
                // rather than else-ifs, but the strings are distinct, so at most one handler runs;
                // an unknown tag matches none and the reply is ignored.
                if (tag.equals("URL_APPLOGIN")) {
                    // Guards against a null dialog, since the field is only set once login has
                    // run.
                    if (UserPresenter.this.dialog != null) {
                        UserPresenter.this.dialog.dismiss();
                    }
                    // The dialog is dismissed before the reply is processed, so the loading
                    // indicator is gone before the handler updates the view.
                    processor.userLogin(result);
                }
                if (tag.equals("URL_APPUSERFILEUPLOAD")) {
                    processor.userFileUpload(result);
                }
                if (tag.equals("URL_APPFEEDBACK")) {
                    processor.feedBack(result);
                }
                if (tag.equals("URL_APPSENDVERIFICATIONCODEBYTYPE")) {
                    processor.sendVerificationCodeByType(result);
                }
                if (tag.equals("URL_APPCHANGELOGINPWDBYPHONE")) {
                    processor.changeLoginPwdByPhone(result);
                }
                if (tag.equals("URL_APPEXISTPAYPWD")) {
                    processor.existPayPwd(result);
                }
                if (tag.equals("URL_APPVERIFYPHONEVILIDATECODE")) {
                    processor.verifyPhoneVilidateCode(result);
                }
                if (tag.equals("URL_APPGETASSETSINFORMATION")) {
                    processor.getAssetsInformation(result);
                }
                if (tag.equals("URL_APPCHANGEPAYPWD")) {
                    processor.changePayPwd(result);
                }
                if (tag.equals("URL_APPMODIFYUSERINFORMATION")) {
                    processor.modifyUserInformation(result);
                }
                if (tag.equals("URL_APPVERIFYPAYPWD")) {
                    processor.verifyPayPwd(result);
                }
                if (tag.equals("URL_APPSHENDCODEFORCHANGEPHONE")) {
                    processor.sendCodeForChangePhone(result);
                }
                if (tag.equals("URL_APPBINDINGNEWPHONE")) {
                    processor.bindingNewPhone(result);
                }
                if (tag.equals("URL_APPUSERQUERYMYBINDBANKLIST")) {
                    processor.queryMyBindBankList(result);
                }
                if (tag.equals("URL_APPVERIFYIDEMTITY")) {
                    processor.verifyIdentity(result);
                }
                if (tag.equals("URL_APPCHANGELOGINPWD")) {
                    processor.changeLoginPwd(result);
                }
                if (tag.equals("URL_ADDERRORLOGINFO")) {
                    processor.addErrorLogInfo(result);
                }
                if (tag.equals("URL_QUERYVERSIONAPPLIST")) {
                    processor.queryVersionAppList(result);
                }
            }
        };
        // A null result skips receiveServerJson entirely, so no handler runs and a dialog opened
        // by login stays on screen.
        if (result != null) {
            httpJsonUtils.receiveServerJson(mContext, result);
        }
    }

    @Override
    public void login(String loginname, String password) {
        // Reuses one dialog across repeated logins instead of creating a new one each call.
        if (dialog == null) dialog = new LodingDialog(mContext);
        dialog.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("loginName", loginname);
        // The server receives the output of MD5Utils.encode rather than the typed password; other
        // password fields in this class are encoded the same way.
        params.addQueryStringParameter("password", MD5Utils.encode(password));
        // The tag URL_APPLOGIN is what routes the reply to processor.userLogin and triggers the
        // dialog dismissal.
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/appLogin?", params, this, "URL_APPLOGIN");
    }

    @Override
    public void userFileUpload(String type, String file) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", type);
        // The path is wrapped in a File and added as a body parameter, so the file content goes in
        // the request body while type stays in the query string.
        params.addBodyParameter("file", new File(file));
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/userFileUpload?", params, this, "URL_APPUSERFILEUPLOAD");
    }

    @Override
    public void feedBack(String content, String imgUrl) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("content", content);
        params.addQueryStringParameter("imgUrl", imgUrl);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/feedBack?", params, this, "URL_APPFEEDBACK");
    }

    @Override
    public void sendVerificationCodeByType(String phone, String type) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("phone", phone);
        params.addQueryStringParameter("type", type);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/sendVerificationCodeByType?", params, this, "URL_APPSENDVERIFICATIONCODEBYTYPE");
    }

    @Override
    public void changeLoginPwdByPhone(String phone, String phoneVilidateCode, String password) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("phone", phone);
        params.addQueryStringParameter("phoneVilidateCode", phoneVilidateCode);
        // The new password is encoded the same way as at login, so the two values stay comparable
        // on the server.
        params.addQueryStringParameter("password", MD5Utils.encode(password));
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/changeLoginPwdByPhone?", params, this, "URL_APPCHANGELOGINPWDBYPHONE");
    }

    @Override
    public void existPayPwd() {
        RequestParams params = new RequestParams();
        // Sends no fields; an empty RequestParams is still passed because sendRequest takes one.
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/existPayPwd?", params, this, "URL_APPEXISTPAYPWD");
    }

    @Override
    public void verifyPhoneVilidateCode(String phoneVilidateCode, String phone, String verifyType) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("phoneVilidateCode", phoneVilidateCode);
        params.addQueryStringParameter("phone", phone);
        params.addQueryStringParameter("verifyType", verifyType);
        // The phone, code and verifyType arguments are sent in that order, matching the parameter
        // order rather than the order used by changeLoginPwdByPhone.
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/verifyPhoneVilidateCode?", params, this, "URL_APPVERIFYPHONEVILIDATECODE");
    }

    @Override
    public void getAssetsInformation() {
        RequestParams params = new RequestParams();
        // Like existPayPwd, sends no fields and relies on the server side to know which user is
        // asking.
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/getAssetsInformation?", params, this, "URL_APPGETASSETSINFORMATION");
    }

    @Override
    public void changePayPwd(String phone, String payPwd) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("phone", phone);
        // The pay password is encoded here, and verifyPayPwd encodes its input the same way, so
        // the stored and checked values match.
        params.addQueryStringParameter("payPwd", MD5Utils.encode(payPwd));
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/changePayPwd?", params, this, "URL_APPCHANGEPAYPWD");
    }

    @Override
    public void modifyUserInformation(String userName, String photoPath) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("userName", userName);
        params.addQueryStringParameter("photoPath", photoPath);
        // Only the name and a photo path string are sent; no file is uploaded here, unlike
        // userFileUpload.
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/modifyUserInformation?", params, this, "URL_APPMODIFYUSERINFORMATION");
    }

    @Override
    public void verifyPayPwd(String payPwd) {
        RequestParams params = new RequestParams();
        // The candidate pay password goes out encoded; the server's answer is handled by
        // processor.verifyPayPwd.
        params.addQueryStringParameter("payPwd", MD5Utils.encode(payPwd));
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/verifyPayPwd?", params, this, "URL_APPVERIFYPAYPWD");
    }

    @Override
    public void sendCodeForChangePhone(String phone) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("phone", phone);
        // This tag must stay identical to the string tested in jsonAnalysis, or the reply reaches
        // no handler.
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/sendCodeForChangePhone?", params, this, "URL_APPSHENDCODEFORCHANGEPHONE");
    }

    @Override
    public void bindingNewPhone(String phone, String phoneVilidateCode) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("phone", phone);
        params.addQueryStringParameter("phoneVilidateCode", phoneVilidateCode);
        // Sends the new phone with the code that sendCodeForChangePhone caused to be issued, so
        // that request is expected to come first.
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/bindingNewPhone?", params, this, "URL_APPBINDINGNEWPHONE");
    }

    @Override
    public void queryMyBindBankList() {
        RequestParams params = new RequestParams();
        // No fields are sent; the bank list comes back through processor.queryMyBindBankList.
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/queryMyBindBankList?", params, this, "URL_APPUSERQUERYMYBINDBANKLIST");
    }

    @Override
    public void verifyIdentity(String bbAccountBankCard, String bbAccountIdentity) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("bbAccountBankCard", bbAccountBankCard);
        params.addQueryStringParameter("bbAccountIdentity", bbAccountIdentity);
        // As with every request here, this tag string and the one in jsonAnalysis must change
        // together.
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/verifyIdentity?", params, this, "URL_APPVERIFYIDEMTITY");
    }

    @Override
    public void changeLoginPwd(String phone, String password) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("phone", phone);
        params.addQueryStringParameter("password", MD5Utils.encode(password));
        // Unlike changeLoginPwdByPhone, no verification code is sent, only the phone and the
        // encoded new password.
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/changeLoginPwd?", params, this, "URL_APPCHANGELOGINPWD");
    }

    @Override
    public void addErrorLogInfo(String softwareType, String phoneBrand, String phoneModel, String errorLog) {
        RequestParams params = new RequestParams();
        // appType and terminalType are fixed values added to every error report, ahead of the
        // caller-supplied fields.
        params.addQueryStringParameter("appType","1002");
        params.addQueryStringParameter("terminalType","1001");
        params.addQueryStringParameter("softwareType", softwareType);
        params.addQueryStringParameter("phoneBrand", phoneBrand);
        params.addQueryStringParameter("phoneModel", phoneModel);
        params.addQueryStringParameter("errorLog", errorLog);
        // The endpoint comes from URLConfig rather than a literal, like queryVersionAppList below.
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, URLConfig.URL_ADDERRORLOGINFO, params, this, "URL_ADDERRORLOGINFO");
    }

    @Override
    public void queryVersionAppList(String numberCode){
        RequestParams params = new RequestParams();
        // Uses the same fixed appType as addErrorLogInfo; numberCode is the only caller-supplied
        // field.
        params.addQueryStringParameter("appType","1002");
        params.addQueryStringParameter("numberCode", numberCode);
        // The reply goes to processor.queryVersionAppList through the URL_QUERYVERSIONAPPLIST tag.
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, URLConfig.URL_QUERYVERSIONAPPLIST, params, this, "URL_QUERYVERSIONAPPLIST");

    }

}
