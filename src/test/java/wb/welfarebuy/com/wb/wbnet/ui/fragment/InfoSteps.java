package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Locale;

import stub.server.Data;
import stub.server.StubServer;
import wb.welfarebuy.com.wb.AppHarness;

import static org.junit.Assert.assertEquals;

/** Steps and expected figures shared by the info-tab tests (the generic steps are in AppHarness). */
final class InfoSteps {
    private InfoSteps() {
    }

    /** Logs in, opens the info tab and waits for the current shop's figures. */
    static Activity openInfoTab() {
        Activity main = AppHarness.login();
        main.findViewById(R.id.tv_info).performClick();
        AppHarness.await(() -> text(main, R.id.info_update_time1).startsWith("更新时间：今天"));
        return main;
    }

    /** The view with this id that is on screen (hidden tab fragments hold the same ids). */
    static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = shown(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        View v = shown(root, id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** Waits until the shown view reads {@code want}, then checks it (so a mismatch says what it read). */
    static void expectText(Activity a, int id, String want) {
        try {
            AppHarness.await(() -> want.equals(text(a, id)));
        } catch (AssertionError timedOut) {
            assertEquals(want, text(a, id));
        }
    }

    /** Taps a row of a list or grid as the user does. */
    static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        AppHarness.idle();
    }

    /** A row of a list as it is drawn: its texts joined by " ". */
    static String row(AdapterView<?> list, int position) {
        return String.join(" ", AppHarness.texts(list.getAdapter().getView(position, null, list)));
    }

    static String yuan(long cents) {
        return String.format(Locale.ROOT, "%.2f", cents / 100.0) + "元";
    }

    static long avg(long total, long count) {
        return count == 0 ? 0 : Math.round((double) total / count);
    }

    static Data.Shop shop(StubServer server, int index) {
        return server.data().shopsOf("10001").get(index);
    }

    /** {revenue, gross profit, ..., days} of a shop's month as the server keeps it. */
    static long[] month(StubServer server, Data.Shop s, YearMonth m) {
        LocalDate[] span = server.data().span(s, m);
        return server.data().sum(s, span[0], span[1]);
    }

    static View id(Activity a, int id) {
        return shown(a.getWindow().getDecorView(), id);
    }
}
