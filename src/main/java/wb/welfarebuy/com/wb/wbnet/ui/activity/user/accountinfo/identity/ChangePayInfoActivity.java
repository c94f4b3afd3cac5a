/*
 * First step of changing the payment password, where the user picks phone or ID-document
 * verification. onCreate registers the screen with ActivityUtils and shows the tail of the stored
 * phone number, and onClick starts the chosen verification screen. Leaving by the back icon or the
 * back key asks for confirmation first. DialogOnClick then finishes every activity registered with
 * ActivityUtils, closing the whole flow at once.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.identity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.verification.VerificationPhoneActivity;

/**
 * 更改支付密码-身份验证
 */
public class ChangePayInfoActivity extends WBBaseActivity implements DialogOnclickHelp {

    View layoutView = null;
    TextView tvTitlebarBackIcon;
    RelativeLayout changePayPasswordPhone;
    RelativeLayout changePayPasswordInfo;
    TextView changePayInfoPhoneTx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_change_pay_info_ly, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView, true, "身份验证", "", false, 0, null);

        ButterKnife.bind(this);
        // Registering lets ActivityUtils.finishAll close this screen together with the other
        // registered screens of the flow.
        ActivityUtils.addActivity(this);

        inView();
    }

    private void inView() {
        // Shows the phone number from index 7 to its end; for an 11-character number only the last
        // four characters remain.
        String msg = "使用尾号(" + WBApplication.userPhone.substring(7, WBApplication.userPhone.length()) + ")的手机进行验证";
        changePayInfoPhoneTx.setText(msg);
    }

    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                // The back icon does not finish directly; it asks first, and DialogOnClick acts on
                // the answer.
                CurrencyStyleDialog currencyStyleDialog = new CurrencyStyleDialog(mContext, this, "是否放弃更改支付密码", "确定", "取消");
                currencyStyleDialog.show();
                break;
            case R.id.change_pay_password_phone://手机号验证
                startActivity(new Intent(mContext, VerificationPhoneActivity.class));
                break;
            case R.id.change_pay_password_info://证件号码验证
                startActivity(new Intent(mContext, InputInfoActivity.class));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When a soft input mode is set, back shows the confirmation and the key is consumed.
            // When the mode is unspecified, it is set to hidden and the key passes on to the
            // default handling, as do all other keys.
            if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                CurrencyStyleDialog currencyStyleDialog = new CurrencyStyleDialog(mContext, this, "是否放弃更改支付密码", "确定", "取消");
                currencyStyleDialog.show();
                return true;
            } else {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void DialogOnClick(String OnCilckType, int which) {
        switch (which) {
            // finishAll closes every activity registered through ActivityUtils, not only this one;
            // other button ids do nothing.
            case R.id.dialog_btn:
                ActivityUtils.finishAll();
                break;
        }
    }
}
