package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;

/** What a user does on the account-security screens, for the Security* tests. */
final class SecuritySteps {
    private SecuritySteps() {
    }

    /** Clears what earlier tests in the same JVM left in static state (click guard, flow, countdowns). */
    static void reset() {
        AntiShake.utils.clear();
        seen = null;
        WBApplication.userPhone = "";
        WBApplication.ConfirmPayPassWord = "";
        WBApplication.SEND_PHONE_CODE_CHANGE_LOGINPASSWORD_TIME = 60L;
        WBApplication.SEND_PHONE_CODE_CHANGE_PHONE_TIME = 60L;
        WBApplication.SEND_PHONE_CODE_CHANGE_PAYPASSWORD_TIME = 60L;
        WBApplication.SEND_PHONE_CODE_FORGET_CHANGE_PAYPASSWORD_TIME = 60L;
        WBApplication.SEND_PHONE_CODE_NEW_PHONE_TIME = 60L;
    }

    /** Logs in, opens the My tab and waits for the account summary. */
    static Activity myTab() {
        Activity main = AppHarness.login();
        main.findViewById(R.id.tv_my).performClick();
        // Only the My tab's answer sets the phone.
        AppHarness.await(() -> !WBApplication.userPhone.isEmpty());
        return main;
    }

    /** Taps a view and lets the app run; clicks on one id less than 1 s apart are dropped by AntiShake. */
    static void tap(Activity a, int id) {
        AppHarness.later(1100);
        ShadowToast.reset();
        a.findViewById(id).performClick();
        AppHarness.idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Types digits into a GridPasswordView through its input field. */
    static void grid(Activity a, int id, String digits) {
        ViewGroup g = (ViewGroup) a.findViewById(id);
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof EditText) {
                ((EditText) c).setText(digits);
                AppHarness.idle();
                return;
            }
        }
        throw new AssertionError("no input in the grid");
    }

    /** Waits until {@code from} starts a screen and opens it. */
    static Activity next(Activity from) {
        AppHarness.await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return AppHarness.follow(from);
    }

    private static Dialog seen;

    /** The latest message dialog (CurrencyStyleDialog) if it is showing. */
    /** Like next(), but hands back the controller, to pause and resume the screen as the system would. */
    @SuppressWarnings("unchecked")
    static ActivityController<Activity> nextController(Activity from) {
        AppHarness.await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        android.content.Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            Class<Activity> cls = (Class<Activity>) Class.forName(i.getComponent().getClassName());
            ActivityController<Activity> c = Robolectric.buildActivity(cls, i).setup();
            AppHarness.idle();
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof CurrencyStyleDialog && d.isShowing() ? d : null;
    }

    static String dialogText() {
        Dialog d = dialog();
        return d == null ? null : ((TextView) d.findViewById(R.id.dialog_title)).getText().toString();
    }

    /** Waits for a message dialog not seen before and returns its text. */
    static String awaitDialog() {
        AppHarness.await(() -> dialog() != null && dialog() != seen);
        seen = dialog();
        return dialogText();
    }

    static void dialogTap(int which) {
        dialog().findViewById(which).performClick();
        AppHarness.idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String awaitToast() {
        AppHarness.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return toast();
    }

    /** Taps the send button, waits for the server to send a code, and types it in. */
    static String smsCode(StubServer server, Activity a, int sendId, String phone, String type) {
        tap(a, sendId);
        AppHarness.await(() -> server.lastSmsCode(phone, type) != null);
        return server.lastSmsCode(phone, type);
    }
}
