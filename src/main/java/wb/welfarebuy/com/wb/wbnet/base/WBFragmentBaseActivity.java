/*
 * In onCreate it sets the context and current activity and registers for the "exit" broadcast.
 * Receiving that broadcast finishes the activity, and onDestroy unregisters the receiver.
 */
package wb.welfarebuy.com.wb.wbnet.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

/**
 * 承载Fragment的Activity的父类 (首页, 引导页, 营业额)
 * 1.mContext 指向当前Activity
 * 2.注册"exit"广播, 收到后关闭自己, 与WBBaseActivity一致
 */
public class WBFragmentBaseActivity extends FragmentActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Requests made from this screen check permissions against the current activity, as
        // WBBaseActivity sets it.
        WBApplication.currentActivity = this;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("exit");
        // Every live subclass instance registers its own receiver, so one "exit" broadcast closes
        // all of them together.
        registerReceiver(finishAppReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("Tag", "------WBFragmentBaseActivity onDestroy------");
        // Unregistering here matches the registration in onCreate, so the receiver is not kept
        // after the activity is destroyed.
        unregisterReceiver(finishAppReceiver);
    }

    /**
     * As a field initializer this is created before onCreate, so it already exists when it is
     * registered.
     */
    protected BroadcastReceiver finishAppReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
}
