/*
 * Runs the account security menu. Each row either opens another activity directly or, for the two
 * pay password rows, records the chosen flow in the global WBApplication.ConfirmPayPassWord and
 * asks UserPresenter whether a pay password exists. Success reads that stored flag with the
 * returned status string to pick the next screen, or shows a dialog whose DialogOnClick leads to
 * phone verification. onResume clears the flag each time the screen comes back.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.ActivityUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DialogOnclickHelp;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.identity.ForgetPayActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password.ConfirmPayPassWordActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.phone.BindPhoneActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.verification.VerificationPhoneActivity;

/**
 * 功能概述：账户安全设置<br>
 */

public class AccountSecurityActivity extends WBBaseActivity implements SuccessFailed<String>, DialogOnclickHelp {

    TextView tvTitlebarBackIcon;
    RelativeLayout accountSecurityPhone;
    RelativeLayout accountSecurityPayPassword;
    RelativeLayout accountSecurityPayPassword2;
    RelativeLayout accountSecurityLoginPassword;
    View layoutView = null;
    private UserPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_account_security_ly, null);
        setContentView(layoutView);
        setActionBar();
        // The presenter is given this activity as its SuccessFailed callback, which is where
        // existPayPwd results are received.
        presenter = new UserPresenter<>(mContext,this);
        setTitle.updateTitlebar(this, layoutView, true, "账户安全", "", false, 0,
                null);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityUtils.removeAllActivity();
        // Clearing the flag on every resume keeps a flow chosen on an earlier visit from being
        // reused; each row tap sets it again before any request.
        WBApplication.ConfirmPayPassWord = "";
    }
    public void onClick(View view) {
        // When AntiShake.check returns true for this id the tap is dropped and nothing below runs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.account_security_phone:
                startActivity(new Intent(mContext, BindPhoneActivity.class));
                break;
            case R.id.account_security_pay_password:
                // The flag must be set before existPayPwd, because Success reads it when the reply
                // arrives; for example, this row plus a 1001 reply opens
                // ConfirmPayPassWordActivity with confirmOrChange set to confirm.
                WBApplication.ConfirmPayPassWord = "changePayPassWord";
                presenter.existPayPwd();
                break;
            case R.id.account_security_pay_password2:
                WBApplication.ConfirmPayPassWord = "forgetPayPassWord";
                presenter.existPayPwd();
                break;
            case R.id.account_security_login_password:
                WBApplication.ConfirmPayPassWord = "changeLoginPassWord";
                startActivity(new Intent(mContext, VerificationPhoneActivity.class));
                break;
        }
    }

    @Override
    public void DialogOnClick(String OnCilckType, int which) {
        // Only dialog_btn2 acts, and it ignores OnCilckType, always setting the change flow and
        // opening phone verification.
        if (which == R.id.dialog_btn2) {
            WBApplication.ConfirmPayPassWord = "changePayPassWord";
            startActivity(new Intent(mContext, VerificationPhoneActivity.class));
        }
    }

    @Override
    public void Success(String dataBase, String flag) {
        // Example: pay_password2 sets forgetPayPassWord, and a 1001 reply then opens
        // ForgetPayActivity; a 1002 reply shows the dialog whatever the flag; any other string, or
        // 1001 with a cleared or login flag, does nothing.
        if ("1001".equals(dataBase)) {
            if ("changePayPassWord".equals(WBApplication.ConfirmPayPassWord)) {
                Intent intent = new Intent(mContext, ConfirmPayPassWordActivity.class);
                intent.putExtra("confirmOrChange","confirm");
                startActivity(intent);
            } else if ("forgetPayPassWord".equals(WBApplication.ConfirmPayPassWord)) {
                startActivity(new Intent(mContext, ForgetPayActivity.class));
            }
        } else if ("1002".equals(dataBase)) {
            CurrencyStyleDialog dialog = new CurrencyStyleDialog(mContext, this, "您还未设置支付密码", "取消", "设置");
            dialog.show();
        }
    }

    @Override
    public void Failed(String errorMessage, String flag) {
        // The presenter's error text is shown unchanged as a short toast; the flag stays set until
        // the next resume.
        showToastMsgShort(errorMessage);
    }

}
