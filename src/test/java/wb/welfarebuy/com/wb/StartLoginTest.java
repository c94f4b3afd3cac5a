/*
 * Logs in through the login screen against a fresh stub server, checks that the main screen opens,
 * and prints its visible texts.
 */
package wb.welfarebuy.com.wb;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartLoginTest extends AppHarness.ServerTest {
    @Test
    public void loginOpensMain() {
        Activity main = AppHarness.login();
        assertEquals(MainActivity.class, main.getClass());
        System.out.println(AppHarness.allText(main));
    }
}
