/*
 * Simulates tapping a push notification. A JPush opened-notification intent with a JSON extra of
 * type and json is broadcast, and the test checks which screen the receiver starts. Without a
 * stored user nothing starts and a toast refuses the notice. After login each type maps to its own
 * activity, with the json value passed on as that activity's key extra.
 */
package wb.welfarebuy.com.wb.wbnet.server;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.MainActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.active.ActiveDetailsActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.info.MonthBillActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard.ApplySuccessActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals.WithDrawFailedActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Push (issue 9 item 10): an opened notice, delivered to the manifest's PushReceiver, opens the screen of its type. */
@RunWith(RobolectricTestRunner.class)
public class SystemPushTest extends AppHarness.ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends one opened notice and returns the activity it started, or null when none started. For
     * example, open("1004", "5001") sends {"type":"1004","json":"5001"}.
     */
    private Intent open(String type, String id) {
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // Notification id 7 is expected to arrive unchanged as an extra of MainActivity for type
        // 1003.
        push.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7);
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"" + type + "\",\"json\":\"" + id + "\"}");
        app.sendBroadcast(push);
        AppHarness.idle();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openedNoticeRoutesByType() {
        // no user stored: refused
        assertNull(open("1004", "5001"));
        assertEquals("用户未登录!", ShadowToast.getTextOfLatestToast());

        AppHarness.login();
        // Drains the intents started by login, so each later getNextStartedActivity returns only
        // the push's intent.
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
        }
        Intent i = open("1004", "5001");
        // Types 1004 and 1005 both open ActiveDetailsActivity with the id as activeId. They differ
        // only in activeInformType: 1101 for 1004 and 1102 for 1005.
        assertEquals(ActiveDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("5001", i.getStringExtra("activeId"));
        assertEquals("1101", i.getStringExtra("activeInformType"));
        // The flags are compared exactly, so any extra flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, i.getFlags());
        i = open("1005", "5002");
        assertEquals(ActiveDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("5002", i.getStringExtra("activeId"));
        assertEquals("1102", i.getStringExtra("activeInformType"));
        i = open("1001", "TX1");
        assertEquals(WithDrawFailedActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("TX1", i.getStringExtra("serialNumber"));
        // Type 1002 opens ApplySuccessActivity even with an empty json value.
        assertEquals(ApplySuccessActivity.class.getName(), open("1002", "").getComponent().getClassName());
        i = open("1006", "ZD1");
        assertEquals(MonthBillActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("ZD1", i.getStringExtra("billCode"));
        i = open("1003", "x");
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(7, i.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0));
    }
}
