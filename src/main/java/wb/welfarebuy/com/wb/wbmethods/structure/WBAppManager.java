/*
 * Lazily created single manager holding a static Stack of Activities. addActivity pushes whatever
 * it is given, including duplicates and null.
 */
package wb.welfarebuy.com.wb.wbmethods.structure;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity栈管理
 */
public class WBAppManager {
    private static WBAppManager instance;
    private static Stack<Activity> activityStack = new Stack<>();

    private WBAppManager() {
    }

    public static WBAppManager getAppManager() {
        if (instance == null) {
            instance = new WBAppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }
}
