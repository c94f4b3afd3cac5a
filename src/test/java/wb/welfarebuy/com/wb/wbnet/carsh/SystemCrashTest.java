/*
 * Checks the crash path from end to end. An uncaught exception on a worker thread is kept by
 * CrashHandler as a file in its crash folder and passed on to the handler beneath it. On the next
 * launcher start CrashService is requested, uploads the report to the stub server and leaves the
 * folder empty. The test swaps the default handler, so tearDown puts CrashHandler back for the
 * tests that follow.
 */
package wb.welfarebuy.com.wb.wbnet.carsh;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbnet.ui.activity.launcher.LauncherActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Crash reports (issue 9 item 11): an uncaught exception is kept, and sent on the next start through CrashService. */
@RunWith(RobolectricTestRunner.class)
public class SystemCrashTest extends AppHarness.ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Restores CrashHandler as the default, because the test replaced it with a recording
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
    }

    @Test
    public void crashIsKeptAndSentOnNextStart() throws Exception {
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler()); // WBApplication installed it
        // beneath it, in place of the system's handler that ends the process
        final List<Throwable> ended = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> ended.add(e));
        // init runs again after the swap, so the recording lambda is the handler CrashHandler
        // passes exceptions on to.
        CrashHandler.getInstance().init(app);

        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom in worker");
        }, "worker");
        worker.start();
        // join makes sure the handlers have finished before the results are counted.
        worker.join();
        // Exactly one throwable reached the lambda, and exactly one crash file was written.
        assertEquals(1, ended.size());
        assertEquals(1, CrashHandler.getCrashDir(app).listFiles().length);

        // the next start runs CrashService
        AppHarness.launch(LauncherActivity.class);
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(CrashService.class.getName(), started.getComponent().getClassName());
        // Robolectric records the service start without running it, so the test builds the service
        // from that intent and calls startCommand (flags 0, startId 1) itself.
        Robolectric.buildService(CrashService.class, started).create().startCommand(0, 1);
        AppHarness.await(() -> server.data().errorLogs.size() == 1);
        Map<String, String> log = server.data().errorLogs.get(0);
        // The log text doubles as the failure message, so a mismatch prints the whole report.
        assertTrue(log.get("errorLog"), log.get("errorLog").contains("java.lang.IllegalStateException: boom in worker"));
        assertTrue(log.get("errorLog").contains("thread=worker"));
        assertEquals(Build.MODEL, log.get("phoneModel"));
        assertEquals("1002", log.get("appType"));
        // After the upload the crash folder is empty, so the same crash is not sent twice.
        assertEquals(0, CrashHandler.getCrashDir(app).listFiles().length);
    }
}
