/*
 * Drops repeated clicks from one source. check returns true when it is called within 1000 ms of
 * the last accepted call, timed with elapsedRealtime so wall-clock changes do not affect it.
 */
package wb.welfarebuy.com.wb.wbmethods.utils.click;

import android.os.SystemClock;

/**
 * 一个点击源, 间隔内的重复点击无效
 */
public class OneClick {
    private static final long CLICK_DELAY_TIME = 1000;
    private String methodName;
    /**
     * A value of -1 means no click has been accepted yet, so the first check always passes.
     */
    private long lastClickTime = -1;

    public OneClick(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    //true 表示重复点击
    public boolean check() {
        long now = SystemClock.elapsedRealtime();
        // Rejected clicks do not move the window. Calls at 0, 600 and 1100 ms are accepted,
        // rejected and accepted.
        if (lastClickTime >= 0 && now - lastClickTime < CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
