/*
 * Six-digit pay-password screen shared by several flows. The flow is chosen by the global
 * WBApplication.ConfirmPayPassWord and the intent extras "confirmOrChange" and "payPassword". In
 * verify modes the typed code goes to UserPresenter.verifyPayPwd, and a success opens the next
 * screen for that mode. In change-success mode the code must match the one passed in from the
 * previous screen before UserPresenter.changePayPwd is called. The grid's listener keeps
 * conPayPassword current, onResume clears the grid, and results return through Success and Failed
 * keyed by the flag. Dialog buttons call back into DialogOnClick with the dialog's tag.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jungly.gridpasswordview.GridPasswordView;
import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.ActivityUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DialogOnclickHelp;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.identity.ChangePayInfoActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.identity.InputInfoActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.phone.InputBindPhoneActivity;

/**
 * 密码确认界面
 */

public class ConfirmPayPassWordActivity extends WBBaseActivity implements SuccessFailed<String>, DialogOnclickHelp {

    View layoutView = null;
    TextView tvTitlebarBackIcon;
    GridPasswordView confirmPayPassword;
    TextView confirmPayPasswordBtn;
    TextView confirmPayPasswordTitle;
    /**
     * "change" selects the setting labels in onCreate; any other value selects the identity-check
     * labels.
     */
    String confirmOrChange = "";
    /**
     * Code entered on the previous screen; when it is empty this is the first entry, with no match
     * check and no abandon dialog.
     */
    String inPayPassword = "";
    /**
     * Latest grid content, updated on every keystroke by the listener set in inView.
     */
    String conPayPassword = "";
    private UserPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_in_pay_password_ly, null);
        setContentView(layoutView);
        setActionBar();
        presenter = new UserPresenter<>(mContext, this);
        setTitle.updateTitlebar(this, layoutView, true, "身份验证", "", false, 0, null);
        // Binding has to come before inView, which registers a listener on confirmPayPassword.
        ButterKnife.bind(this);
        inView();
        Intent intent = getIntent();
        inPayPassword = intent.getStringExtra("payPassword");
        confirmOrChange = intent.getStringExtra("confirmOrChange");
        // The button label and title text follow from the extra together with the global mode. A
        // mode not tested in a branch keeps the defaults from the layout.
        if (confirmOrChange.equals("change")) {
            confirmPayPasswordBtn.setText("完成");
            if (WBApplication.ConfirmPayPassWord.equals("changePayPassWord")) {
                confirmPayPasswordTitle.setText("设置支付密码");
                setTitle.updateTitlebar(this, layoutView, true, "更改支付密码", "", false, 0, null);
            }
            if (WBApplication.ConfirmPayPassWord.equals("forgetPayPassWord")) {
                confirmPayPasswordTitle.setText("设置支付密码");
                setTitle.updateTitlebar(this, layoutView, true, "更改支付密码", "", false, 0, null);
            }
            if (WBApplication.ConfirmPayPassWord.equals("changePayPassWordSuccess")) {
                confirmPayPasswordTitle.setText("确认支付密码");
                setTitle.updateTitlebar(this, layoutView, true, "更改支付密码", "", false, 0, null);
            }
        } else {
            confirmPayPasswordBtn.setText("下一步");
            if (WBApplication.ConfirmPayPassWord.equals("changePayPassWord")) {
                confirmPayPasswordTitle.setText("请输入支付密码，以验证身份");
                setTitle.updateTitlebar(this, layoutView, true, "身份验证", "", false, 0, null);
            }
            if (WBApplication.ConfirmPayPassWord.equals("forgetPayPassWord")) {
                confirmPayPasswordTitle.setText("请输入支付密码，以验证身份");
                setTitle.updateTitlebar(this, layoutView, true, "身份验证", "", false, 0, null);
            }
        }
        // In every mode except change-success this screen registers with ActivityUtils, so a later
        // finishAll closes it too. The change-success screen closes itself with finish() before
        // calling finishAll.
        if (!WBApplication.ConfirmPayPassWord.equals("changePayPassWordSuccess"))
        ActivityUtils.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen, for example back from the next step, empties the grid so the
        // code must be typed again.
        confirmPayPassword.clearPassword();
    }

    private void inView() {
        confirmPayPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
                conPayPassword = psw;
            }

            // Reaching six digits submits nothing; the user still has to tap the button.
            @Override
            public void onMaxLength(String psw) {
            }
        });
    }

    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                // On the second entry, leaving asks for confirmation first; on the first entry the
                // screen simply closes.
                if (!StringUtils.isEmpty(inPayPassword)) {
                    new CurrencyStyleDialog(mContext, this, "是否放弃设置支付密码", "否", "是", "RelinquishedPayPassword").show();
                } else {
                    finish();
                }
                break;
            case R.id.confirm_pay_password_btn:
                // Exactly six characters are required; a four-digit entry shows the prompt toast.
                if (conPayPassword.length() != 6) {
                    ToastUtils.showCurrencyToast(mContext, "请输入支付密码", Config.TOAST_TOP_TIME);
                } else if (!StringUtils.isEmpty(inPayPassword) && !inPayPassword.equals(conPayPassword)) {
                    new CurrencyStyleDialog(mContext, this, "两次密码输入不一致", "重置", null, "ResetPayPassword").show();
                } else {
                    // phoneNoCode, phoneCode and changePayPassWord each verify the code.
                    // changePayPassWordSuccess changes the password when the two entries match.
                    // Any other non-empty mode sends nothing.
                    if (!StringUtils.isEmpty(WBApplication.ConfirmPayPassWord)) {
                        if (WBApplication.ConfirmPayPassWord.equals("phoneNoCode")) {
                            presenter.verifyPayPwd(conPayPassword);
                        } else if (WBApplication.ConfirmPayPassWord.equals("phoneCode")) {
                            presenter.verifyPayPwd(conPayPassword);
                        } else if (WBApplication.ConfirmPayPassWord.equals("changePayPassWord")) {
                            presenter.verifyPayPwd(conPayPassword);
                        } else if (WBApplication.ConfirmPayPassWord.equals("changePayPassWordSuccess")) {
                            if (inPayPassword.equals(conPayPassword)) {
                                presenter.changePayPwd(WBApplication.userPhone, conPayPassword);
                            }
                        }
                    } else {
                        ToastUtils.show(mContext, "错误！！！");
                    }
                }
                break;
        }
    }


    @Override
    public void DialogOnClick(String OnCilckType, int which) {
        // For the abandon dialog, dialog_btn leaves the user on this screen and dialog_btn2 closes
        // it along with the registered activities.
        switch (which) {
            case R.id.dialog_btn:
                if ("RelinquishedPayPassword".equals(OnCilckType)) {
                } else if ("ResetPayPassword".equals(OnCilckType)) {
                    finish();
                } else {
                    // Dialogs with other tags, including those shown from Success and Failed,
                    // close the whole chain only in change-success mode.
                    if (WBApplication.ConfirmPayPassWord.equals("changePayPassWordSuccess")) {
                        finish();
                        ActivityUtils.finishAll();
                    }
                }
                break;
            case R.id.dialog_btn2:
                if ("RelinquishedPayPassword".equals(OnCilckType)) {
                    finish();
                    ActivityUtils.finishAll();
                }
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the soft input mode is not unspecified, back behaves like the back icon and is
            // consumed. Otherwise the mode is set to hidden and default handling runs.
            if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                if (!StringUtils.isEmpty(inPayPassword)) {
                    new CurrencyStyleDialog(mContext, this, "是否放弃设置支付密码", "否", "是", "RelinquishedPayPassword").show();
                } else {
                    finish();
                }
                return true;
            }
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void Success(String dataBase, String flag) {
        if ("changePayPwd".equals(flag)) {
            // The server's message is shown; confirming it reaches the last branch of
            // DialogOnClick and closes the chain.
            new CurrencyStyleDialog(mContext, this, "" + dataBase, "确定", null).show();
        } else if ("verifyPayPwd".equals(flag)) {
            // A successful verification opens the next screen for the mode. changePayPassWord
            // leads to the pay-info screen, phoneCode to phone binding, and phoneNoCode to info
            // input.
            if (WBApplication.ConfirmPayPassWord.equals("changePayPassWord")) {
                startActivity(new Intent(mContext, ChangePayInfoActivity.class));
            } else if (WBApplication.ConfirmPayPassWord.equals("phoneCode")) {
                startActivity(new Intent(mContext, InputBindPhoneActivity.class));
            } else if (WBApplication.ConfirmPayPassWord.equals("phoneNoCode")) {
                startActivity(new Intent(mContext, InputInfoActivity.class));
            }
        }
    }

    @Override
    public void Failed(String errorMessage, String flag) {
        // A failed verification shows the message and clears the grid so the code can be entered
        // again; other failures only toast.
        if ("verifyPayPwd".equals(flag)) {
            new CurrencyStyleDialog(mContext, this, "" + errorMessage, "确定", null).show();
            confirmPayPassword.clearPassword();
        } else {
            showToastMsgShort(errorMessage);
        }
    }
}
