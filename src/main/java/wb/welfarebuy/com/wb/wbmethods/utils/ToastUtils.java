/*
 * Shows toasts: a plain short one, and a long one placed near the top that is cancelled after a
 * given number of milliseconds.
 */
package wb.welfarebuy.com.wb.wbmethods.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 提示
 */
public class ToastUtils {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    //顶部显示的提示, time 毫秒后消失
    public static void showCurrencyToast(Context context, String msg, int time) {
        final Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        // Places the toast 200 px below the top edge, centred horizontally.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
        toast.show();
        // The cancel runs on the main thread after time ms and cuts the toast short; a time longer
        // than the long duration changes nothing.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, time);
    }
}
