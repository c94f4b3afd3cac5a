package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.verification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.ActivityUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password.ConfirmPayPassWordActivity;

/**
 * 身份验证(换绑手机)
 * Reached from VerificationPhoneActivity once the SMS code sent to the old phone is verified (mode
 * "phoneCode"). The next step checks the pay password in ConfirmPayPassWordActivity, whose success
 * in this mode opens InputBindPhoneActivity for the new number. Registered in ActivityUtils so the
 * end of the flow closes it.
 */
public class VerificationIdentityActivity extends WBBaseActivity {

    View layoutView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_verification_identity_ly, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView, true, "身份验证", "", false, 0, null);
        findViewById(R.id.tv_titlebar_back_icon).setOnClickListener(clickListener);
        findViewById(R.id.verification_identity_next).setOnClickListener(clickListener);
        ActivityUtils.addActivity(this);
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
                case R.id.verification_identity_next:
                    WBApplication.ConfirmPayPassWord = "phoneCode";
                    Intent intent = new Intent(mContext, ConfirmPayPassWordActivity.class);
                    intent.putExtra("confirmOrChange", "confirm");
                    startActivity(intent);
                    break;
            }
        }
    };
}
