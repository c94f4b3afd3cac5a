package wb.welfarebuy.com.wb;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import cn.jpush.android.api.JPushInterface;
import stub.server.StubServer;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.server.PushReceiver;

/**
 * Test helper: runs the stand-in server on loopback, points the app's HTTP at it through the JVM's
 * proxy setting, and drives screens as a user would (start, follow, wait, read).
 */
public final class AppHarness {
    private AppHarness() {
    }

    /** Base of the tests that run against the stand-in server: a fresh one, and a clean app, for each test. */
    public abstract static class ServerTest {
        protected StubServer server;

        @Before
        public void startStubServer() {
            server = startServer();
        }

        @After
        public void stopStubServer() {
            server.stop();
        }
    }

    /** Starts a fresh stand-in server with the seed data, routes the app's HTTP to it and clears the app's static state. */
    public static StubServer startServer() {
        resetApp();
        StubServer server = StubServer.start(0, "server/seed.json");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    /**
     * Statics outlive a test in the same JVM: AntiShake's click times (against a clock that restarts
     * with each test), WBApplication's flow, phone, SMS countdowns and current shop, and ButterKnife 7's
     * flag that drops every tap until the last tap's re-enable post runs (a test can end first).
     * Sets them as a fresh start has them.
     */
    private static void resetApp() {
        AntiShake.oneClicks.clear();
        WBApplication.setShop(null);
        WBApplication.userPhone = "";
        WBApplication.appUpdetalocation = "";
        WBApplication.ConfirmPayPassWord = "";
        WBApplication.SEND_PHONE_CODE_CHANGE_LOGINPASSWORD_TIME = 60L;
        WBApplication.SEND_PHONE_CODE_FORGET_LOGINPASSWORD_TIME = 60L;
        WBApplication.SEND_PHONE_CODE_CHANGE_PHONE_TIME = 60L;
        WBApplication.SEND_PHONE_CODE_CHANGE_PAYPASSWORD_TIME = 60L;
        WBApplication.SEND_PHONE_CODE_FORGET_CHANGE_PAYPASSWORD_TIME = 60L;
        WBApplication.SEND_PHONE_CODE_NEW_PHONE_TIME = 60L;
        WBApplication.SEND_PHONE_CODE_WITHDRAWALS_PAY_TIME = 60L;
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent());
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c.get();
    }

    /** Opens the activity that {@code from} last started, as the system would. */
    public static Activity follow(Activity from) {
        Intent next = started(from);
        if (next == null) {
            throw new AssertionError("no activity was started from " + from.getClass().getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(cls, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent of the screen {@code from} (or else the application) last started, taken off the record. */
    public static Intent started(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        return next != null ? next : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until {@code from} starts a screen and opens it. */
    public static Activity next(Activity from) {
        await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    /** Runs the main looper until {@code done} holds, letting worker threads (HTTP) answer. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Runs the main looper for {@code millis} of real time, so that answers on their way arrive. */
    public static void awaitMillis(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > end);
    }

    /** The host's fragment of this type (each tab is added once). */
    public static <T extends Fragment> T fragment(Activity host, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " in " + host.getClass().getSimpleName());
    }

    /** Gives {@code f} a new view that is gone again before the answer it asked for arrives, then a view to show it. */
    public static void viewGoneBeforeItsAnswer(Fragment f) {
        FragmentManager fm = f.getFragmentManager();
        fm.beginTransaction().detach(f).commitNow();
        fm.beginTransaction().attach(f).commitNow(); // a new view asks again
        fm.beginTransaction().detach(f).commitNow(); // and is gone before the answer
        awaitMillis(1000);
        fm.beginTransaction().attach(f).commitNow();
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static void later(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Taps a view as a user does: a second after the last tap (AntiShake drops quicker repeats on one
     * id), with the toasts so far cleared (the latest toast is then this tap's), and lets the app run.
     */
    public static void tap(View v) {
        later(1100);
        ShadowToast.reset();
        v.performClick();
        idle();
    }

    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Taps a view and opens the screen it starts. */
    public static Activity open(Activity a, int id) {
        tap(a, id);
        return next(a);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types digits into a GridPasswordView through its input field. */
    public static void grid(Activity a, int id, String digits) {
        ViewGroup g = (ViewGroup) a.findViewById(id);
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof EditText) {
                ((EditText) g.getChildAt(i)).setText(digits);
                idle();
                return;
            }
        }
        throw new AssertionError("no input in the grid");
    }

    /** Taps the send button, waits for the server to send a code and returns it. */
    public static String smsCode(StubServer server, Activity a, int sendId, String phone, String type) {
        tap(a, sendId);
        await(() -> server.lastSmsCode(phone, type) != null);
        return server.lastSmsCode(phone, type);
    }

    /** The texts of the latest dialog joined by " | ", or "" when it is not showing. */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.join(" | ", texts(d.getWindow().getDecorView()));
    }

    /** Waits for a showing dialog with texts {@code part} (one or more whole texts, joined by " | ") and returns it. */
    public static Dialog dialogWith(String part) {
        await(() -> (" | " + dialogText() + " | ").contains(" | " + part + " | "));
        return ShadowDialog.getLatestDialog();
    }

    /** Opens a push notification of the given type and value as the push service hands it over. */
    public static void openPush(String type, String value) {
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"" + type + "\",\"json\":\"" + value + "\"}");
        new PushReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
    }

    /** Sets the network the app finds: Wi-Fi connected, or none. */
    public static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** The texts of the visible TextViews under {@code root}, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static String allText(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The seeded investor's phone and login password on the stand-in server. */
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "abc123";

    /** Logs in through the login screen as a user does and opens the main screen it starts. */
    public static Activity login() {
        Activity login = launch(wb.welfarebuy.com.wb.wbnet.ui.activity.user.LoginActivity.class);
        type(login, R.id.login_phone, PHONE);
        type(login, R.id.login_password, PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        Activity main = next(login);
        await(() -> !WBApplication.appUpdetalocation.isEmpty()); // its version answer (a dialog) has landed
        return main;
    }

    /** Logs in and opens the My tab, waiting for its answer (only it sets the phone). */
    public static Activity myTab() {
        Activity main = login();
        tap(main, R.id.tv_my);
        await(() -> !WBApplication.userPhone.isEmpty());
        return main;
    }
}
