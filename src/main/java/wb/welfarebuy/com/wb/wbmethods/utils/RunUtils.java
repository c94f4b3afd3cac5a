/*
 * Starts an Activity from any Context, optionally with a Bundle of extras, and can finish the
 * calling Activity afterwards.
 */
package wb.welfarebuy.com.wb.wbmethods.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import wb.welfarebuy.com.wb.wbmethods.structure.RunModel;

/**
 * 页面跳转
 */
public class RunUtils {

    //isFinish 为 true 时关闭当前页, bundle 为传递的数据
    public static void openActivity(Context context, Class<?> cls, boolean isFinish, RunModel model, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an Activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Only an Activity context can be finished; for other contexts isFinish has no effect.
        if (isFinish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
