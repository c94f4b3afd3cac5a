package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.phone;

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
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password.ConfirmPayPassWordActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.verification.VerificationPhoneActivity;

/**
 * 更换绑定手机号
 * Shows the bound phone and lets the user pick how to prove it is them before binding a new one:
 * - the old phone still receives SMS: mode "phoneCode" → VerificationPhoneActivity (type 1102 to
 * the old phone) → VerificationIdentityActivity → ConfirmPayPassWordActivity → InputBindPhone.
 * - it does not: mode "phoneNoCode" → ConfirmPayPassWordActivity → InputInfoActivity (bank card +
 * ID) → InputBindPhoneActivity.
 * Registered in ActivityUtils so InputBindPhoneActivity's finishAll closes it at the end.
 */
public class BindPhoneActivity extends WBBaseActivity {

    View layoutView = null;
    TextView bindPhoneCurrent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_bind_phone_ly, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView, true, "更换手机号", "", false, 0, null);
        bindPhoneCurrent = (TextView) findViewById(R.id.bind_phone_current);
        findViewById(R.id.tv_titlebar_back_icon).setOnClickListener(clickListener);
        findViewById(R.id.bind_phone_code).setOnClickListener(clickListener);
        findViewById(R.id.bind_phone_no_code).setOnClickListener(clickListener);
        ActivityUtils.addActivity(this);
        bindPhoneCurrent.setText("当前绑定手机号: " + OtherUtils.interceptPhone(WBApplication.userPhone));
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
                case R.id.bind_phone_code:
                    WBApplication.ConfirmPayPassWord = "phoneCode";
                    startActivity(new Intent(mContext, VerificationPhoneActivity.class));
                    break;
                case R.id.bind_phone_no_code:
                    WBApplication.ConfirmPayPassWord = "phoneNoCode";
                    Intent intent = new Intent(mContext, ConfirmPayPassWordActivity.class);
                    // "confirm": verify the current pay password (ConfirmPayPassWordActivity reads
                    // this extra unconditionally).
                    intent.putExtra("confirmOrChange", "confirm");
                    startActivity(intent);
                    break;
            }
        }
    };
}
