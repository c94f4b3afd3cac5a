package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo;

import android.app.Activity;

import com.wb.welfarebuy.investment.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;
import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.SecuritySteps.*;

/** Issue 6 item 15: an answer with status "-1" (dead token) removes the stored user and opens login. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySessionTest {
    private StubServer server;

    @Before
    public void setUp() {
        reset();
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void deadTokenOpensLogin() {
        Activity main = myTab();
        tap(main, R.id.my_item_security);
        Activity hub = next(main);
        server.data().sessions.clear();
        tap(hub, R.id.account_security_pay_password);
        Activity login = next(hub);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("登录已失效，请重新登录", toast());
        assertNull(WBApplication.getLoginUser(hub, null));
    }
}
