/*
 * Exercises the My tab of the main screen and the screens its rows open: profile with avatar and
 * nickname changes, feedback with a picture, settings (push switch, cache, about, logout), the
 * asset amounts and the customer-service call. Each test logs in afresh through AppHarness.myTab
 * against a new stub server. setUp takes the first seeded user as the server's record, and the
 * tests change its fields before logging in or read them back after an action to see what the
 * server stored. Before the gallery and camera choices run, picture writes a small file into a
 * public external folder, so they have something to upload.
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
import android.os.Environment;
import android.provider.Settings;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import stub.server.Data;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.ui.activity.join.InvitedJoinActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard.BankCardActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals.WithdrawsActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.AboutMyActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.AccountSecurityActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.ChangeInfoActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.FeedbackActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.LoginActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.MyInfoActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.MySetActivity;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.MyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static wb.welfarebuy.com.wb.AppHarness.*;

/** Jobs 6-10: the My tab and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class UserMyTest extends AppHarness.ServerTest {
    private Application app;
    /**
     * The first seeded user on this test's server. Changing its fields before login changes what
     * the server answers, and its fields are read back to see what the server stored.
     */
    private Data.User user;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        user = server.data().users.get(0);
    }

    /** Logs in and opens the My tab, with its summary. */
    private Activity myTab() {
        Activity main = AppHarness.myTab();
        assertEquals(user.nickname, text(main, R.id.frgment_my_username));
        return main;
    }

    /**
     * Creates the public folder if needed and writes a file into it, so the picker flows find a
     * picture there.
     */
    private File picture(String dir) throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(dir);
        folder.mkdirs();
        File f = new File(folder, "p.png");
        // Seven bytes: the four-byte PNG signature plus three filler bytes. The upload check later
        // compares against this length.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        return f;
    }

    @Test
    public void myTabShowsSummaryAndOpensEachRow() {
        Activity main = myTab();
        assertEquals("3560.25", text(main, R.id.frgment_my_balance));
        assertEquals("账号余额(元)", text(main, R.id.frgment_my_price3_flag));
        // rows and screens are parallel arrays, so tapping rows[i] must start screens[i].
        // getNextStartedActivity takes each intent off the record, so each tap is checked only
        // against its own start.
        int[] rows = {R.id.my_info_user, R.id.my_item_bankcard, R.id.my_item_withdrawals, R.id.my_item_join,
                R.id.my_item_security, R.id.my_item_feedback, R.id.my_item_setup};
        Class<?>[] screens = {MyInfoActivity.class, BankCardActivity.class, WithdrawsActivity.class, InvitedJoinActivity.class,
                AccountSecurityActivity.class, FeedbackActivity.class, MySetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(main, rows[i]);
            assertEquals(screens[i].getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void myTabShowsAmountsInWanYuanAboveTenThousand() {
        // 1234567 cents is 12345.67 yuan, above ten thousand, so the balance shows in wan yuan:
        // 12345.67 / 10000 = 1.2345, shown to two places as 1.23.
        user.balanceCents = 1234567;
        // Every shop's margin is zeroed so that only this user's shop counts. Its margin of 10000
        // then stays in yuan as 10000.00, so exactly ten thousand is not switched to wan yuan.
        for (Data.Shop s : server.data().shops) {
            s.margin = 0;
        }
        server.data().shops.stream().filter(s -> s.userId.equals(user.userId)).findFirst().get().margin = 10000;
        Activity main = myTab();
        assertEquals("1.23", text(main, R.id.frgment_my_balance));
        assertEquals("账号余额(万元)", text(main, R.id.frgment_my_price3_flag));
        assertEquals("10000.00", text(main, R.id.frgment_my_bond));
        assertEquals("保证金(元)", text(main, R.id.frgment_my_price2_flag));
    }

    @Test
    public void personalInfoChangesAvatarAndNickname() throws Exception {
        // Camera permission is granted up front, so the camera choice later runs without a
        // permission prompt.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity info = open(myTab(), R.id.my_info_user);
        // The masked phone comes from the server's answer, so waiting for it means the profile has
        // loaded before the nickname is read.
        await(() -> text(info, R.id.my_info_phone).equals("138****8000"));
        assertEquals("张三", text(info, R.id.my_info_nickname));
        // avatar from the gallery
        picture(Environment.DIRECTORY_PICTURES);
        tap(info, R.id.my_info_change_img);
        PopupWindow pop = Shadows.shadowOf(app).getLatestPopupWindow();
        // Choosing the gallery closes the popup, and the upload's result shows as a success
        // dialog.
        pop.getContentView().findViewById(R.id.tv_gallery).performClick();
        assertFalse(pop.isShowing());
        dialogWith("修改成功").findViewById(R.id.dialog_btn).performClick();
        // The server keeps the upload under an upload/img/ path, and the stored bytes must be the
        // seven that picture wrote.
        assertTrue(user.photoPath.startsWith("upload/img/"));
        assertEquals(7, server.data().uploads.get(user.photoPath).length);
        // avatar from the camera (permission held)
        String first = user.photoPath;
        picture(Environment.DIRECTORY_DCIM + "/Camera");
        tap(info, R.id.my_info_change_img);
        Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_take_photo).performClick();
        dialogWith("修改成功").findViewById(R.id.dialog_btn).performClick();
        assertFalse(first.equals(user.photoPath));
        // nickname
        Activity change = open(info, R.id.my_info_change_nickname);
        assertEquals(ChangeInfoActivity.class, change.getClass());
        // The title-bar button saves, and with the field empty it only toasts.
        tap(change, R.id.tv_titlebar_title_bill);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(change, R.id.change_info_ed, "李四");
        tap(change, R.id.tv_titlebar_title_bill);
        dialogWith("修改成功").findViewById(R.id.dialog_btn).performClick();
        // Saving finishes the change screen, and the server record now holds the new nickname.
        assertTrue(change.isFinishing());
        assertEquals("李四", user.nickname);
    }

    @Test
    public void feedbackIsSentWithPicture() throws Exception {
        Activity feedback = open(myTab(), R.id.my_item_feedback);
        assertTrue(allText(feedback).contains("意见反馈"));
        TextView box = (TextView) feedback.findViewById(R.id.feedback_tx);
        // Empty text, then two characters (under the five-character minimum), each stop at a
        // toast. After two characters the counter shows 198 left, so the limit is 200.
        tap(feedback, R.id.feedback_btn);
        assertEquals("请输入意见反馈内容", ShadowToast.getTextOfLatestToast());
        box.setText("太慢");
        assertEquals("还可以输入198字", text(feedback, R.id.feedback_tx_num));
        tap(feedback, R.id.feedback_btn);
        assertEquals("请输入不低于5个字的意见反馈", ShadowToast.getTextOfLatestToast());
        picture(Environment.DIRECTORY_PICTURES);
        // The picture is uploaded before the text is sent. The test waits until the server holds
        // it, then advances the main looper briefly so the app takes in the returned path.
        tap(feedback, R.id.my_feedback_img);
        await(() -> !server.data().uploads.isEmpty());
        later(100);
        box.setText("账单页面打开太慢了");
        tap(feedback, R.id.feedback_btn);
        dialogWith("提交成功，感谢您的反馈").findViewById(R.id.dialog_btn).performClick();
        assertTrue(feedback.isFinishing());
        Map<String, String> sent = server.data().feedback.get(0);
        assertEquals("账单页面打开太慢了", sent.get("content"));
        // The feedback must carry the path of the one stored upload as its image.
        assertEquals(server.data().uploads.keySet().iterator().next(), sent.get("imgUrl"));
    }

    @Test
    public void settingsSwitchPushClearCacheAboutAndLogOut() throws Exception {
        Activity main = myTab();
        Activity set = open(main, R.id.my_item_setup);
        // The token is read before switching, because the push preference value is built from it.
        String token = WBApplication.getLoginUser(set, null).getToken();
        assertEquals("已开启", text(set, R.id.my_set_message_flag));
        // Switching push off stores the token joined with "#push_close" under the key "token +
        // isPush" and stops the push service. Switching it back on resumes the service.
        tap(set, R.id.my_set_message_ly);
        assertEquals("已关闭", text(set, R.id.my_set_message_flag));
        assertEquals(token + "#push_close", app.getSharedPreferences("push_pref", Context.MODE_PRIVATE).getString("token + isPush", ""));
        assertTrue(JPushInterface.isPushStopped(app));
        tap(set, R.id.my_set_message_ly);
        assertEquals("已开启", text(set, R.id.my_set_message_flag));
        assertFalse(JPushInterface.isPushStopped(app));
        // cache: 5 KB written, then cleared to "0K"
        Files.write(new File(app.getCacheDir(), "c.bin").toPath(), new byte[5 * 1024]);
        set = launch(MySetActivity.class);
        assertEquals("5.00KB", text(set, R.id.my_set_cache));
        tap(set, R.id.my_set_cache_ly);
        // The second dialog button confirms. The size then reads 0K, and the toast confirms the
        // clearing.
        dialogWith("是否清除缓存").findViewById(R.id.dialog_btn2).performClick();
        assertEquals("0K", text(set, R.id.my_set_cache));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        Activity about = open(set, R.id.my_set_aboutmy_ly);
        assertEquals(AboutMyActivity.class, about.getClass());
        assertEquals("v1.0", text(about, R.id.tv_version));
        // The looper is advanced one second before the checks. Logging out must start the login
        // screen, finish both the settings and main screens, and drop the stored user.
        tap(set, R.id.set_user_out);
        later(1000);
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(set.isFinishing());
        assertTrue(main.isFinishing());
        assertNull(WBApplication.getLoginUser(set, null));
    }

    @Test
    public void assetAnswerAfterTheViewIsGoneIsKeptForTheNextView() {
        Activity main = myTab();
        // The My fragment's view is replaced and gone before the asset answer lands. That answer
        // must still reach the next view and show the seeded balance.
        viewGoneBeforeItsAnswer(fragment(main, MyFragment.class)); // the assets are asked for again
        await(() -> "3560.25".equals(text(main, R.id.frgment_my_balance)));
    }

    @Test
    public void customerServiceIsCalledWithPermission() {
        Activity main = myTab();
        // no permission, and the system will not ask again: the settings offer
        tap(main, R.id.my_item_customerservice);
        MyFragment my = fragment(main, MyFragment.class);
        my.onRequestPermissionsResult(2, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您已经禁止了电话权限,是否现在去开启", Shadows.shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Shadows.shadowOf(main).getNextStartedActivity().getAction());
        // The settings intent is cleared, so the later checks see only the dial intent.
        Shadows.shadowOf(main).clearNextStartedActivities();
        // permission granted: the number, then dial
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(main, R.id.my_item_customerservice);
        // With the permission held, the tap shows a dialog with the service number, and its second
        // button dials with ACTION_CALL on a tel: URI.
        Dialog call = dialogWith("400-000-0000");
        assertEquals("拨号", ((TextView) call.findViewById(R.id.dialog_btn2)).getText().toString());
        call.findViewById(R.id.dialog_btn2).performClick();
        Intent dial = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        // The first button cancels, so the dialog closes and nothing is started.
        tap(main, R.id.my_item_customerservice);
        call = dialogWith("400-000-0000");
        call.findViewById(R.id.dialog_btn).performClick();
        assertFalse(call.isShowing());
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
    }
}
