/*
 * Application subclass that keeps its own list of Activities. addActivity records each non-null
 * Activity once. finishActivity only takes it off the list and does not call finish on it.
 */
package wb.welfarebuy.com.wb.wbmethods.structure;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Application的父类, 记录打开的Activity
 */
public class SystemApplication extends Application {
    private List<Activity> activityList = new ArrayList<>();

    public void addActivity(Activity activity) {
        // The contains check stops the same Activity from being listed twice.
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void finishActivity(Activity activity) {
        activityList.remove(activity);
    }
}
