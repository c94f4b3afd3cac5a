package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.identity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.ActivityUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.verification.VerificationPhoneActivity;

/**
 * 忘记支付密码
 * Opened by AccountSecurityActivity when a pay password exists and the mode is
 * "forgetPayPassWord". It explains the steps and starts the chain that the existing screens run in
 * that mode: SMS code (type 1104) in VerificationPhoneActivity, bank card + ID in
 * InputInfoActivity, the new password in InputPayPassWordActivity, its repeat in
 * ConfirmPayPassWordActivity. The screen is registered in ActivityUtils, so finishAll at the end of
 * the chain (or on cancel) closes it too.
 */
public class ForgetPayActivity extends WBBaseActivity {

    View layoutView = null;
    TextView forgetPayPhoneTx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_forget_pay_ly, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView, true, "忘记支付密码", "", false, 0, null);
        forgetPayPhoneTx = (TextView) findViewById(R.id.forget_pay_phone_tx);
        findViewById(R.id.tv_titlebar_back_icon).setOnClickListener(clickListener);
        findViewById(R.id.forget_pay_next).setOnClickListener(clickListener);
        ActivityUtils.addActivity(this);
        // The same 11-digit test as VerificationPhoneActivity uses for its hint.
        if (WBApplication.userPhone.length() == 11) {
            forgetPayPhoneTx.setText("验证码将发送至手机: " + OtherUtils.interceptPhone(WBApplication.userPhone));
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (AntiShake.check(view.getId())) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_titlebar_back_icon:
                    finish();
                    break;
                case R.id.forget_pay_next:
                    // Set again here: coming back from a later step, InputPayPassWordActivity has
                    // already moved the mode on to "changePayPassWordSuccess".
                    WBApplication.ConfirmPayPassWord = "forgetPayPassWord";
                    startActivity(new Intent(mContext, VerificationPhoneActivity.class));
                    break;
            }
        }
    };
}
