/*
 * Checks the input rules of the account-security screens and the refusals the stub server answers,
 * launching each screen directly after a login. The statics userPhone and ConfirmPayPassWord on
 * WBApplication are set before a launch, because the screen reads them to learn which flow it is
 * in. Some checks answer at once with a toast; others come back as a dialog or a later toast,
 * hence tapForDialog and awaitToast. Each test ends by checking that nothing advanced or changed:
 * no next activity started, the screen still open, or the server still holding the seeded phone or
 * pay password.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo;

import android.app.Activity;
import android.content.Intent;

import com.wb.welfarebuy.investment.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbmethods.utils.MD5Utils;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.identity.InputInfoActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password.ChangeLoginPassWordActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password.ConfirmPayPassWordActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.phone.InputBindPhoneActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.verification.VerificationPhoneActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static wb.welfarebuy.com.wb.AppHarness.*;
import static wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.SecuritySteps.*;

/** The checks the account-security screens make and the refusals the server answers. */
@RunWith(RobolectricTestRunner.class)
public class SecurityRulesTest extends AppHarness.ServerTest {
    @Before
    public void setUp() {
        // Every test starts logged in, because its screens are launched directly rather than
        // reached through the app.
        login();
    }

    @Test
    public void identityChecks() {
        WBApplication.ConfirmPayPassWord = "forgetPayPassWord";
        Activity a = launch(InputInfoActivity.class);
        await(() -> allText(a).contains("(3445)"));
        tap(a, R.id.input_info_netx);
        assertEquals("请输入银行卡号", toast());
        type(a, R.id.input_info_bank_number, "6222020200112233445");
        tap(a, R.id.input_info_netx);
        assertEquals("请输入身份证号", toast());
        type(a, R.id.input_info_id, "110105194912310021"); // wrong check digit
        assertEquals("身份证号格式错误", tapForDialog(a, R.id.input_info_netx));
        type(a, R.id.input_info_bank_number, "6222020200112233440");
        type(a, R.id.input_info_id, "11010519491231002X");
        // A card number one digit off from the seeded one, with a valid ID, is refused as a wrong
        // card.
        assertEquals("银行卡号错误", tapForDialog(a, R.id.input_info_netx));
        type(a, R.id.input_info_bank_number, "6222020200112233445");
        type(a, R.id.input_info_id, "110101199003070011"); // well formed, not the card holder's
        assertEquals("银行卡号或身份证号不正确", tapForDialog(a, R.id.input_info_netx));
        // After these refusals nothing has started and the screen is still open.
        assertNull(Shadows.shadowOf(a).peekNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void bindPhoneChecks() {
        Activity a = launch(InputBindPhoneActivity.class);
        // Send-code with an empty phone is refused before any other check.
        tap(a, R.id.input_bindphone_phone_sendcode);
        assertEquals("请输入手机号", toast());
        // Ten digits, one short of a phone number.
        type(a, R.id.input_bindphone_phone_ed, "1390013900");
        assertEquals("手机号码格式错误", tapForDialog(a, R.id.input_bindphone_phone_sendcode));
        type(a, R.id.input_bindphone_phone_ed, PHONE);
        tap(a, R.id.input_bindphone_phone_sendcode);
        // The seeded phone is refused as the new one.
        assertEquals("新手机号不能与原手机号相同", awaitToast());
        type(a, R.id.input_bindphone_phone_ed, "13900139000");
        type(a, R.id.input_bindphone_phone_incode, "12345");
        assertEquals("验证码格式错误", tapForDialog(a, R.id.input_bindphone_btn));
        type(a, R.id.input_bindphone_phone_incode, "123456"); // no code was sent
        tap(a, R.id.input_bindphone_btn);
        assertEquals("验证码错误", awaitToast());
        // The server still holds the seeded phone.
        assertEquals(PHONE, server.data().users.get(0).phone);
    }

    @Test
    public void smsCodeChecks() {
        WBApplication.userPhone = PHONE;
        WBApplication.ConfirmPayPassWord = "changeLoginPassWord";
        Activity a = launch(VerificationPhoneActivity.class);
        type(a, R.id.verification_phone_incode, "12345");
        tap(a, R.id.verification_phone_next);
        assertEquals("验证码格式错误", toast());
        String code = smsCode(server, a, R.id.verification_phone_sendcode, PHONE, "1100");
        // Once a code is issued, the send button counts down from 60 seconds.
        await(() -> allText(a).contains("60秒后重发"));
        // Types six digits that differ from the issued code; 111111 is used only when the code is
        // 000000.
        type(a, R.id.verification_phone_incode, code.equals("000000") ? "111111" : "000000");
        tap(a, R.id.verification_phone_next);
        assertEquals("验证码错误", awaitToast());
        assertNull(Shadows.shadowOf(a).peekNextStartedActivity());
    }

    @Test
    public void withdrawalPayPasswordSmsCodeChecked() {
        WBApplication.userPhone = PHONE;
        // The flow that sets a pay password for withdrawals must also check the code rather than
        // move straight on.
        WBApplication.ConfirmPayPassWord = "withdrawalsSetPayPassword";
        Activity a = launch(VerificationPhoneActivity.class);
        type(a, R.id.verification_phone_incode, "123456"); // no code was sent
        tap(a, R.id.verification_phone_next);
        assertEquals("验证码错误", awaitToast());
        assertNull(Shadows.shadowOf(a).peekNextStartedActivity());
    }

    @Test
    public void payPasswordChecks() {
        WBApplication.ConfirmPayPassWord = "changePayPassWord";
        Activity a = launch(ConfirmPayPassWordActivity.class, new Intent().putExtra("confirmOrChange", "confirm"));
        // Five digits count as no password entered.
        grid(a, R.id.confirm_pay_password, "11223");
        tap(a, R.id.confirm_pay_password_btn);
        assertEquals("请输入支付密码", toast());
        grid(a, R.id.confirm_pay_password, "123456");
        // Six digits, but not the seeded 112233.
        assertEquals("支付密码错误", tapForDialog(a, R.id.confirm_pay_password_btn));
        assertNull(Shadows.shadowOf(a).peekNextStartedActivity());
        // The repeat of a new pay password must match the first entry.
        WBApplication.ConfirmPayPassWord = "changePayPassWordSuccess";
        // In change mode the first entry arrives as the payPassword extra, and the grid holds the
        // repeat.
        Activity b = launch(ConfirmPayPassWordActivity.class,
                new Intent().putExtra("confirmOrChange", "change").putExtra("payPassword", "654321"));
        grid(b, R.id.confirm_pay_password, "654320");
        assertEquals("两次密码输入不一致", tapForDialog(b, R.id.confirm_pay_password_btn));
        // The server still has the seeded 112233.
        assertEquals(MD5Utils.encode("112233").toLowerCase(), server.data().users.get(0).payPwdMd5);
    }

    @Test
    public void loginPasswordChecks() {
        WBApplication.userPhone = PHONE;
        Activity a = launch(ChangeLoginPassWordActivity.class);
        // Five characters, below the six-character minimum.
        type(a, R.id.changelogin_new_password, "abc12");
        tap(a, R.id.change_login_password_next);
        assertEquals("登录密码为6-20个字符", toast());
        type(a, R.id.changelogin_new_password, "abc123");
        type(a, R.id.changelogin_confirm_password, "abc124");
        assertEquals("两次密码输入不一致", tapForDialog(a, R.id.change_login_password_next));
        type(a, R.id.changelogin_confirm_password, "abc123");
        tap(a, R.id.change_login_password_next);
        // Both local checks pass, and the server refuses abc123 as the same as the current
        // password.
        assertEquals("新密码不能与原密码相同", awaitToast());
        assertFalse(a.isFinishing());
    }
}
