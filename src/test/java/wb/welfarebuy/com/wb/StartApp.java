package wb.welfarebuy.com.wb;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stub.server.StubServer;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CurrencyStyleDialog;

/**
 * The host's part of a start, not a test: starts the stand-in server, then opens the app in
 * Robolectric as a user does, from the manifest's launcher activity through the application,
 * grants the permissions a user would grant, follows the screens the app opens, prints the screen
 * that shows with its visible texts and writes a PNG of it under target/.
 * Run: mvn -q test-compile exec:java -Dexec.mainClass=wb.welfarebuy.com.wb.StartApp -Dexec.classpathScope=test
 * Optional: -Dlogin=PHONE:PASSWORD types these into the login screen when it shows and presses login;
 * when the login is refused it prints the error dialog and ends on the login screen.
 * On the first-run guide it swipes to the last page, taps the start button and accepts the privacy popup.
 */
public class StartApp {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(Run.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void open() throws Exception {
            StubServer server = AppHarness.startServer();
            System.out.println("stand-in server on 127.0.0.1:" + server.port());
            Application app = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                    Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL).get(0);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
            Activity screen = AppHarness.launch(cls, main);
            show(screen);
            String login = System.getProperty("login");
            for (int step = 0; step < 6; step++) {
                AppHarness.later(4000);
                Activity next = startedBy(screen);
                if (next == null) {
                    break;
                }
                screen = next;
                show(screen);
                if (screen.getClass().getSimpleName().equals("GuideFragmentActivity")) {
                    acceptGuide(screen);
                }
                if (login != null && screen.getClass().getSimpleName().equals("LoginActivity")) {
                    String[] pw = login.split(":", 2);
                    ((TextView) screen.findViewById(id("login_phone"))).setText(pw[0]);
                    ((TextView) screen.findViewById(id("login_password"))).setText(pw[1]);
                    screen.findViewById(id("login_btn")).performClick();
                    final Activity loginScreen = screen;
                    // either the next screen opens, or the login's error dialog shows and the start ends there
                    AppHarness.await(() -> Shadows.shadowOf(loginScreen).peekNextStartedActivity() != null
                            || ShadowDialog.getLatestDialog() instanceof CurrencyStyleDialog && ShadowDialog.getLatestDialog().isShowing());
                    if (Shadows.shadowOf(loginScreen).peekNextStartedActivity() == null) {
                        System.out.println("dialog: " + AppHarness.dialogText());
                        break;
                    }
                }
            }
            AppHarness.later(2000);
            show(screen);
            View decor = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture of the screen: " + png.getAbsolutePath());
            server.stop();
        }

        /** Moves the guide to its last page, taps its start button and accepts the privacy popup. */
        private static void acceptGuide(Activity guide) {
            ViewPager pager = (ViewPager) guide.findViewById(id("viewpager"));
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            AppHarness.idle();
            guide.findViewById(id("sbtn_start_app")).performClick();
            AppHarness.idle();
            PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            System.out.println("popup: " + String.join(" | ", AppHarness.texts(popup.getContentView())));
            popup.getContentView().findViewById(id("btn_hehe")).performClick();
            AppHarness.idle();
        }

        private static Activity startedBy(Activity screen) {
            Intent next = Shadows.shadowOf(screen).peekNextStartedActivity();
            if (next == null) {
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            }
            return next == null ? null : AppHarness.follow(screen);
        }

        private static int id(String name) {
            Application app = RuntimeEnvironment.getApplication();
            return app.getResources().getIdentifier(name, "id", app.getPackageName());
        }

        private static void show(Activity screen) {
            System.out.println("screen: " + screen.getClass().getName());
            System.out.println("texts: " + AppHarness.allText(screen));
        }
    }
}
