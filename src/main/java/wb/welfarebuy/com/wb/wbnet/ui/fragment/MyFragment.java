/*
 * Shows the user's account page. After the layout is bound, each resume asks UserPresenter for
 * asset information, and the answer comes back in Success, which stores the pay-password flag and
 * balance and then fills the username, avatar and three amounts. Clicks on the bound rows go
 * through onClick. Most rows open a screen directly, while withdrawals and security pass through
 * setIsPay, which checks the stored flag and may show a dialog whose choice returns in
 * DialogOnClick. The customer-service row goes through MyFragmentPermissionsDispatcher, which
 * checks the call permission and then calls back callPhone, showCallForRecord, onCallAskAgain or
 * showCallDenied.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wb.welfarebuy.investment.R;

import permissions.dispatcher.PermissionRequest;

import wb.welfarebuy.com.wb.wbmethods.utils.ImgUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DialogOnclickHelp;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseFragment;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.user.MyInfo;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.activity.join.InvitedJoinActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard.BankCardActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals.WithdrawsActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.AccountSecurityActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.FeedbackActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.MyInfoActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.MySetActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.verification.VerificationPhoneActivity;

/**
 * Acts as its own dialog callback and as the presenter's result sink, so both CurrencyStyleDialog
 * and UserPresenter call back into this instance.
 */
public class MyFragment extends WBBaseFragment implements DialogOnclickHelp, SuccessFailed<MyInfo> {

    //信息
    TextView frgmentMyUsername;
    SimpleDraweeView frgmentMyImg;
    TextView frgmentMyAccumulatedincome;
    TextView frgmentMyBond;
    TextView frgmentMyBalance;

    /**
     * Root view returned from onCreateView and used as the source for binding.
     */
    private View main_layout;
    /**
     * Created in onCreateView, so onResume and setIsPay depend on the view having been created
     * first.
     */
    private UserPresenter presenter;
    TextView frgmentMyPrice1Flag;
    TextView frgmentMyPrice2Flag;
    TextView frgmentMyPrice3Flag;
    RelativeLayout myInfoUser;
    RelativeLayout myInfo;
    RelativeLayout myItemBankcard;
    RelativeLayout myItemWithdrawals;
    RelativeLayout myItemJoin;
    RelativeLayout myItemSecurity;
    RelativeLayout myItemFeedback;
    RelativeLayout myItemCustomerservice;
    RelativeLayout myItemSetup;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        main_layout = getActivity().getLayoutInflater().inflate(R.layout.fragment_my, container, false);
        // Binding runs before the presenter is created, so the fields that Success writes into
        // already exist when a request can be made.
        ButterKnife.bind(this, main_layout);
        presenter = new UserPresenter<MyInfo>(mContext, this);
        return main_layout;
    }

    /**
     * 生命周期
     * (刷新资产信息)
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clears the global pay-password mode whenever this page resumes, so a value set in
        // DialogOnClick before opening verification does not carry over after returning here.
        WBApplication.ConfirmPayPassWord = "";
        // Requests fresh data on every resume, so the amounts and isSetPay reflect changes made on
        // screens opened from this page.
        presenter.getAssetsInformation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here the bound view fields are null until onCreateView binds again; a late answer
        // then only keeps its figures (see Success).
        ButterKnife.unbind(this);
    }

    public void onClick(View view) {
        // When AntiShake.check flags this id, the click is dropped before any branch runs; this
        // check sits on top of the binder's debouncing listener.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // An id with no case does nothing.
        switch (view.getId()) {
            case R.id.my_info_user:
                startActivity(new Intent(mContext, MyInfoActivity.class));
                break;
            case R.id.my_item_bankcard:
                startActivity(new Intent(mContext, BankCardActivity.class));
                break;
            case R.id.my_item_withdrawals:
                setIsPay("withdrawals");
                break;
            case R.id.my_item_join:
                startActivity(new Intent(mContext, InvitedJoinActivity.class));
                break;
            case R.id.my_item_security:
                setIsPay("security");
                break;
            case R.id.my_item_feedback:
                Intent intent = new Intent(mContext, FeedbackActivity.class);
                intent.putExtra("from", "1");
                startActivity(intent);
                break;
            case R.id.my_item_customerservice:
                // Does not dial directly: the dispatcher first checks CALL_PHONE, and even a
                // granted permission only leads to callPhone, which asks for confirmation in a
                // dialog.
                MyFragmentPermissionsDispatcher.callPhoneWithCheck(this);
                break;
            case R.id.my_item_setup:
                startActivity(new Intent(mContext, MySetActivity.class));
                break;
        }
    }

    /**
     * Both stay "" until the first Success arrives; until then withdrawals and security ask for the
     * asset information again instead of offering to set a pay password.
     */
    private String isSetPay = "";
    private String balance = "";

    /**
     * type is both the branch key here and the dialog's tag, so the strings "withdrawals" and
     * "security" must match the ones tested in DialogOnClick.
     */
    private void setIsPay(String type) {
        if (StringUtils.isEmpty(isSetPay)) {
            presenter.getAssetsInformation();
            return;
        }

        // Only "Y" counts as set; "N" or any other non-empty value shows the dialog. For example,
        // isSetPay "N" with type "security" opens a dialog tagged "security".
        Boolean isPay = getIsPay();

        if (isPay) {
            if ("withdrawals".equals(type)) {
                Intent intent = new Intent(mContext, WithdrawsActivity.class);
                // The extra's key is the activity's class name, and it carries the balance string
                // from the last Success without parsing it.
                intent.putExtra("WithdrawsActivity", balance);
                startActivity(intent);
            } else if ("security".equals(type)) {
                startActivity(new Intent(mContext, AccountSecurityActivity.class));
            }
        } else {
            // The last argument comes back as btnType in DialogOnClick.
            CurrencyStyleDialog dialog = new CurrencyStyleDialog(mContext, this, "您还未设置支付密码", "取消", "设置", type);
            dialog.show();
        }
    }

    /**
     * Returns true only for exactly "Y"; the comparison is case-sensitive, so "y" yields false.
     */
    private Boolean getIsPay() {
        if ("Y".equals(isSetPay)) {
            return true;
        } else if ("N".equals(isSetPay)) {
            return false;
        }
        return false;
    }

    @Override
    public void DialogOnClick(String btnType, int which) {
        // Only the second dialog button acts; any other id returns without doing anything.
        if (which != R.id.dialog_btn2) {
            return;
        }

        if ("withdrawals".equals(btnType)) {
            // Sets the global mode before starting verification; onResume clears it once this page
            // is shown again.
            WBApplication.ConfirmPayPassWord = "changePayPassWord";
            startActivity(new Intent(mContext, VerificationPhoneActivity.class));
        } else if ("security".equals(btnType)) {
            WBApplication.ConfirmPayPassWord = "changePayPassWord";
            startActivity(new Intent(mContext, VerificationPhoneActivity.class));
        } else if ("customerservice".equals(btnType)) {
            // Reached from the confirmation dialog built in callPhone, which only runs once the
            // permission is granted.
            OtherUtils.call(getActivity());
        }

    }

    @Override
    public void Failed(String errorMessage, String flag) {

    }

    @Override
    public void Success(MyInfo dataBase, String flag) {
        WBApplication.userPhone = dataBase.getPhone();
        isSetPay = dataBase.getPayPwdFalg();
        balance = dataBase.getValueTotal();
        // Checking one field is enough, because bind and unbind set all the view fields together.
        if (frgmentMyUsername == null) {
            return;
        }
        // Concatenating with "" turns a null name into the text "null" rather than throwing.
        frgmentMyUsername.setText("" + dataBase.getLogin_name());
        // The photo path is appended to the shared base URL, and the joined string is passed with
        // the drawee view to ImgUtils.set.
        ImgUtils.set(WBApplication.appImgUrl + dataBase.getPhotoPath(), frgmentMyImg);
        setAssets(dataBase.getProfit(), frgmentMyAccumulatedincome, frgmentMyPrice1Flag, "累计收益(万元)", "累计收益(元)");
        setAssets(dataBase.getShopMargin(), frgmentMyBond, frgmentMyPrice2Flag, "保证金(万元)", "保证金(元)");
        setAssets(dataBase.getValueTotal(), frgmentMyBalance, frgmentMyPrice3Flag, "账号余额(万元)", "账号余额(元)");
    }

    /**
     * Picks the unit label from the raw value and formats the amount through
     * OtherUtils.setMillionYuan. For example, "25000" is above 10000 and gets the first label,
     * while "10000" is not strictly greater and gets the second. For an empty value neither view
     * changes, so the earlier text stays.
     */
    private void setAssets(String data, TextView showTx, TextView unitLabel, String millionYuan, String yuan) {
        if (!StringUtils.isEmpty(data)) {
            if (Float.parseFloat(data) > Float.parseFloat("10000")) {
                unitLabel.setText(millionYuan);
            } else {
                unitLabel.setText(yuan);
            }
            OtherUtils.setMillionYuan(showTx, data, "");
        }
    }

    //拨打电话
    public void callPhone() {
        // Shows the configured number for confirmation; the call is placed only through the second
        // button, which reaches DialogOnClick with the tag "customerservice".
        CurrencyStyleDialog dialog = new CurrencyStyleDialog(mContext, this, Config.customerPhone, "取消", "拨号", "customerservice");
        dialog.show();
    }


    /**
     * Called when a rationale should be shown; it goes straight on to the system request without
     * displaying anything.
     */
    void showCallForRecord(final PermissionRequest request) {
        request.proceed();
    }

    /**
     * This is reached when the request is denied and no rationale would show, meaning the system
     * will not prompt again. The positive button opens this app's settings page; setCancelable(false)
     * blocks dismissing it with back.
     */
    void onCallAskAgain() {
        new AlertDialog.Builder(mContext)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int button) {
                        dialog.cancel();
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mContext.getPackageName(), null)));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int button) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("您已经禁止了电话权限,是否现在去开启")
                .show();
    }

    /**
     * Called after a denial that can still be asked again, after an answer the dispatcher does not
     * accept, and when the rationale request is cancelled.
     */
    void showCallDenied() {
        ToastUtils.show(mContext, "拒绝电话权限将无法进行拨打客服");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets the dispatcher match the request code and choose between callPhone,
        // onCallAskAgain and showCallDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MyFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
