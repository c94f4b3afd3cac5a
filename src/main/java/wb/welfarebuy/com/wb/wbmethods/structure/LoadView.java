/*
 * Keeps the Activity given to its constructor and offers no methods.
 */
package wb.welfarebuy.com.wb.wbmethods.structure;

import android.app.Activity;

/**
 * 页面背景(加载中、无数据等)所属的Activity
 */
public class LoadView {
    private Activity activity;

    public LoadView(Activity activity) {
        this.activity = activity;
    }
}
