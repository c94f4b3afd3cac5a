/*
 * Screen for entering a new phone number and a verification code to rebind the account. onCreate
 * inflates the layout, creates a UserPresenter with this activity as its SuccessFailed callback,
 * and then binds the views. onClick checks the input and calls the presenter, which reports back
 * through Success or Failed with a flag string naming the request. A successful code request
 * starts the send-button countdown. A successful rebind rewrites the stored user with the new
 * number and shows a dialog, and confirming it in DialogOnClick finishes the activities. The back
 * icon and back key ask for confirmation through a dialog tagged "bindingNewPhone_back".
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.phone;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.ActivityUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.SDCardUtils;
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
import wb.welfarebuy.com.wb.wbnet.entity.user.User;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;

/**
 * 输入换绑的新手机号
 */
public class InputBindPhoneActivity extends WBBaseActivity implements SuccessFailed<String>, DialogOnclickHelp {

    /**
     * Kept because updateTitlebar needs the inflated root as well as the activity.
     */
    View layoutView = null;//页面布局

    /**
     * These fields are package-private so the generated ViewBinder can assign them; they are null
     * before bind and after unbind.
     */
    TextView tvTitlebarBackIcon;
    TextView inputBindphoneBtn;
    InputTypeEditText inputBindphonePhoneEd;
    InputTypeEditText inputBindphonePhoneIncode;
    Button inputBindphonePhoneSendcode;
    private UserPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_input_bindphone_ly, null);
        setContentView(layoutView);
        setActionBar();

        // Must exist before any click reaches onClick, since every valid request goes through it.
        presenter = new UserPresenter<String>(mContext, this);

        initView();
    }


    @SuppressWarnings({"ignore", "unchecked"})
    private void initView() {
        //顶部titlebar
        setTitle.updateTitlebar(this, layoutView, true, "绑定手机号", "",
                false, 0, null);
        // Binding must come after setContentView, otherwise the required-view lookups find
        // nothing.
        ButterKnife.bind(this);

        //判断是否需要倒计时按钮，避免按钮切换
        if (WBApplication.SEND_PHONE_CODE_NEW_PHONE_TIME != 60) {
            // Any value other than 60 in the shared WBApplication field is handed to
            // SetTimeButton, so the send button keeps counting from it instead of showing its
            // layout state.
            new SetTimeButton().getTime(inputBindphonePhoneSendcode, "发送验证码", WBApplication.SEND_PHONE_CODE_NEW_PHONE_TIME, Config.SEND_PHONE_CODE_NEW_PHONE);
        }
    }

    public void onClick(View v) {
        // Repeated taps on the same id are ignored here before any dialog or request is created.
        if (AntiShake.check(v.getId())) {
            //判断是否快速点击
            return;
        }
        switch (v.getId()) {
            case R.id.tv_titlebar_back_icon:
                new CurrencyStyleDialog(mContext, this, "是否取消换绑手机设置", "确定", "取消", "bindingNewPhone_back").show();
                break;
            case R.id.input_bindphone_phone_sendcode:
                // The empty check shows a toast and comes before the length check, which shows a
                // dialog; a 10-character entry passes the first check and fails the second.
                if (StringUtils.isEmpty(inputBindphonePhoneEd.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "请输入手机号", Config.TOAST_TOP_TIME);
                    return;
                }
                if (inputBindphonePhoneEd.getText().toString().length() != 11) {
                    new CurrencyStyleDialog(mContext, null, "手机号码格式错误", "确定", null).show();
                    return;
                }

                presenter.sendCodeForChangePhone(inputBindphonePhoneEd.getText().toString());
                break;
            case R.id.input_bindphone_btn:
                // The checks run in order: code empty, phone empty, code length 6, phone length
                // 11, and the first one that fails wins. For example, a 5-digit code with an empty
                // phone field gets the phone toast, not the code-format dialog.
                if (StringUtils.isEmpty(inputBindphonePhoneIncode.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "请输入验证码", Config.TOAST_TOP_TIME);
                    return;
                }
                if (StringUtils.isEmpty(inputBindphonePhoneEd.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "请输入手机号", Config.TOAST_TOP_TIME);
                    return;
                }

                if (inputBindphonePhoneIncode.getText().toString().length() != 6) {
                    new CurrencyStyleDialog(mContext, null, "验证码格式错误", "确定", null).show();
                    return;
                }

                if (inputBindphonePhoneEd.getText().toString().length() != 11) {
                    new CurrencyStyleDialog(mContext, null, "手机号码格式错误", "确定", null).show();
                    return;
                }
                // The outcome comes back through Success with flag "bindingNewPhone" or through
                // Failed.
                presenter.bindingNewPhone(inputBindphonePhoneEd.getText().toString(), inputBindphonePhoneIncode.getText().toString());
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Any mode other than unspecified makes back show the cancel dialog and consumes the
            // key. From unspecified, back switches to hidden and passes the key on, so the next
            // back press sees the hidden mode and gets the dialog.
            if (params.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                //询问是否取消换绑
                new CurrencyStyleDialog(mContext, this, "是否取消换绑手机设置", "确定", "取消", "bindingNewPhone_back").show();
                return true;
            }
            //隐藏键盘
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void DialogOnClick(String OnCilckType, int which) {
        //自定义（info）dialog的点击事件
        if (which == R.id.dialog_btn) {
            // Confirming either tag finishes this screen and every activity tracked by
            // ActivityUtils; the cancel button and any other tag do nothing.
            if ("bindingNewPhone".equals(OnCilckType)) {
                finish();
                ActivityUtils.finishAll();
            }

            if ("bindingNewPhone_back".equals(OnCilckType)) {
                finish();
                ActivityUtils.finishAll();
            }
        }
    }

    @Override
    public void Success(String dataBase, String flag) {
        //返回成功
        if ("sendCodeForChangePhone".equals(flag)) {
            //发送验证码
            new SetTimeButton().getTime(inputBindphonePhoneSendcode, "重发验证码", WBApplication.SEND_PHONE_CODE_NEW_PHONE_TIME, Config.SEND_PHONE_CODE_NEW_PHONE);
        } else if ("bindingNewPhone".equals(flag)) {
            //绑定手机号(换绑手机)
            DbUtils db = DbUtils.create(mContext, SDCardUtils.getSDFile(Config.sys_file_db), Config.sys_file_dbname);
            // With no logged-in user the database is left alone, but the success dialog below is
            // still shown.
            User userLogin = WBApplication.getLoginUser(mContext, null);
            if (userLogin != null) {
                try {
                    // The old record is deleted and the user is saved again with the new number.
                    // If the database throws, the error is only printed, userPhone keeps its old
                    // value, and the dialog still appears.
                    db.delete(userLogin);
                    userLogin.setPhone(inputBindphonePhoneEd.getText() + "");
                    db.save(userLogin);

                    WBApplication.userPhone = inputBindphonePhoneEd.getText() + "";
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }

            // Shows the server's message; the "bindingNewPhone" tag makes confirming it close all
            // activities.
            new CurrencyStyleDialog(mContext, this, dataBase, "确定", null, "bindingNewPhone").show();
        }
    }

    @Override
    public void Failed(String message, String flag) {
        // Both requests fail the same way: only a toast is shown, so a failed code request starts
        // no countdown.
        showToastMsgShort(message);
    }
}
