/*
 * Drives one step of several account flows: the user asks for an SMS code, types it, and the
 * server checks it before the next screen opens. The global mode string
 * WBApplication.ConfirmPayPassWord, set before this screen starts, picks the title, the code type
 * sent and checked, any countdown to resume and the screen that follows. onClick calls
 * UserPresenter to send or verify, and the presenter reports back through Success or Failed, which
 * branch on the returned flag. The card ID and amount from the intent are passed on only in the
 * withdrawal mode.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.verification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.ActivityUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbmethods.widget.button.SetTimeButton;
import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.identity.InputInfoActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password.ChangeLoginPassWordActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password.InputPayPassWordActivity;

/**
 * 首先验证短信验证码
 */
public class VerificationPhoneActivity extends WBBaseActivity implements SuccessFailed<Object> {
    /**
     * Created with this activity as the callback, so every send or verify result arrives in
     * Success or Failed.
     */
    private UserPresenter presenter;

    /**
     * Both intent values are read in onCreate and forwarded only when ConfirmPayPassWord is
     * withdrawalsPayPassword; in other modes they go unused.
     */
    private String chooseCard;
    private String amountInput;

    /**
     * Left package-private so the generated binder in this package can assign them; they stay null
     * until ButterKnife.bind runs.
     */
    TextView tvTitlebarBackIcon;
    Button verificationPhoneSendcode;
    TextView verificationPhoneNext;
    TextView verificationPhoneTx;
    InputTypeEditText verificationPhoneIncode;

    /**
     * Kept so the title bar helper can find its views inside this layout.
     */
    View layoutView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the root view by hand keeps a reference that the title bar helper needs later
        // in inView.
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_verification_phone_ly, null);
        setContentView(layoutView);
        setActionBar();
        /**
         * 获取银行卡的ID
         */
        chooseCard = getIntent().getStringExtra("chooseCard");
        /**
         * 获取输入的提现金额
         */
        amountInput = getIntent().getStringExtra("amountInput");
        //网络接口实例化
        presenter = new UserPresenter(mContext, this);
        // Binding has to follow setContentView and come before inView, which reads the send button
        // and the hint text; in the other order those fields would still be null.
        ButterKnife.bind(this);
        ActivityUtils.addActivity(this);
        inView();
    }

    /**
     * Each mode has its own remaining-seconds value and countdown key in WBApplication and Config,
     * so reopening the screen resumes the matching timer. A value of exactly 60 counts as no
     * countdown running. The change-phone fallback resumes no countdown here.
     */
    private void inView() {

        // 剩余时间不为默认值60时，继续之前的倒计时
        if (WBApplication.ConfirmPayPassWord.equals("changePayPassWord")) {
            setTitle.updateTitlebar(VerificationPhoneActivity.this, layoutView, true, "验证手机号", "", false, 0, null);
            if (WBApplication.SEND_PHONE_CODE_CHANGE_PAYPASSWORD_TIME != 60L) {
                new SetTimeButton().getTime(verificationPhoneSendcode, "发送验证码", WBApplication.SEND_PHONE_CODE_CHANGE_PAYPASSWORD_TIME, Config.SEND_PHONE_CODE_CHANGE_PAYPASSWORD);
            }
        } else if (WBApplication.ConfirmPayPassWord.equals("changeLoginPassWord")) {
            setTitle.updateTitlebar(VerificationPhoneActivity.this, layoutView, true, "验证手机号", "", false, 0, null);
            if (WBApplication.SEND_PHONE_CODE_CHANGE_LOGINPASSWORD_TIME != 60L) {
                new SetTimeButton().getTime(verificationPhoneSendcode, "发送验证码", WBApplication.SEND_PHONE_CODE_CHANGE_LOGINPASSWORD_TIME, Config.SEND_PHONE_CODE_CHANGE_LOGINPASSWORD);
            }
        } else if (WBApplication.ConfirmPayPassWord.equals("forgetPayPassWord")) {
            setTitle.updateTitlebar(VerificationPhoneActivity.this, layoutView, true, "验证手机号", "", false, 0, null);
            if (WBApplication.SEND_PHONE_CODE_FORGET_CHANGE_PAYPASSWORD_TIME != 60L) {
                new SetTimeButton().getTime(verificationPhoneSendcode, "发送验证码", WBApplication.SEND_PHONE_CODE_FORGET_CHANGE_PAYPASSWORD_TIME, Config.SEND_PHONE_CODE_FORGET_CHANGE_PAYPASSWORD);
            }
        } else if (WBApplication.ConfirmPayPassWord.equals("withdrawalsPayPassword")) {
            // The three password modes share one title, withdrawal uses its own, and any other
            // mode falls back to the bind-phone title.
            setTitle.updateTitlebar(VerificationPhoneActivity.this, layoutView, true, "提现", "", false, 0, null);
            if (WBApplication.SEND_PHONE_CODE_WITHDRAWALS_PAY_TIME != 60L) {
                new SetTimeButton().getTime(verificationPhoneSendcode, "发送验证码", WBApplication.SEND_PHONE_CODE_WITHDRAWALS_PAY_TIME, Config.SEND_PHONE_CODE_WITHDRAWALS_PAY);
            }
        } else {
            setTitle.updateTitlebar(VerificationPhoneActivity.this, layoutView, true, "绑定手机号", "", false, 0, null);
        }

        // The hint is rewritten only for an 11-character number, shown through
        // OtherUtils.interceptPhone; any other length keeps the layout's own text.
        if (WBApplication.userPhone.length() == 11) {
            verificationPhoneTx.setText("验证码已发送至手机: " + OtherUtils.interceptPhone(WBApplication.userPhone) + "，请按提示操作");
        }

    }

    public void onClick(View view) {
        //防止点击过快
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;

            //点击发送验证码
            case R.id.verification_phone_sendcode:
                //校验手机号码
                if (StringUtils.isEmpty(WBApplication.userPhone)) {
                    ToastUtils.showCurrencyToast(mContext, "手机号码信息错误", Config.TOAST_TOP_TIME);
                    return;
                } else {
                    /**
                     *根据界面判断 是那种情况。
                     */
                    if (WBApplication.ConfirmPayPassWord.equals("changePayPassWord")) {
                        presenter.sendVerificationCodeByType(WBApplication.userPhone, Config.SEND_PHONE_CODE_CHANGE_PAYPASSWORD);
                    } else if (WBApplication.ConfirmPayPassWord.equals("changeLoginPassWord")) {
                        presenter.sendVerificationCodeByType(WBApplication.userPhone, Config.SEND_PHONE_CODE_CHANGE_LOGINPASSWORD);
                    } else if (WBApplication.ConfirmPayPassWord.equals("forgetPayPassWord")) {
                        presenter.sendVerificationCodeByType(WBApplication.userPhone, Config.SEND_PHONE_CODE_FORGET_CHANGE_PAYPASSWORD);
                    } else if (WBApplication.ConfirmPayPassWord.equals("withdrawalsPayPassword")) {
                        presenter.sendVerificationCodeByType(WBApplication.userPhone, Config.SEND_PHONE_CODE_WITHDRAWALS_PAY);

                    } else {
                        presenter.sendVerificationCodeByType(WBApplication.userPhone, Config.SEND_PHONE_CODE_CHANGE_PHONE);
                    }
                }
                break;
            //点击下一步验证验证码
            case R.id.verification_phone_next:
                // Exactly six characters are required: both "12345" and "1234567" show the toast
                // and send nothing.
                if (verificationPhoneIncode.getText().length() != 6) {
                    ToastUtils.showCurrencyToast(mContext, "验证码格式错误", Config.TOAST_TOP_TIME);
                    return;
                } else {
                    //验证验证码输入是否正确   验证那个按钮发送的验证码
                    if (WBApplication.ConfirmPayPassWord.equals("changePayPassWord")) {
                        presenter.verifyPhoneVilidateCode(verificationPhoneIncode.getText().toString(), WBApplication.userPhone, Config.SEND_PHONE_CODE_CHANGE_PAYPASSWORD);

                    } else if (WBApplication.ConfirmPayPassWord.equals("forgetPayPassWord")) {
                        presenter.verifyPhoneVilidateCode(verificationPhoneIncode.getText().toString(), WBApplication.userPhone, Config.SEND_PHONE_CODE_FORGET_CHANGE_PAYPASSWORD);

                    } else if (WBApplication.ConfirmPayPassWord.equals("changeLoginPassWord")) {
                        presenter.verifyPhoneVilidateCode(verificationPhoneIncode.getText().toString(), WBApplication.userPhone, Config.SEND_PHONE_CODE_CHANGE_LOGINPASSWORD);
                    } else if (WBApplication.ConfirmPayPassWord.equals("withdrawalsSetPayPassword")) {
                        // Checked against the change-phone type, the type the send button uses in
                        // this mode.
                        presenter.verifyPhoneVilidateCode(verificationPhoneIncode.getText().toString(), WBApplication.userPhone, Config.SEND_PHONE_CODE_CHANGE_PHONE);
                    } else if (WBApplication.ConfirmPayPassWord.equals("withdrawalsPayPassword")) {
                        presenter.verifyPhoneVilidateCode(verificationPhoneIncode.getText().toString(), WBApplication.userPhone, Config.SEND_PHONE_CODE_WITHDRAWALS_PAY);

                    } else {
                        presenter.verifyPhoneVilidateCode(verificationPhoneIncode.getText().toString(), WBApplication.userPhone, Config.SEND_PHONE_CODE_CHANGE_PHONE);
                    }
                }
                break;
            default:
                break;
        }

    }

    //@see wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed#Success(Object, String)
    /**
     * 成功后的处理
     *
     * @param dataBase 成功返回结果
     * @param flag     成功的Flag
     */
    @Override
    public void Success(Object dataBase, String flag) {
        // The flag names the presenter call that succeeded; the two values compared are the names
        // of the calls made in onClick, and any other flag does nothing.
        if ("sendVerificationCodeByType".equals(flag)) {

            // A successful send starts the countdown with the resend label, using the same
            // per-mode time value and key that inView reads when resuming.
            if (WBApplication.ConfirmPayPassWord.equals("changePayPassWord")) {
                new SetTimeButton().getTime(verificationPhoneSendcode, "重发验证码", WBApplication.SEND_PHONE_CODE_CHANGE_PAYPASSWORD_TIME, Config.SEND_PHONE_CODE_CHANGE_PAYPASSWORD);
            } else if (WBApplication.ConfirmPayPassWord.equals("changeLoginPassWord")) {
                new SetTimeButton().getTime(verificationPhoneSendcode, "重发验证码", WBApplication.SEND_PHONE_CODE_CHANGE_LOGINPASSWORD_TIME, Config.SEND_PHONE_CODE_CHANGE_LOGINPASSWORD);
            } else if (WBApplication.ConfirmPayPassWord.equals("forgetPayPassWord")) {
                new SetTimeButton().getTime(verificationPhoneSendcode, "重发验证码", WBApplication.SEND_PHONE_CODE_FORGET_CHANGE_PAYPASSWORD_TIME, Config.SEND_PHONE_CODE_FORGET_CHANGE_PAYPASSWORD);
            } else if (WBApplication.ConfirmPayPassWord.equals("withdrawalsPayPassword")) {
                new SetTimeButton().getTime(verificationPhoneSendcode, "重发验证码", WBApplication.SEND_PHONE_CODE_WITHDRAWALS_PAY_TIME, Config.SEND_PHONE_CODE_WITHDRAWALS_PAY);
            } else {
                new SetTimeButton().getTime(verificationPhoneSendcode, "重发验证码", WBApplication.SEND_PHONE_CODE_CHANGE_PHONE_TIME, Config.SEND_PHONE_CODE_CHANGE_PHONE);
            }

        } else if ("verifyPhoneVilidateCode".equals(flag)) {
            // A verified code opens the mode's next screen; this activity stays open underneath
            // because it never calls finish here.
            if (WBApplication.ConfirmPayPassWord.equals("changePayPassWord")) {
                startActivity(new Intent(mContext, InputPayPassWordActivity.class));
            } else if (WBApplication.ConfirmPayPassWord.equals("forgetPayPassWord")) {
                startActivity(new Intent(mContext, InputInfoActivity.class));
            } else if (WBApplication.ConfirmPayPassWord.equals("changeLoginPassWord")) {
                startActivity(new Intent(mContext, ChangeLoginPassWordActivity.class));
            } else if (WBApplication.ConfirmPayPassWord.equals("withdrawalsSetPayPassword")) {
                startActivity(new Intent(mContext, InputPayPassWordActivity.class));
            } else if (WBApplication.ConfirmPayPassWord.equals("withdrawalsPayPassword")) {
                WBApplication.ConfirmPayPassWord = "withdrawalsPayPassword";
                // Only this branch forwards the card ID and the amount taken from the intent in
                // onCreate.
                Intent intent = new Intent(mContext, InputPayPassWordActivity.class);
                //获取其他值
                intent.putExtra("chooseCard", chooseCard);
                intent.putExtra("amountInput", amountInput);
                startActivity(intent);
            } else {
                startActivity(new Intent(mContext, VerificationIdentityActivity.class));
            }
        }
    }

    //@see wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed#Failed(String, String)

    /**
     * 失败后处理的
     *
     * @param error 提示消息
     * @param flag  网络请求的描述
     */
    @Override
    public void Failed(String error, String flag) {
        // Any failure, send or verify, only shows the message: no countdown starts and the screen
        // stays where it is.
        ToastUtils.show(mContext, error);
    }

}
