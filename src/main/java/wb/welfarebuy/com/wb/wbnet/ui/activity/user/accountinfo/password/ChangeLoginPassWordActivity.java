/*
 * Lets a logged-in user set a new login password. The two inputs are checked when the next button
 * is tapped, then UserPresenter.changeLoginPwd is called with WBApplication.userPhone, and the
 * presenter reports back through Success or Failed. On success the locally stored User record is
 * rewritten with the returned token, and a dialog tagged "finish" is shown. Its confirm button,
 * through DialogOnClick, closes this screen and every activity held by ActivityUtils. The back
 * icon and the back key both ask for confirmation with the same "finish" tag.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DialogOnclickHelp;
import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;

public class ChangeLoginPassWordActivity extends WBBaseActivity implements SuccessFailed, DialogOnclickHelp {

    View layoutView = null;
    TextView tvTitlebarBackIcon;
    TextView changeLoginPasswordNext;
    private UserPresenter presenter;
    InputTypeEditText changeloginNewPassword;
    InputTypeEditText changeloginConfirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is kept in layoutView because updateTitlebar needs it to find the title
        // bar.
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_changelogin_password_ly, null);
        setContentView(layoutView);
        setActionBar();
        // Passing this as the callback makes the presenter deliver results to Success and Failed
        // below.
        presenter = new UserPresenter<>(mContext, this);
        setTitle.updateTitlebar(this, layoutView, true, "修改登录密码", "", false, 0, null);
        // Binding must follow setContentView; until it runs, the view fields stay null and onClick
        // would fail.
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        // AntiShake looks at the view id and makes the method return early on a repeated tap.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                new CurrencyStyleDialog(mContext, this, "是否取消设置登录密码", "确定", "取消", "finish").show();
                break;
            case R.id.change_login_password_next:
                // The checks run in order and only the first failing one is shown. For example,
                // new "abc12" (5 chars) stops at the length toast. New "abcdef" with confirm
                // "abcdeg" passes all four checks and reaches the mismatch dialog.
                if (StringUtils.isEmpty(changeloginNewPassword.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "请设置登录密码",Config.TOAST_TOP_TIME);
                } else if (changeloginNewPassword.getText().toString().length() < 6) {
                    ToastUtils.showCurrencyToast(mContext, "登录密码为6-20个字符",Config.TOAST_TOP_TIME);
                } else if (StringUtils.isEmpty(changeloginConfirmPassword.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "请输入确认密码",Config.TOAST_TOP_TIME);
                }else if (changeloginConfirmPassword.getText().toString().length() < 6){
                    ToastUtils.showCurrencyToast(mContext, "确认密码为6-20个字符",Config.TOAST_TOP_TIME);
                }else if (!changeloginNewPassword.getText().toString().equals(changeloginConfirmPassword.getText().toString())) {
                    // The "dismiss" tag matches nothing in DialogOnClick, so confirming this
                    // dialog leaves the user on the form.
                    new CurrencyStyleDialog(mContext, this, "两次密码输入不一致", "确定", null, "dismiss").show();
                }else {
                    // The confirm text is sent, which equals the new password once the mismatch
                    // check above has passed.
                    presenter.changeLoginPwd(WBApplication.userPhone,changeloginConfirmPassword.getText().toString());
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the soft input mode is anything other than unspecified, the back key opens the
            // cancel dialog and is consumed. Otherwise the mode is set to hidden and default back
            // handling runs.
            if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                new CurrencyStyleDialog(mContext, this, "是否取消设置登录密码", "确定", "取消", "finish").show();
                return true;
            }
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void Success(Object dataBase, String flag) {
        // The success payload is treated as the new token string.
        String token = (String)dataBase;
        DbUtils db = DbUtils.create(mContext, SDCardUtils.getSDFile(Config.sys_file_db), Config.sys_file_dbname);
        WBApplication.getInstance();
        User user = WBApplication.getLoginUser(mContext,null);
        // With no logged-in user stored, nothing is written but the success dialog still appears.
        if(user !=null){
        try {
            // The old row is deleted and the same object saved again carrying the new token, so
            // the stored record is replaced.
            db.delete(user);
            user.setToken(token);
            db.save(user);
        } catch (DbException e) {
            e.printStackTrace();
        }
        }
        new CurrencyStyleDialog(mContext, this, "修改登录密码成功", "确定", null,"finish").show();
    }

    @Override
    public void Failed(String errorMessage, String flag) {
        showToastMsgShort(errorMessage);
    }

    @Override
    public void DialogOnClick(String OnCilckType, int which) {
        // Only the dialog's dialog_btn is acted on, and only for the "finish" tag.
        switch (which) {
        case R.id.dialog_btn:
            if (OnCilckType.equals("finish")) {
                finish();
                // finishAll closes the activities registered with ActivityUtils, so the whole
                // account-settings chain exits together.
                ActivityUtils.finishAll();
            }
            break;
        }
    }
}
