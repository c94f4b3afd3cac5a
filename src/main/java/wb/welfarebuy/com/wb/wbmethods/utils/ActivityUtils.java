/*
 * Static list of the Activities in one flow. Screens add themselves with addActivity, which skips
 * duplicates, and leave with removeActivity. finishAll finishes every listed Activity that is not
 * already finishing and then empties the list. removeAllActivity only forgets them.
 */
package wb.welfarebuy.com.wb.wbmethods.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 流程中的Activity, 流程结束时一起关闭
 */
public class ActivityUtils {
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    //清空记录, 不关闭
    public static void removeAllActivity() {
        activities.clear();
    }

    //关闭全部
    public static void finishAll() {
        // Loops over a copy, so the list can change during the loop without breaking the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
