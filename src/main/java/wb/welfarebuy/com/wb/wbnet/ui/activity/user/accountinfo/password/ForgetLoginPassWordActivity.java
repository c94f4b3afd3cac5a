/*
 * Lets a user reset the login password using their phone number and an SMS code. onCreate inflates
 * the layout, creates a UserPresenter that reports back to this activity, and binds the views.
 * onClick checks the inputs in a fixed order and calls the presenter only when every check passes.
 * Success tells the two presenter calls apart by their flag: a sent code starts a countdown on the
 * code button, and a changed password opens a dialog whose confirm button closes the screen. Any
 * failure is shown as a short toast.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbmethods.widget.button.SetTimeButton;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DialogOnclickHelp;
import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;

/**
 * 忘记密码
 */
public class ForgetLoginPassWordActivity extends WBBaseActivity implements SuccessFailed<String>,DialogOnclickHelp {

    /**
     * The inflated root is kept because the title bar update needs it.
     */
    View layoutView = null;

    TextView tvTitlebarBackIcon;
    InputTypeEditText forgetLoginPasswordPhone;
    InputTypeEditText forgetLoginPasswordIncode;
    Button forgetLoginPasswordCodebtn;
    InputTypeEditText forgetLoginPasswordInpassword;
    TextView forgetLoginPasswordBtn;

    private UserPresenter presenter;
    private CurrencyStyleDialog currencyStyleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_forget_login_ly,null);
        this.setContentView(layoutView);
        setActionBar();
        // The presenter is created with this activity as its callback, so results arrive in
        // Success and Failed with a flag naming the call.
        presenter = new UserPresenter(mContext, this);
        setTitle.updateTitlebar(this,layoutView,true,"忘记密码","",false,
                0,null);

        // Binding must come before the countdown check below, because that check uses
        // forgetLoginPasswordCodebtn, which is null until bound.
        ButterKnife.bind(this);

        //发送验证码
        if (WBApplication.SEND_PHONE_CODE_FORGET_LOGINPASSWORD_TIME!=60) {
            // A shared time other than 60 is treated as a countdown still under way, so the new
            // button resumes from that remaining count under the same key that sending a code
            // uses.
            new SetTimeButton().getTime(forgetLoginPasswordCodebtn,"发送验证码", WBApplication.SEND_PHONE_CODE_FORGET_LOGINPASSWORD_TIME,
                    Config.SEND_PHONE_CODE_FORGET_LOGINPASSWORD);
        }

    }

    public void onClick(View view){
        // A second debounce on top of the binder's listener; when AntiShake.check returns true for
        // this id, the click is ignored.
        if(AntiShake.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.forget_login_password_codebtn:
                // 获取验证码
                if (StringUtils.isEmpty(forgetLoginPasswordPhone.getText().toString())) {
                    // An empty phone number is caught first, so the format check only sees
                    // non-empty input; for example, "" shows "请输入手机号码" and sends nothing.
                    ToastUtils.showCurrencyToast(mContext, "请输入手机号码", Config.TOAST_TOP_TIME);
                } else if (!StringUtils.isMobileNO(forgetLoginPasswordPhone.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "手机号码格式错误", Config.TOAST_TOP_TIME);
                } else {
                    //验证码请求接口
                    presenter.sendVerificationCodeByType(forgetLoginPasswordPhone.getText().toString(), Config.SEND_PHONE_CODE_FORGET_LOGINPASSWORD);
                }
                break;
            case R.id.forget_login_password_btn:
                //设置登录密码
                if (StringUtils.isEmpty(forgetLoginPasswordPhone.getText().toString())) {
                    // The checks run in order and only the first failure is toasted; the code and
                    // the password each need at least 6 characters, so a 5-character code shows
                    // "验证码格式错误".
                    ToastUtils.showCurrencyToast(mContext, "请输入手机号码", Config.TOAST_TOP_TIME);
                } else if (!StringUtils.isMobileNO(forgetLoginPasswordPhone.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "手机号码格式错误", Config.TOAST_TOP_TIME);
                } else if (StringUtils.isEmpty(forgetLoginPasswordIncode.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "请输入验证码", Config.TOAST_TOP_TIME);
                } else if (forgetLoginPasswordIncode.getText().toString().length() < 6) {
                    ToastUtils.showCurrencyToast(mContext, "验证码格式错误", Config.TOAST_TOP_TIME);
                } else if (StringUtils.isEmpty(forgetLoginPasswordInpassword.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "请输入登录密码", Config.TOAST_TOP_TIME);
                } else if (forgetLoginPasswordInpassword.getText().toString().length() < 6) {
                    ToastUtils.showCurrencyToast(mContext, "登录密码格式错误", Config.TOAST_TOP_TIME);
                } else {
                    //请求接口修改登录密码
                    presenter.changeLoginPwdByPhone(forgetLoginPasswordPhone.getText().toString(),forgetLoginPasswordIncode.getText().toString(),forgetLoginPasswordInpassword.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void Success(String dataBase, String flag) {
        // The flag is the name of the presenter call that succeeded; any other flag is ignored.
        if ("sendVerificationCodeByType".equals(flag)){
            // The countdown label changes to "重发验证码" because a code has now been sent.
            new SetTimeButton().getTime(forgetLoginPasswordCodebtn, "重发验证码", WBApplication.SEND_PHONE_CODE_FORGET_LOGINPASSWORD_TIME,
                    Config.SEND_PHONE_CODE_FORGET_LOGINPASSWORD);
        }else if ("changeLoginPwdByPhone".equals(flag)){
            // The server's success text becomes the dialog body, with a single "确定" button whose
            // click comes back through DialogOnClick.
            currencyStyleDialog = new CurrencyStyleDialog(mContext,this,dataBase,"确定",null);
            currencyStyleDialog.show();
        }
    }

    @Override
    public void Failed(String errorMessage, String flag) {
        // Failures from both requests are shown the same way, without checking the flag.
        showToastMsgShort(errorMessage);
    }

    @Override
    public void DialogOnClick(String OnCilckType,int which) {
        // Only the dialog's confirm button closes the screen; this activity creates only the
        // success dialog.
        if (which == R.id.dialog_btn) {
            finish();
        }
    }
}
