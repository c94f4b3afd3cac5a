package wb.welfarebuy.com.wb.wbmethods.structure;

import android.app.Activity;

import java.util.Stack;

//Activity栈管理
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

    //已销毁的不再保留
    public void addActivity(Activity activity) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).isDestroyed()) {
                activityStack.remove(i);
            }
        }
        activityStack.add(activity);
    }
}
