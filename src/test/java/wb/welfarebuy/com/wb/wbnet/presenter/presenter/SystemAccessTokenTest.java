/*
 * After login, calls ShopPresenter.getAccessToken with a SuccessFailed callback that records the
 * url and then the result. It waits for both entries and compares the token with the one the stub
 * server keeps under key "10001". A failure adds only a single entry, so the wait never sees two.
 */
package wb.welfarebuy.com.wb.wbnet.presenter.presenter;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbnet.entity.AccessToken;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The monitoring access token (issue 9 item 9): ShopPresenter.getAccessToken answers through Processor from the server. */
@RunWith(RobolectricTestRunner.class)
public class SystemAccessTokenTest extends AppHarness.ServerTest {
    @Test
    public void tokenComesFromTheServer() {
        Activity main = AppHarness.login();
        // Holds the url at index 0 and the result at index 1, in the order Success adds them.
        final List<Object> got = new ArrayList<>();
        ShopPresenter<Object> presenter = new ShopPresenter<>(main, new SuccessFailed<Object>() {
            @Override
            public void Success(Object result, String url) {
                got.add(url);
                got.add(result);
            }

            @Override
            public void Failed(String failedMsg, String url) {
                got.add("Failed " + url);
            }
        });
        presenter.getAccessToken();
        AppHarness.await(() -> got.size() == 2);
        assertEquals("getAccessToken", got.get(0));
        AccessToken token = (AccessToken) got.get(1);
        Map<String, Object> kept = server.data().accessTokens.get("10001");
        assertEquals(kept.get("accessToken"), token.getAccessToken());
        // The expiry is compared with the current time in milliseconds, so it must lie in the
        // future.
        assertTrue(token.getExpireTime() > System.currentTimeMillis());
    }
}
