/*
 * Base activity that ties shared setup into each screen's lifecycle. onCreate fetches the
 * application object, registers the activity with WBAppManager and the application, opens its own
 * DbUtils, restores fragment visibility and records itself as WBApplication.currentActivity;
 * onDestroy dismisses its dialogs and calls the application's finishActivity. onStart checks
 * connectivity, updates the static network flag and, when offline, shows a NetWorkDialog whose
 * refresh action calls the getRefresh hook. A receiver registered in onResume finishes the
 * activity on an "exit" broadcast, and share results return to the Umeng API through
 * onActivityResult.
 */
package wb.welfarebuy.com.wb.wbnet.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.lidroid.xutils.DbUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.method.title.SetTitlebar;
import wb.welfarebuy.com.wb.wbmethods.structure.BackHandlerHelper;
import wb.welfarebuy.com.wb.wbmethods.structure.LoadView;
import wb.welfarebuy.com.wb.wbmethods.structure.WBAppManager;
import wb.welfarebuy.com.wb.wbmethods.utils.SDCardUtils;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.NetWorkDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.ShareDialog;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;

/**
 * 所有Activity的父类
 * 1.实现友盟SDK的onActivityResult()方法
 * 2.子类维护一个LoadView,来显示各种页面背景
 * 3.凡是继承该类的,打印生命周期的log顶级界面
 */
public class WBBaseActivity extends BaseActivity {
    protected LoadView loadView;
    protected User mLoginUser;
    protected Context  mContext;
    protected String mTitle = "标题";
    protected String mRightTxt = "消息";
    protected DbUtils mDb;
    private int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 100;
    protected SetTitlebar  setTitle = new SetTitlebar();
    protected ProgressDialog mProgressDialog;
    protected WBApplication mApplication;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The Application object the system created (WBApplication.onCreate stores it).
        mApplication = WBApplication.getInstance();
        SDCardUtils.getSDFile(Config.sys_file_db);
    WBAppManager.getAppManager().addActivity(this);
        if(loadView == null){
            loadView = new LoadView( this );
        }
        // Each activity opens its own DbUtils on the same database file instead of using
        // WBApplication.getIntance.
        mDb = DbUtils.create( mContext, SDCardUtils.getSDFile(Config.sys_file_db), Config.sys_file_dbname);
        mDb.configAllowTransaction( true );
        // The activity is registered both here and with WBAppManager above; onDestroy calls back
        // only the application side.
        mApplication.addActivity(this);
        processRestoreInstanceState(savedInstanceState);
        WBApplication.currentActivity = this;
    }
    /**
     * Passed to each ShareDialog that showShare opens; every callback toasts the platform name
     * with the outcome.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext,platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext,platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext,platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * 重写Activity的回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is required so the Umeng share SDK receives the results of share screens that
        // return through an activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
  //第三方弹窗分享
  protected void showShare(ShareAction shareAction){
      new ShareDialog(mContext,shareAction,umShareListener).show();
  }


    //---------判断网络是否连接------------
    private NetWorkDialog netWorkDialog;
    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every onStart. appNetWork is a static field written through the instance.
        // When offline, a new NetWorkDialog replaces the one shown before each time the activity
        // starts.
        ConnectivityManager manager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = manager.getActiveNetworkInfo();
        if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
            //有网络连接
            mApplication.appNetWork = true;
        } else {
            //无网络连接
            mApplication.appNetWork = false;
            if (netWorkDialog != null) netWorkDialog.dismiss();
            // The anonymous subclass routes the dialog's refresh action to getRefresh, which
            // subclasses override to reload their data.
            netWorkDialog = new NetWorkDialog(mContext) {
                @Override
                protected void isRefresh() {
                    getRefresh();
                }
            };
            netWorkDialog.show();
        }
    }



    //-------------权限------------
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
            } else {
                // Permission Denied
            }
        }
    }

    /**
     * Runs only when the activity is recreated from saved state. Walking from the end of the
     * fragment list, the first non-null fragment is shown and every other one hidden: with [A, B,
     * null, C], C is shown, null is skipped, and B and A are hidden, all in one committed
     * transaction.
     */
    private void processRestoreInstanceState(Bundle savedInstanceState){
        if (savedInstanceState == null) {
            return;
        }
        List<Fragment> frags =getSupportFragmentManager().getFragments();
        if (frags != null && frags.size() > 0) {
            FragmentTransaction transaction =getSupportFragmentManager().beginTransaction();
            boolean firstTimeShow = false;
            // 只显示最上层的Fragment，其余隐藏
            for (int i = frags.size() - 1; i >= 0; i--) {
                Fragment fragment = frags.get(i);
                if (fragment != null) {
                    if (firstTimeShow == false) {
                        transaction.show(frags.get(i));
                        firstTimeShow = true;
                    } else {
                        transaction.hide(frags.get(i));
                    }
                }
            }
            transaction.commit();
        }


    }


    //------------------透明----------------------
    public void setActionBar() {
        // Only on API 21 and later is content laid out behind a transparent status bar; earlier
        // versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // 取消半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // UI flag
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
           window.setStatusBarColor(Color.TRANSPARENT);//设置透明状态栏
        }
    }


    /**
     * Reuses one ProgressDialog per activity; a dialog already showing is hidden and shown again
     * with the new text. The title is set only for a non-empty value, so showDialog("A", "x",
     * true) followed by showDialog(null, "y", false) still shows title A. isCancel is unboxed for
     * setCancelable, so it must not be null.
     */
    public void showDialog(String title, String msg, Boolean isCancel){
        if(mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
        }
        if(mProgressDialog.isShowing()) {
            mProgressDialog.hide();
        }
        if(title != null && !title.equals("")){
            mProgressDialog.setTitle(title);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(isCancel);
        if( !mProgressDialog.isShowing() ){
            mProgressDialog.show();
        }
    }
    /**
     * hide keeps the dialog object so showDialog can reuse it; onDestroy dismisses it.
     */
    public void hideDialog(){
        if(mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.hide();
        }
    }


    /**
     * 打印Activity及其子类的生命周期
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.i("Tag", "------onResume------");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("exit");
        // Registered each time the activity resumes; onDestroy unregisters it.
        registerReceiver(finishAppReceiver,intentFilter);
    }
    public void onPause() {
        super.onPause();
        Log.i("Tag", "------onPause------");
    }
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed while the activity is destroyed so none stays attached to its
        // window.
        if (mProgressDialog != null) mProgressDialog.dismiss();
        if (netWorkDialog != null) netWorkDialog.dismiss();
    mApplication.finishActivity(this);
        Log.i("Tag", "------基类onDestroy------");
        unregisterReceiver(finishAppReceiver);
    }

    /**
     * Empty hook called when the user asks the network dialog to refresh.
     */
    public void getRefresh(){

    }


    /**
     * Any broadcast with the action "exit" finishes this activity, so one broadcast closes every
     * base activity whose receiver is registered.
     */
    protected BroadcastReceiver finishAppReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    /**
     * 返回事件先交给BackHandlerHelper处理,未被处理时执行默认的返回
     */
    @Override
    public void onBackPressed() {
        Log.i("Tag","------基类TSBaseActivity onBackPressed()------");
        if(!BackHandlerHelper.handleBackPress(this)){
            super.onBackPressed();
        }
    }



}
