package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stub.server.Data;
import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;

/** Steps shared by the home- and shop-tab tests. */
final class HomeSteps {
    private HomeSteps() {
    }

    /** The click guard is static and keyed by view id: start each test without earlier clicks. */
    static void reset() {
        AntiShake.utils.clear();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps a view after the click guard's second has passed. */
    static void tap(View v) {
        AppHarness.later(1100);
        v.performClick();
        AppHarness.idle();
    }

    /** Waits for the list to get its rows, then brings row {@code pos} on screen and returns it. */
    static View row(RecyclerView list, int pos) {
        AppHarness.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos);
        list.scrollToPosition(pos);
        AppHarness.later(50);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The intent of the screen last started from {@code a} (or from the application). */
    static Intent started(Activity a) {
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        return i != null ? i : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Data.Message message(Data d, String msgId) {
        for (Data.Message m : d.messages) if (m.msgId.equals(msgId)) return m;
        return null;
    }
}
