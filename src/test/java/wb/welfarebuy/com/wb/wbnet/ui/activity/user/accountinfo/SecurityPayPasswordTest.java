/*
 * Walks the pay-password and login-password flows from the My tab against the stub server, using
 * the step helpers from SecuritySteps and AppHarness. The pay-password flows end in twiceAndDone,
 * which compares the lowercased MD5 of the entered digits with the hash the server stored. A test
 * therefore passes only if the new secret really reached the server. The isFinishing checks that
 * follow show which screens a flow closes and which one it returns to.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo;

import android.app.Activity;

import com.wb.welfarebuy.investment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbmethods.utils.MD5Utils;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password.ConfirmPayPassWordActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static wb.welfarebuy.com.wb.AppHarness.*;
import static wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.SecuritySteps.*;

/** Issue 6 item 11: pay password set / changed / reset, login password changed, from the My tab. */
@RunWith(RobolectricTestRunner.class)
public class SecurityPayPasswordTest extends AppHarness.ServerTest {
    /** Six digits, the same six again, the server's answer confirmed, and the server keeps them. */
    private Activity twiceAndDone(Activity input, String digits) {
        grid(input, R.id.input_pay_password, digits);
        Activity confirm = next(input);
        grid(confirm, R.id.confirm_pay_password, digits);
        assertEquals("支付密码设置成功", tapForDialog(confirm, R.id.confirm_pay_password_btn));
        // The server keeps a lowercased MD5, so the digits are compared through their hash and
        // never as plain text.
        assertEquals(MD5Utils.encode(digits).toLowerCase(), server.data().users.get(0).payPwdMd5);
        return confirm;
    }

    @Test
    public void setPayPasswordFirstTime() {
        // Clearing the stored hash makes the security row ask for a pay password first instead of
        // opening the hub.
        server.data().users.get(0).payPwdMd5 = null;
        Activity main = myTab();
        tap(main, R.id.my_item_security);
        assertEquals("您还未设置支付密码", awaitDialog());
        // dialog_btn2 leads on to verification, and next(main) picks up the screen it starts.
        dialogTap(R.id.dialog_btn2);
        Activity verify = next(main);
        Activity input = sms(server, verify, "1103");
        assertTrue(allText(input).contains("设置支付密码"));
        Activity confirm = twiceAndDone(input, "654321");
        assertTrue(confirm.isFinishing() && input.isFinishing() && verify.isFinishing());
    }

    @Test
    public void changePayPassword() {
        Activity hub = hub();
        Activity check = open(hub, R.id.account_security_pay_password);
        assertEquals(ConfirmPayPassWordActivity.class, check.getClass());
        Activity way = payPassword(check);
        // The verify choice names the last four digits of the seeded phone, 8000.
        assertTrue(allText(way).contains("使用尾号(8000)的手机进行验证"));
        Activity verify = open(way, R.id.change_pay_password_phone);
        twiceAndDone(sms(server, verify, "1103"), "445566");
        // The hub stays open while the check and choice screens close.
        assertTrue(check.isFinishing() && way.isFinishing() && !hub.isFinishing());
    }

    @Test
    public void forgetPayPassword() {
        Activity hub = hub();
        Activity forget = open(hub, R.id.account_security_pay_password2);
        assertTrue(allText(forget).contains("138****8000"));
        Activity verify = open(forget, R.id.forget_pay_next);
        Activity ident = sms(server, verify, "1104");
        await(() -> allText(ident).contains("工商银行(3445)"));
        // The card number and ID must match the seeded holder; SecurityRulesTest covers the
        // refusals.
        type(ident, R.id.input_info_bank_number, "6222020200112233445");
        type(ident, R.id.input_info_id, "11010519491231002X");
        tap(ident, R.id.input_info_netx);
        twiceAndDone(next(ident), "778899");
        assertTrue(forget.isFinishing() && ident.isFinishing() && !hub.isFinishing());
    }

    @Test
    public void changeLoginPassword() {
        Activity hub = hub();
        Activity verify = open(hub, R.id.account_security_login_password);
        Activity change = sms(server, verify, "1100");
        type(change, R.id.changelogin_new_password, "xyz789");
        type(change, R.id.changelogin_confirm_password, "xyz789");
        assertEquals("修改登录密码成功", tapForDialog(change, R.id.change_login_password_next));
        // The new login password is stored on the server as a lowercased MD5 as well.
        assertEquals(MD5Utils.encode("xyz789").toLowerCase(), server.data().users.get(0).pwdMd5);
        // The new token is stored: the next request still counts as logged in.
        assertEquals(server.tokenOf("10001"), WBApplication.getLoginUser(hub, null).getToken());
        // After the password change, the hub still opens the pay-password check.
        assertEquals(ConfirmPayPassWordActivity.class, open(hub, R.id.account_security_pay_password).getClass());
    }
}
