/*
 * Opens ShareDialog through showShare on AboutMyActivity, taps two platform buttons and checks
 * that each outcome reaches the screen as a toast, then closes the dialog with cancel. No stub
 * server is involved, so the class does not extend AppHarness.ServerTest.
 */
package wb.welfarebuy.com.wb.wbnet.base;

import android.app.Dialog;

import com.umeng.socialize.ShareAction;
import com.wb.welfarebuy.investment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.ShareDialog;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.AboutMyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Share (issue 9 item 12): showShare opens ShareDialog, and the outcome reaches WBBaseActivity's toasts. */
@RunWith(RobolectricTestRunner.class)
public class SystemShareTest {

    @Test
    public void shareOutcomeIsToasted() {
        AboutMyActivity screen = AppHarness.launch(AboutMyActivity.class);
        // The ShareAction is bound to the same screen that shows the dialog and receives the
        // outcome.
        screen.showShare(new ShareAction(screen));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog && dialog.isShowing());

        // Each toast names the platform that was tapped, so the two assertions also tell the two
        // buttons apart.
        AppHarness.tap(dialog.findViewById(R.id.dialog_share_weixin));
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
        // the outcome frees the dialog for the next share
        AppHarness.tap(dialog.findViewById(R.id.dialog_share_xinlang));
        assertEquals("SINA 分享成功啦", ShadowToast.getTextOfLatestToast());

        // Cancel has to close the dialog that was reused across both shares.
        dialog.findViewById(R.id.dialog_share_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
