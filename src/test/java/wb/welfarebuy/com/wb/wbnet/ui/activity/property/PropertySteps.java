package wb.welfarebuy.com.wb.wbnet.ui.activity.property;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;
import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.server.PushReceiver;

/** Steps the property tests share: taps, waits and reads as a user sees them. */
final class PropertySteps {
    private PropertySteps() {
    }

    /** Clears the app's static click and countdown state a previous test in this JVM left. */
    static void reset() {
        AntiShake.utils.clear();
        WBApplication.SEND_PHONE_CODE_WITHDRAWALS_PAY_TIME = 60L;
    }

    static void click(View v) {
        v.performClick();
        AppHarness.idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Logs in, opens the My tab, waits for its figures and taps one of its rows. */
    static Activity fromMy(int row) {
        Activity main = AppHarness.login();
        click(main.findViewById(R.id.tv_my));
        AppHarness.await(() -> text(main, R.id.frgment_my_balance).length() > 0);
        click(main.findViewById(row));
        return AppHarness.follow(main);
    }

    /** Waits until {@code a} starts a screen and opens it. */
    static Activity next(Activity a) {
        AppHarness.await(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        return AppHarness.follow(a);
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.join(" | ", AppHarness.texts(d.getWindow().getDecorView()));
    }

    /** Waits for a showing dialog whose text holds {@code part}. */
    static Dialog dialogWith(String part) {
        AppHarness.await(() -> dialogText().contains(part));
        return ShadowDialog.getLatestDialog();
    }

    /** Opens a push notification of the given type and value as the push service hands it over. */
    static void openPush(String type, String value) {
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        Bundle b = new Bundle();
        b.putString(JPushInterface.EXTRA_EXTRA, "{\"type\":\"" + type + "\",\"json\":\"" + value + "\"}");
        push.putExtras(b);
        new PushReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
    }
}
