/*
 * Drives the login screen and the forgotten-password screen against the stub server that
 * ServerTest starts fresh for each test. The checks cover the toasts, dialogs and screens the app
 * shows. Some checks read the app's side, such as the stored login user and the latest toast.
 * Others read the server's side, such as its session table and the SMS codes it issued, so a pass
 * shows that the request reached the server and its answer was kept.
 */
package wb.welfarebuy.com.wb;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.LoginActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password.ForgetLoginPassWordActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static wb.welfarebuy.com.wb.AppHarness.*;

/** Jobs 4-5: logging in, and resetting a forgotten login password by SMS. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountTest extends AppHarness.ServerTest {
    @Test
    public void loginStoresUserAndOpensMain() {
        Activity main = login();
        assertEquals(MainActivity.class, main.getClass());
        // getLoginUser reads the user the app stored after a successful login.
        User stored = WBApplication.getLoginUser(main, null);
        assertEquals("10001", stored.getUserId());
        // The stored token must be a live session on the server that maps to the same user id, so
        // the stored user came from this login's answer.
        assertEquals("10001", server.data().sessions.get(stored.getToken()));
    }

    @Test
    public void loginChecksFieldsAndShowsServerRefusal() {
        // Each tap clears the toasts first, so the latest toast is the check that this tap hit:
        // both fields empty, then the phone missing, then the password missing.
        Activity login = launch(LoginActivity.class);
        tap(login, R.id.login_btn);
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_password, "abc123");
        tap(login, R.id.login_btn);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_password, "");
        type(login, R.id.login_phone, PHONE);
        tap(login, R.id.login_btn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A well-formed but wrong password passes the client checks and reaches the server. Its
        // refusal comes back as a dialog rather than a toast, so the test waits for it.
        type(login, R.id.login_password, "wrong1");
        tap(login, R.id.login_btn);
        Dialog refusal = dialogWith("账号或密码错误");
        assertEquals("重试", ((TextView) refusal.findViewById(R.id.dialog_btn)).getText().toString());
        // Dismissing the refusal must leave the user on the login screen, with no screen started
        // and no user stored.
        refusal.findViewById(R.id.dialog_btn).performClick();
        assertFalse(refusal.isShowing());
        assertFalse(login.isFinishing());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertNull(WBApplication.getLoginUser(login, null));
    }

    @Test
    public void forgottenLoginPasswordIsResetBySms() {
        Activity login = launch(LoginActivity.class);
        Activity forget = open(login, R.id.login_forgotpassword);
        assertEquals(ForgetLoginPassWordActivity.class, forget.getClass());
        assertTrue(allText(forget).contains("忘记密码"));
        // Nine digits, one short, so the code button shows the phone-format toast.
        type(forget, R.id.forget_login_password_phone, "1380013800");
        tap(forget, R.id.forget_login_password_codebtn);
        assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.forget_login_password_phone, PHONE);
        // smsCode taps send and waits until the server has issued a code for this phone under type
        // 1101, the type this screen's request is checked against.
        String code = smsCode(server, forget, R.id.forget_login_password_codebtn, PHONE, "1101");
        // The countdown text on the button shows that the send was accepted.
        await(() -> text(forget, R.id.forget_login_password_codebtn).contains("秒后重发"));
        // Picks a six-digit code that surely differs from the real one: 000000, or 111111 when the
        // real code is 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        // Five digits (the wrong code without its first digit) fail the client's length check,
        // before the well-formed wrong code is tried on the server.
        type(forget, R.id.forget_login_password_incode, wrong.substring(1));
        type(forget, R.id.forget_login_password_inpassword, "new456");
        tap(forget, R.id.forget_login_password_btn);
        assertEquals("验证码格式错误", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.forget_login_password_incode, wrong);
        tap(forget, R.id.forget_login_password_btn);
        // The wrong code goes to the server, so its toast arrives later and is awaited rather than
        // read at once.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.forget_login_password_incode, code);
        tap(forget, R.id.forget_login_password_btn);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(texts(done.getWindow().getDecorView()).contains("密码重置成功，请使用新密码登录"));
        // Confirming the success dialog finishes the reset screen, and the login screen beneath is
        // used for the next step.
        done.findViewById(R.id.dialog_btn).performClick();
        assertTrue(forget.isFinishing());
        // the new password now logs in
        type(login, R.id.login_phone, PHONE);
        type(login, R.id.login_password, "new456");
        tap(login, R.id.login_btn);
        await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
