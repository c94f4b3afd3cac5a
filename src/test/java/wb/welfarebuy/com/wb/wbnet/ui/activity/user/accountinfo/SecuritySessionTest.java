/*
 * Checks that when the server has no session left for the logged-in user, tapping the pay-password
 * entry on the account-security screen opens LoginActivity, shows the expected toast and leaves no
 * stored login user.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo;

import android.app.Activity;

import com.wb.welfarebuy.investment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static wb.welfarebuy.com.wb.AppHarness.*;
import static wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.SecuritySteps.*;

/** Issue 6 item 15: an answer with status "-1" (dead token) removes the stored user and opens login. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySessionTest extends AppHarness.ServerTest {
    @Test
    public void deadTokenOpensLogin() {
        Activity hub = hub();
        // This runs after hub() has logged in, so the login succeeds and only the request behind
        // the next tap meets a server with no sessions.
        server.data().sessions.clear();
        Activity login = open(hub, R.id.account_security_pay_password);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("登录已失效，请重新登录", toast());
        assertNull(WBApplication.getLoginUser(hub, null));
    }
}
