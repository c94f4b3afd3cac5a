/*
 * Signs the user in. After the inputs are checked, presenter.login sends the phone and password. A
 * successful User is written to a local table, then MainActivity starts and this screen finishes.
 * A failure shows the error in a dialog. The back key is intercepted: when the window's soft-input
 * mode is anything but unspecified, two presses about two seconds apart broadcast an "exit"
 * action.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.MainActivity;
import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.SDCardUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password.ForgetLoginPassWordActivity;

/**
 * @Description: 登录
 */
public class LoginActivity extends WBBaseActivity implements SuccessFailed<User> {

    //登录客户端对象
    private UserPresenter presenter;

    View layoutView = null;//当前画面对象
    InputTypeEditText loginPhone;
    InputTypeEditText loginPassword;
    TextView loginForgotpassword;
    TextView loginBtn;
    //        退出
    private long outTime = 0;//实现两次返回键退出程序的变量


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_user_login, null);
        setContentView(layoutView);
        setActionBar();
        presenter = new UserPresenter(mContext,this);
        ButterKnife.bind(this);

    }


    public void onClick(View view) {
        if (AntiShake.check(view.getId())) { //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.login_forgotpassword:
                startActivity(new Intent(mContext, ForgetLoginPassWordActivity.class));
                break;
            case R.id.login_btn://立即登录
                // Checks run in order, so an empty phone and password together get one combined
                // toast; the request is sent only when both fields hold text.
                if (StringUtils.isEmpty(loginPhone.getText().toString()) && StringUtils.isEmpty(loginPassword.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "请输入账号和密码", Config.TOAST_TOP_TIME);
                } else if (StringUtils.isEmpty(loginPhone.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "请输入账号", Config.TOAST_TOP_TIME);
                } else if (StringUtils.isEmpty(loginPassword.getText().toString())) {
                    ToastUtils.showCurrencyToast(mContext, "请输入密码", Config.TOAST_TOP_TIME);

                } else {
                    presenter.login(loginPhone.getText().toString(), loginPassword.getText().toString());
                }
                break;
        }
    }


    /**
     * 成功
     */
    @Override
    public void Success(User bean, String flag) {
        try {
            DbUtils mDb = DbUtils.create(mContext, SDCardUtils.getSDFile(Config.sys_file_db), Config.sys_file_dbname);

            // The User table is cleared before saving, so after a login it holds only the user
            // just returned by the presenter.
            mDb.configAllowTransaction(true);
            mDb.createTableIfNotExist(User.class);
            mDb.deleteAll(User.class);
            User user = mDb.findById(User.class, bean.getUserId());
            if (user == null) {
                mDb.save(bean);
            }
            createDbUtilsWithUserData(mDb);
            OtherUtils.setPush(mContext, true);
            startActivity(new Intent(mContext, MainActivity.class));
            // Finishing after starting MainActivity removes the login screen from the back stack,
            // so back from the main screen does not return here.
            finish();
        } catch (DbException e) {
            e.printStackTrace();
            ToastUtils.show(mContext, "用户数据创建失败！");

        }
    }

//    返回键 双击退出app

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                // Time is kept in whole seconds, so the check is coarse: presses at 1000.0 s and
                // 1002.9 s become 1000 and 1002, a difference of 2, and still exit.
                long currentTime = System.currentTimeMillis() / 1000;

                // outTime starts at 0, so the first press always shows the toast. A later press
                // more than 2 whole seconds after it, such as at 1003 after 1000, toasts again and
                // restarts the window.
                if (currentTime - outTime <= 2) {
                    exitApp();
                } else {
                    Toast.makeText(getApplicationContext(), "再次点击，退出孚利购店主！", Toast.LENGTH_SHORT).show();
                    outTime = currentTime;
                }
                // Returning true consumes the back key, so the default handling does not finish
                // the activity.
                return true;
            } else {
                //隐藏软键盘
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }
        // With an unspecified soft-input mode, the mode is switched to hidden and the key still
        // goes on to the default back handling.
        return super.onKeyDown(keyCode, event);
    }


    private void exitApp() {
        Intent intent = new Intent();
        intent.setAction("exit");
        // Only an intent with action "exit" is sent; what closes the app depends on the receivers
        // registered for it.
        sendBroadcast(intent);
    }


    /**
     * 失败
     */
    @Override
    public void Failed(String errorMessage, String flag) {
        new CurrencyStyleDialog(mContext, null, errorMessage, "重试", null).show();
    }


    /**
     * 创建用户数据表
     */
    protected void createDbUtilsWithUserData(DbUtils mDb) {

            try {
                // A DbException here is printed and swallowed, so Success continues to the push
                // setup and navigation.
                mDb.createTableIfNotExist(User.class);
            } catch (DbException e) {
                e.printStackTrace();
            }

    }


}
