/*
 * Base fragment that gives each fragment its host activity as context, a LoadView, its own DbUtils
 * and the application object, and registers the host activity with WBAppManager and the
 * application in onCreate. onStart repeats the activity's connectivity check, setting the static
 * network flag and, when offline, showing a NetWorkDialog whose refresh calls getRefresh;
 * onDestroy dismisses that dialog. The other lifecycle overrides only log.
 */
package wb.welfarebuy.com.wb.wbnet.base;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.lidroid.xutils.DbUtils;

import wb.welfarebuy.com.wb.wbmethods.structure.LoadView;
import wb.welfarebuy.com.wb.wbmethods.structure.WBAppManager;
import wb.welfarebuy.com.wb.wbmethods.utils.SDCardUtils;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.NetWorkDialog;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;

/**
 * 所有碎片类的父类
 * 1.获取当前界面对应的Activity
 * 2.封装Activity的生命周期
 * 3.用于堆栈管理的数量判断
 */
public class WBBaseFragment extends BaseFragment {
    protected LoadView loadView;
    protected User mLoginUser;
    protected Context  mContext;
    protected DbUtils mDb;
    protected WBApplication mApplication;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment lifecycle runs onAttach before onCreate, so the host activity is available
        // here for the context and the LoadView cast.
        mContext = getActivity();
        mApplication = WBApplication.getInstance();
        if(loadView == null){
            loadView = new LoadView( (Activity)mContext );
        }
    // addActivity is called for the host once per fragment created, on top of any registration the
    // host does itself.
    WBAppManager.getAppManager().addActivity( getActivity() );
        mApplication.addActivity( getActivity() );
        mDb = DbUtils.create( mContext, SDCardUtils.getSDFile(Config.sys_file_db), Config.sys_file_dbname);
        mDb.configAllowTransaction( true );
    }

    public void getRefresh(){

    }

    //---------判断网络是否连接------------
    private NetWorkDialog netWorkDialog;
    @Override
    public void onStart() {
        super.onStart();
        ConnectivityManager manager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = manager.getActiveNetworkInfo();
        if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
            //有网络连接
            mApplication.appNetWork = true;
        } else {
            //无网络连接
            mApplication.appNetWork = false;
            // The dialog belongs to the fragment: a previous one is dismissed before the new one
            // is shown, and onDestroy dismisses the last one.
            if (netWorkDialog != null) netWorkDialog.dismiss();
            netWorkDialog = new NetWorkDialog(mContext) {
                @Override
                protected void isRefresh() {
                    getRefresh();
                }
            };
            netWorkDialog.show();
        }
    }
    public WBBaseFragment(){

    }

    /**
     * 打印Fragment的生命周期
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i("Tag1", "fragonAttach");
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("Tag1", "fragonHiddenChanged");
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.i("Tag1", "fragonAttachActivity");
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.i("Tag1", "fragonResume");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (netWorkDialog != null) netWorkDialog.dismiss();
        Log.i("Tag1", "fragonDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("Tag1", "fragonPause");
    }
    /**
     * Empty here; subclasses override it to act on a message.
     */
    protected void jsonLogic(Context context, String message){

    };
}
