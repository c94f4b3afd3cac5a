package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;

/** What a user does on the account-security screens, for the Security* tests (the generic steps are in AppHarness). */
final class SecuritySteps {
    private SecuritySteps() {
    }

    /** Logs in and opens the account-security screen from the My tab. */
    static Activity hub() {
        return AppHarness.open(AppHarness.myTab(), R.id.my_item_security);
    }

    /** Sends the SMS code of the given purpose to the user's phone, types it in and opens the screen that follows. */
    static Activity sms(StubServer server, Activity verify, String type) {
        AppHarness.type(verify, R.id.verification_phone_incode,
                AppHarness.smsCode(server, verify, R.id.verification_phone_sendcode, AppHarness.PHONE, type));
        return AppHarness.open(verify, R.id.verification_phone_next);
    }

    /** The pay password check, which opens the next step. */
    static Activity payPassword(Activity confirm) {
        AppHarness.grid(confirm, R.id.confirm_pay_password, "112233");
        return AppHarness.open(confirm, R.id.confirm_pay_password_btn);
    }

    /** Like AppHarness.next(), but hands back the controller, to pause and resume the screen as the system would. */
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

    private static Dialog seen;

    /** The latest message dialog (CurrencyStyleDialog) if it is showing. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof CurrencyStyleDialog && d.isShowing() ? d : null;
    }

    /** Waits for a message dialog not seen before and returns its text. */
    static String awaitDialog() {
        AppHarness.await(() -> dialog() != null && dialog() != seen);
        seen = dialog();
        return ((TextView) seen.findViewById(R.id.dialog_title)).getText().toString();
    }

    /** Taps a view and returns the text of the message dialog it shows, closing it by its button. */
    static String tapForDialog(Activity a, int id) {
        AppHarness.tap(a, id);
        String text = awaitDialog();
        dialogTap(R.id.dialog_btn);
        return text;
    }

    static void dialogTap(int which) {
        dialog().findViewById(which).performClick();
        AppHarness.idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast shown since the last tap. */
    static String awaitToast() {
        AppHarness.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return toast();
    }
}
