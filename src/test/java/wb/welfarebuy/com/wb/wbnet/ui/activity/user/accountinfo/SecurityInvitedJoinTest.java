/*
 * Checks that the My tab's join row opens the invitation screen, and that tapping its phone number
 * starts ACTION_CALL to Config.customerPhone.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.wb.welfarebuy.investment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.ui.activity.join.InvitedJoinActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static wb.welfarebuy.com.wb.AppHarness.*;
import static wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.SecuritySteps.*;

/** Issue 6 item 14: the My tab's join row opens the invitation, whose number dials. */
@RunWith(RobolectricTestRunner.class)
public class SecurityInvitedJoinTest extends AppHarness.ServerTest {
    @Test
    public void joinRowOpensInvitation() {
        Activity join = open(myTab(), R.id.my_item_join);
        assertEquals(InvitedJoinActivity.class, join.getClass());
        assertTrue(allText(join).contains("邀请加盟 | 邀请好友一起成为店主"));
        // ACTION_CALL needs CALL_PHONE, so the permission is granted on the shadow application
        // before the tap.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(join, R.id.invited_join_phone);
        Intent call = Shadows.shadowOf(join).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number must be exactly the configured one, behind the "tel:" scheme.
        assertEquals("tel:" + Config.customerPhone, call.getData().toString());
    }
}
