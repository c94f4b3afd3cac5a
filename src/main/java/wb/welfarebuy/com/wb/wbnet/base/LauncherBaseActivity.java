/*
 * Sets mContext and registers itself as WBApplication.currentActivity in onCreate, before subclass
 * code runs.
 */
package wb.welfarebuy.com.wb.wbnet.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * 启动页的父类
 * mContext 在子类的onCreate正文执行前已指向当前Activity
 */
public class LauncherBaseActivity extends Activity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        WBApplication.currentActivity = this;
    }
}
