package wb.welfarebuy.com.wb;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginOpensMain() {
        Activity main = AppHarness.login();
        assertEquals(MainActivity.class, main.getClass());
        System.out.println(AppHarness.allText(main));
    }
}
