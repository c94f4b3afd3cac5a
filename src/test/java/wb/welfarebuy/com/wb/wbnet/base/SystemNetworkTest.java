package wb.welfarebuy.com.wb.wbnet.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Data;
import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.MainActivity;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.NetWorkDialog;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.AboutMyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static wb.welfarebuy.com.wb.AppHarness.network;

/** No network (issue 9 item 13): the NetWorkDialog of screens and fragments, its retry, and the home tab reloading after it. */
@RunWith(RobolectricTestRunner.class)
public class SystemNetworkTest extends AppHarness.ServerTest {
    /** The NetWorkDialog shown last (other dialogs, such as the update offer, may show above it). */
    private static Dialog offlineDialog() {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof NetWorkDialog) found = d;
        return found;
    }

    @Test
    public void offlineDialogRetriesAndHomeReloads() {
        AppHarness.login();
        network(false);
        // the app opened again without a network: the home tab's fragment shows the dialog
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView serviceNum = main.findViewById(R.id.fragment_homepage_service_num);
        AppHarness.await(() -> "4".equals(serviceNum.getText().toString()));
        Dialog dialog = offlineDialog();
        assertTrue(dialog.isShowing());
        assertFalse(WBApplication.appNetWork);

        for (Data.Message m : server.data().messages) m.status = "1002"; // read meanwhile elsewhere

        // retry still offline: spinner for a second, the dialog stays
        View retry = dialog.findViewById(R.id.network_btn);
        retry.performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.network_progress).getVisibility());
        AppHarness.later(1000);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertTrue(dialog.isShowing());

        // retry with the network back: the dialog closes and the home tab reloads
        network(true);
        retry.performClick();
        assertFalse(dialog.isShowing());
        AppHarness.await(() -> serviceNum.getVisibility() == View.INVISIBLE);

        // a screen (WBBaseActivity) shows its own dialog when started offline
        network(false);
        AppHarness.launch(AboutMyActivity.class);
        Dialog screenDialog = offlineDialog();
        assertTrue(screenDialog != dialog && screenDialog.isShowing());
    }
}
