/*
 * Robolectric tests of how the app starts: where the launcher sends the user, how it answers a
 * denied storage permission, the first-run guide with its privacy popup, the main screen's tabs
 * and double-back exit, and the update offer that downloads and installs an apk. The tests share
 * state through the "first_pref" preferences and the user stored by AppHarness.login. Because of
 * that, the order of steps inside a test decides which screen is expected next.
 */
package wb.welfarebuy.com.wb;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.presenter.Processor;
import wb.welfarebuy.com.wb.wbnet.ui.activity.launcher.AgreementActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.launcher.GuideFragmentActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.launcher.LauncherActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Jobs 1-3: the launcher's routing and storage permission, the first-run guide, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class UserStartTest extends AppHarness.ServerTest {
    /**
     * The write permission comes first. The denial arrays below pair with these entries by
     * position, and only STORAGE[0] gets a rationale flag.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private Application app;

    @Before
    public void setUp() {
        // Each test takes the application Robolectric built for it, so preferences and granted
        // permissions start empty every time.
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher, waits out its delay and names the screen it opened. */
    private String launcherGoesTo() {
        Activity launcher = AppHarness.launch(LauncherActivity.class);
        // The 3000 ms wait covers the launcher's delay before it moves on. The finishing check
        // then shows that it handed off rather than staying open.
        AppHarness.later(3000);
        assertTrue(launcher.isFinishing());
        return Shadows.shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Searches depth first and returns the first TextView whose whole text equals the given
     * string, or null when none matches. Buttons are TextViews, so the update dialog's "立即更新"
     * button is found this way.
     */
    static View byText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = byText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void launcherRoutesToGuideLoginOrMain() {
        // Permissions are granted before launching so the launcher routes at once. In
        // launcherStorageDenialIsAnswered nothing is granted, so a permission request is recorded
        // instead.
        Shadows.shadowOf(app).grantPermissions(STORAGE);
        assertEquals(GuideFragmentActivity.class.getName(), launcherGoesTo());
        // commit writes synchronously, so the next launcher already reads isFirstIn as false and
        // skips the guide.
        app.getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit().putBoolean("isFirstIn", false).commit();
        assertEquals(LoginActivity.class.getName(), launcherGoesTo());
        // Storing a logged-in user is what moves the third launch from the login screen to the
        // main screen.
        AppHarness.login();
        assertEquals(MainActivity.class.getName(), launcherGoesTo());
    }

    @Test
    public void launcherLeftByBackOpensNothing() {
        Shadows.shadowOf(app).grantPermissions(STORAGE);
        ActivityController<LauncherActivity> c = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Back and destroy happen before the 3000 ms delay runs out. Waiting afterwards then shows
        // the pending start was dropped with the activity.
        c.get().onBackPressed();
        c.pause().stop().destroy();
        AppHarness.later(3000);
        assertNull(Shadows.shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void launcherStorageDenialIsAnswered() {
        LauncherActivity launcher = AppHarness.launch(LauncherActivity.class);
        assertNotNull(Shadows.shadowOf(launcher).getLastRequestedPermission());
        // Two results, one for each STORAGE entry.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // "don't ask again": the settings offer
        launcher.onRequestPermissionsResult(0, STORAGE, denied);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("拒绝存储权限部分功能可能无法正常使用,是否现在去开启", Shadows.shadowOf(ask).getMessage().toString());
        // The positive button leads to the app's system details page, checked through the intent
        // action.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Shadows.shadowOf(launcher).getNextStartedActivity().getAction());
        // plain denial: the toast (its settings + exit step a second later is not run here)
        Shadows.shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        // The same denial, now with a rationale flag on the first permission, takes the toast
        // branch instead of the dialog.
        launcher.onRequestPermissionsResult(0, STORAGE, denied);
        assertEquals("拒绝存储权限app可能无法正常使用,请打开存储权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guideAcceptsPrivacyAndOpensLogin() {
        Activity guide = AppHarness.launch(GuideFragmentActivity.class);
        // The dot row and the pager adapter both have three entries, one for each guide page.
        assertEquals(3, ((LinearLayout) guide.findViewById(R.id.ll_dots)).getChildCount());
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // The start button sits on the last page (index 2). idle lets the page change settle
        // before the tap.
        pager.setCurrentItem(2);
        AppHarness.idle();
        guide.findViewById(R.id.sbtn_start_app).performClick();
        // The first-run flag is cleared as soon as start is tapped, before the popup is answered.
        assertFalse(app.getSharedPreferences("first_pref", Context.MODE_PRIVATE).getBoolean("isFirstIn", true));
        PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TextView text = (TextView) popup.getContentView().findViewById(R.id.textView);
        Spanned spanned = (Spanned) text.getText();
        // The first clickable span must cover exactly the bracketed policy title. Clicking it
        // opens AgreementActivity on top of the guide.
        ClickableSpan[] link = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals("《隐私政策》", spanned.subSequence(spanned.getSpanStart(link[0]), spanned.getSpanEnd(link[0])).toString());
        link[0].onClick(text);
        Activity agreement = AppHarness.follow(guide);
        assertEquals(AgreementActivity.class, agreement.getClass());
        assertTrue(AppHarness.allText(agreement).contains("隐私政策"));
        // accept with no stored user: the login check opens the login screen
        popup.getContentView().findViewById(R.id.btn_hehe).performClick();
        assertFalse(popup.isShowing());
        // The guide finishes as well, so back does not return to it.
        assertEquals(LoginActivity.class, AppHarness.follow(guide).getClass());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void mainSwitchesTabsAndLeavesOnDoubleBack() {
        Activity main = AppHarness.login();
        View my = main.findViewById(R.id.tv_my);
        my.performClick();
        AppHarness.idle();
        // The selected tab is shown as disabled while the others stay enabled. After tapping shop
        // and then info, only info is disabled.
        assertFalse(my.isEnabled());
        assertTrue(main.findViewById(R.id.tv_home).isEnabled());
        assertTrue(AppHarness.allText(main).contains("账号余额"));
        main.findViewById(R.id.tv_shop).performClick();
        main.findViewById(R.id.tv_info).performClick();
        AppHarness.idle();
        assertFalse(main.findViewById(R.id.tv_info).isEnabled());
        // The first back is consumed (true) and only shows the toast. The second, with no time
        // advanced between the presses, finishes the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再次点击，退出示例商城店主！", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHarness.idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainRunsOnTheSystemAppAndTakesAnEmptyVersionReply() {
        MainActivity main = (MainActivity) AppHarness.login();
        // WBApplication.getInstance must be the very application Robolectric created.
        assertSame(app, WBApplication.getInstance());
        // An empty version reply is reported with the Config.result_is_null toast.
        new Processor(main, main).queryVersionAppList("");
        assertEquals(Config.result_is_null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainOffersUpdateAndInstallsDownloadedApk() throws Exception {
        Activity main = AppHarness.login();
        // The update offer arrives asynchronously after login, so the test waits until a showing
        // dialog exists.
        AppHarness.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(AppHarness.texts(offer.getWindow().getDecorView()).contains("1.修复若干问题\n2.优化体验"));
        byText(offer.getWindow().getDecorView(), "立即更新").performClick();
        assertFalse(offer.isShowing());
        // The install intent starts only once the download has completed, which is why the test
        // waits for it.
        AppHarness.await(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent install = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertTrue(apk.length() > 0);
        // The downloaded file must match the size of the apk the stub server serves from its data
        // folder, so a partial download fails.
        assertEquals(apk.length(), Files.size(new File("stubs/server/data/apk/investor-1.1.apk").toPath()));
    }
}
