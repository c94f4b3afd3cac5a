/*
 * Settings screen where the logged-in user switches push messages, clears the app cache, opens the
 * about page or logs out. onCreate loads the current user and the stored push state, onResume
 * refreshes the shown cache size, and onClick dispatches taps by view id. The push switch is kept
 * in the push_pref preferences under one key as token#state, and the pushSet field mirrors only
 * the state word that the next toggle compares against. Cache clearing goes through a confirmation
 * dialog whose answer comes back through DialogOnClick.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.MainActivity;
import wb.welfarebuy.com.wb.wbmethods.structure.DataCleanManager;
import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.SDCardUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DialogOnclickHelp;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;

/**
 * 我的设置
 *
 */
public class MySetActivity extends WBBaseActivity implements DialogOnclickHelp {

    /**
     * These view fields stay null until ButterKnife.bind in onCreate fills them.
     */
    TextView setUserOut;
    TextView mySetMessageFlag;
    RelativeLayout mySetMessageLy;
    TextView mySetCache;
    RelativeLayout mySetCacheLy;
    RelativeLayout mySetAboutmyLy;
    TextView tvTitlebarBackIcon;
    View layoutView = null;
    //缓存警告弹出框
    private CurrencyStyleDialog currencyStyleDialog;
    /**
     * The Handler is created with the activity on the main thread, so the delayed logout Runnable
     * also runs there and may touch views and start activities.
     */
    private Handler handler = new Handler();
    private SharedPreferences preferences;
    /**
     * Holds the parsed state word, e.g. push_open, not the stored token#state string.
     */
    private String pushSet;
    private User mUser = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_set_ly, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView, true, "设置", "", false, 0, null);
        WBApplication.getInstance();
        // mUser must be loaded before inView, because reading the push state compares the stored
        // token with mUser.getToken().
        mUser = WBApplication.getLoginUser(mContext, null);
        // Binding must come before inView, which writes into mySetMessageFlag.
        ButterKnife.bind(this);
        inView(mySetMessageFlag);
    }

    /**
     * Refreshing on every resume keeps the size current after the user returns from other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //设置缓存大小
        mySetCache.setText(showCacheSize());
    }

    public void onClick(View view) {
        // A true result from AntiShake.check means a repeated tap on this id, and the tap is
        // dropped.
        if (AntiShake.check(view.getId())) { //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.my_set_message_ly://接收消息设置
                // An empty or push_open state turns pushes off and push_close turns them on; any
                // other word leaves the label and the setting untouched. The saved value pairs the
                // token with the new state, e.g. token abc becomes abc#push_close.
                if (StringUtils.isEmpty(pushSet)) {
                    setPush("已关闭", (mUser.getToken() + "#" + "push_close"));
                    OtherUtils.setPush(mContext, false);
                } else {
                    if ("push_open".equals(pushSet)) {
                        setPush("已关闭", (mUser.getToken() + "#" + "push_close"));
                        OtherUtils.setPush(mContext, false);
                    } else if ("push_close".equals(pushSet)) {
                        setPush("已开启", (mUser.getToken() + "#" + "push_open"));
                        OtherUtils.setPush(mContext, true);
                    }
                }

                break;
            case R.id.my_set_cache_ly://清除缓存
                // The dialog reports the chosen button back to DialogOnClick, which does the
                // clearing.
                currencyStyleDialog = new CurrencyStyleDialog(mContext, this, "是否清除缓存", "取消", "确认");
                currencyStyleDialog.show();
                break;
            case R.id.my_set_aboutmy_ly://关于我们
                startActivity(new Intent(mContext, AboutMyActivity.class));
                break;
            case R.id.set_user_out://退出登录
                // Logout first removes the current user's row from the local database; a
                // DbException is only printed, so logout goes on even if the delete fails.
                DbUtils db = DbUtils.create(mContext, SDCardUtils.getSDFile(Config.sys_file_db), Config.sys_file_dbname);
                db.configAllowTransaction(true);
                mDialogFactory.showProgressDialog("正在退出...", true);
                try {
                    db.delete(mUser);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                // The rest of the logout waits 1000 ms behind the progress dialog. It then clears
                // the shop, finishes any live MainActivity, turns local pushes off and opens
                // LoginActivity before finishing this screen.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        WBApplication.setShop(null);
                        if (MainActivity.instance != null) {
                            MainActivity.instance.finish();
                        }
                        //退出登录清空本地推送
                        OtherUtils.setPush(mContext, false);
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                        finish();
                        mDialogFactory.dissProgressDialog();
                    }
                }, 1000);
                break;
        }
    }

    /**
     * With nothing stored the default is on: it writes token#push_open and sets pushSet directly;
     * otherwise getUserPush extracts this user's state. The key is the literal text token + isPush
     * and is shared by every user, so the token inside the value is what tells users apart.
     */
    private void inView(TextView mySetMessageFlag) {
//        "push_open"表示开启推送
//        "push_close"表示关闭推送
        preferences = getSharedPreferences("push_pref", MODE_PRIVATE);
        pushSet = preferences.getString("token + isPush", "");
        if (StringUtils.isEmpty(pushSet)) {
            //默认是开启推送
            mySetMessageFlag.setText("已开启");
            preferences.edit().putString("token + isPush", (mUser.getToken() + "#" + "push_open")).commit();
            pushSet = "push_open";
        } else {
            pushSet = getUserPush(pushSet);
            if ("push_open".equals(pushSet)) {
                mySetMessageFlag.setText("已开启");
            } else if ("push_close".equals(pushSet)) {
                mySetMessageFlag.setText("已关闭");
            }
        }
    }

    /**
     * If the stored token matches the current user, the state after # is returned; otherwise the
     * entry is overwritten with this user's token and push_open, and push_open is returned.
     * Example: stored abc#push_close gives push_close for token abc, but for token xyz it rewrites
     * the entry as xyz#push_open.
     */
    private String getUserPush(String data) {
        //用以区分不同登录用户,如有此用户,获取开关的值,若不是,默认为开启
        String[] pushdata = data.split("#");
        if (pushdata[0] != null) {
            if (mUser.getToken().equals(pushdata[0])) {
                if (pushdata[1] != null) {
                    return pushdata[1];
                }
            } else {
                preferences.edit().putString("token + isPush", (mUser.getToken() + "#" + "push_open")).commit();
            }
        } else {
            preferences.edit().putString("token + isPush", (mUser.getToken() + "#" + "push_open")).commit();
        }
        return "push_open";
    }

    /**
     * Saves the full token#state value, then reads it back through getUserPush so that pushSet
     * again holds only the state word the next toggle compares against.
     */
    private void setPush(String stateText, String pushValue) {
        mySetMessageFlag.setText(stateText);
        preferences.edit().putString("token + isPush", pushValue).commit();
        pushSet = preferences.getString("token + isPush", "");
        pushSet = getUserPush(pushSet);
    }

    @Override
    public void DialogOnClick(String OnCilckType, int which) {
        // Only dialog_btn2 clears the cache; any other button id does nothing here.
        switch (which) {
            case R.id.dialog_btn2:
                DataCleanManager.clearAllCache(mContext);
                mySetCache.setText(showCacheSize());
                // Success is judged by reading the size again and comparing it with the exact text
                // 0K; a failed read returns the error text, so it is also reported as a failure.
                if ("0K".equals(showCacheSize())) {
                    ToastUtils.showCurrencyToast(mContext, "清除成功", Config.TOAST_TOP_TIME);
                } else {
                    ToastUtils.showCurrencyToast(mContext, "清除缓存失败", Config.TOAST_TOP_TIME);
                }
                break;
        }
    }

    //获取缓存大小
    private String showCacheSize() {
        // Any exception becomes the displayed error text instead of propagating, so onResume and
        // the dialog handler always get a string.
        try {
            return DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
            return "获取数据失败";
        }
    }
}
