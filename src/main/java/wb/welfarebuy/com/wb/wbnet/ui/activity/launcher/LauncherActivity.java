/*
 * Splash screen that decides where the app starts. onCreate turns push off, starts CrashService
 * when it is not already running, and asks the permissions dispatcher for storage access. A grant
 * calls getSharedPreferences, which reads the first-launch flag and posts MSG_GO_HOME after
 * GO_HOME_TIME; the handler then opens the guide, login or main screen and applies the stored push
 * choice. A denial either offers the settings page in a dialog or, after a toast, posts
 * MSG_GO_HOME_PERMISSIONS, which opens the settings page and ends the process.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.launcher;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;

import butterknife.ButterKnife;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.wb.welfarebuy.investment.R;

import java.util.List;

import permissions.dispatcher.PermissionRequest;

import wb.welfarebuy.com.wb.MainActivity;
import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.SDCardUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbnet.base.LauncherBaseActivity;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.carsh.CrashService;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.LoginActivity;

public class LauncherActivity extends LauncherBaseActivity {
    /**
     * Delay in milliseconds before the splash routes onward, and also the minimum display time the
     * handler's wait loop aims for.
     */
    private static final int GO_HOME_TIME = 3000;
    /**
     * Delay in milliseconds between the denial toast and leaving for the settings page.
     */
    private static final int GO_SETTINGS_TIME = 1000;
    private static final int MSG_GO_HOME = 1;
    private static final int MSG_GO_HOME_PERMISSIONS = 2;
    private long startTime;
    /**
     * Read from the "first_pref" file in getSharedPreferences; true selects the guide-screen route
     * in the handler.
     */
    boolean isFirstIn = false;
    /**
     * Cleared at the end of the first pass, so the wait loop in the handler runs exactly once.
     */
    private boolean mThreadFlag = true;
    private DbUtils mDb;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        ButterKnife.bind(this);
        // Push starts off here; before leaving the splash, the handler turns it back on or leaves
        // it off according to the stored per-user choice.
        OtherUtils.setPush(mContext,false);
        // Avoids a second startService call when a service with CrashService's class name is
        // already in the running list.
        if(!isServiceWork(mContext,CrashService.class.getName())){
            startService(new Intent(this, CrashService.class));
        }
        // All routing starts from the dispatcher's callbacks, not from onCreate itself.
        LauncherActivityPermissionsDispatcher.getSharedPreferencesWithCheck(LauncherActivity.this);
    }

    /**
     * Returns true when serviceName matches the class name of any service in the first 40 entries
     * ActivityManager reports as running; an empty list gives false.
     */
    public boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager) mContext
                .getSystemService((Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(40);
        if (myList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < myList.size(); i++) {
            String className = myList.get(i).service.getClassName().toString();
            if (className.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    /**
     * Parses a stored "token#choice" string. The part after '#' is returned only when the part
     * before it equals the logged-in user's token; otherwise the result is "push_open". For
     * example, "abc#push_close" with token "abc" gives "push_close", but with token "xyz" it gives
     * "push_open".
     */
    private String getUserPush(String str) {
        String[] strArray = str.split("#");
        if (strArray[0] != null && WBApplication.getInstance().getLoginUser(mContext, null).getToken().equals(strArray[0])) {
            if (strArray[1] != null) {
                return strArray[1];
            }
        }
        return "push_open";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can choose between continuing and the denial
        // handlers.
        LauncherActivityPermissionsDispatcher.onRequestPermissionsResult(LauncherActivity.this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before its delay ends, e.g. by back, routes nowhere.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void getSharedPreferences() {
        SharedPreferences preferences = getSharedPreferences("first_pref", MODE_PRIVATE);
        // Defaults to true when the key has never been stored, so a fresh install takes the guide
        // route.
        isFirstIn = preferences.getBoolean("isFirstIn", true);
        // Routing waits GO_HOME_TIME, 3 s, on this activity's handler; onDestroy removes the
        // message if the screen closes first.
        mHandler.sendEmptyMessageDelayed(MSG_GO_HOME, GO_HOME_TIME);
    }

    /**
     * Continues a pending permission request by calling proceed on it.
     */
    void showSharedPreferencesForRecord(final PermissionRequest request) {
        Log.e("aaaaaa", "111111111111111111111111111");
        request.proceed();

    }

    /**
     * The dialog is not cancelable, so the user must pick a button. The positive button opens this
     * app's system settings page; the negative one goes on to the routing without the permission.
     */
    void onSharedPreferencesAskAgain() {
        Log.e("aaaaaa", "111111111");
        new AlertDialog.Builder(mContext)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // Declining the settings offer still routes onward, after the usual GO_HOME_TIME
                // delay.
                getSharedPreferences();
            }
        }).setCancelable(false).setMessage("拒绝存储权限部分功能可能无法正常使用,是否现在去开启").show();

    }

    void showSharedPreferencesDenied() {
        Log.e("aaaaaa", "1111111112222222");
        ToastUtils.show(mContext, "拒绝存储权限app可能无法正常使用,请打开存储权限");
        // One second after the toast, the handler opens the settings page and exits the process.
        mHandler.sendEmptyMessageDelayed(MSG_GO_HOME_PERMISSIONS, GO_SETTINGS_TIME);
    }

    /**
     * Handler created on the main thread's looper; each of its two messages ends by finishing this
     * activity.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_GO_HOME:
                    Intent intent;

                    // The database at the path from Config is opened on every routing, because the
                    // first-launch branch needs it to reset the User table.
                    mDb = DbUtils.create(getApplicationContext(), SDCardUtils.getSDFile(Config.sys_file_db), Config.sys_file_dbname);
                    mDb.configAllowTransaction(true);
                    if (!isFirstIn) {
                        // Sleeps for whatever remains of GO_HOME_TIME since startTime, blocking
                        // the main thread; if 3000 ms or more have already passed, there is no
                        // sleep.
                        while (mThreadFlag) {
                            long endTime = System.currentTimeMillis();
                            long costTime = endTime - startTime;
                            if (costTime < GO_HOME_TIME) {
                                try {
                                    Thread.sleep(GO_HOME_TIME - (endTime - startTime));
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            mThreadFlag = false;
                        }

//                      判断用户是否登录
                        if (WBApplication.getInstance().getLoginUser(mContext, null) == null) {
                            intent = new Intent(mContext, LoginActivity.class);
                        } else {

                            SharedPreferences sharedPreferences = getSharedPreferences("push_pref", MODE_PRIVATE);
                            // A missing or empty value means no choice was stored, so push is
                            // turned on.
                            String pushSetting = sharedPreferences.getString("token + isPush", "");
                            if (StringUtils.isEmpty(pushSetting)) {
                                OtherUtils.setPush(mContext, true);
                            } else {
                                String isPush = getUserPush(pushSetting);
                                if ("push_open".equals(isPush)) {
                                    OtherUtils.setPush(mContext, true);
                                } else if ("push_close".equals(isPush)) {
                                    OtherUtils.setPush(mContext, false);
                                }
                            }
                            intent = new Intent(mContext, MainActivity.class);
                        }
                        startActivity(intent);
                        finish();
                        // Called after finish so the fade animations replace the default
                        // transition out of the splash.
                        overridePendingTransition(R.anim.fade_in, R.anim.welcome_out);
                    } else {

                        try {
                            if (mDb != null) {
                                // On first launch, the User table is dropped and recreated when it
                                // exists, so no stored user rows reach the guide flow.
                                if (mDb.tableIsExist(User.class)) {
                                    mDb.dropTable(User.class);
                                    mDb.createTableIfNotExist(User.class);
                                }
                            }
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        // The same push rule as in the logged-in branch, applied before the guide
                        // screen opens.
                        SharedPreferences sharedPreferences = getSharedPreferences("push_pref", MODE_PRIVATE);
                        String pushSetting = sharedPreferences.getString("token + isPush", "");
                        if (StringUtils.isEmpty(pushSetting)) {
                            OtherUtils.setPush(mContext, true);
                        } else {
                            String isPush = getUserPush(pushSetting);
                            if ("push_open".equals(isPush)) {
                                OtherUtils.setPush(mContext, true);
                            } else if ("push_close".equals(isPush)) {
                                OtherUtils.setPush(mContext, false);
                            }
                        }
                        intent = new Intent(mContext, GuideFragmentActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.welcome_out);

                    }
                    break;
                case MSG_GO_HOME_PERMISSIONS:
                    Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(settingsIntent);
                    finish();
                    // Ends the whole process after handing the user to the settings page, so the
                    // app restarts from the launcher the next time it is opened.
                    System.exit(0);
                    break;
            }
        }
    };


}
