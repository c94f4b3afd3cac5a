package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo;

import android.app.Activity;

import com.wb.welfarebuy.investment.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;
import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbmethods.utils.MD5Utils;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password.ConfirmPayPassWordActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.SecuritySteps.*;

/** Issue 6 item 11: pay password set / changed / reset, login password changed, from the My tab. */
@RunWith(RobolectricTestRunner.class)
public class SecurityPayPasswordTest {
    private StubServer server;

    @Before
    public void setUp() {
        reset();
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String serverPayPwd() {
        return server.data().users.get(0).payPwdMd5;
    }

    /** Sends the SMS code of the given purpose, types it in and opens the screen that follows. */
    private Activity sms(Activity verify, String type) {
        String code = smsCode(server, verify, R.id.verification_phone_sendcode, AppHarness.PHONE, type);
        type(verify, R.id.verification_phone_incode, code);
        tap(verify, R.id.verification_phone_next);
        return next(verify);
    }

    /** Six digits, the same six again, and the server's answer confirmed. */
    private Activity twiceAndDone(Activity input, String digits) {
        grid(input, R.id.input_pay_password, digits);
        Activity confirm = next(input);
        grid(confirm, R.id.confirm_pay_password, digits);
        tap(confirm, R.id.confirm_pay_password_btn);
        assertEquals("支付密码设置成功", awaitDialog());
        dialogTap(R.id.dialog_btn);
        return confirm;
    }

    @Test
    public void setPayPasswordFirstTime() {
        server.data().users.get(0).payPwdMd5 = null;
        Activity main = myTab();
        tap(main, R.id.my_item_security);
        assertEquals("您还未设置支付密码", awaitDialog());
        dialogTap(R.id.dialog_btn2);
        Activity verify = next(main);
        Activity input = sms(verify, "1103");
        assertTrue(AppHarness.allText(input).contains("设置支付密码"));
        Activity confirm = twiceAndDone(input, "654321");
        assertEquals(MD5Utils.encode("654321").toLowerCase(), serverPayPwd());
        assertTrue(confirm.isFinishing() && input.isFinishing() && verify.isFinishing());
    }

    @Test
    public void changePayPassword() {
        Activity main = myTab();
        tap(main, R.id.my_item_security);
        Activity hub = next(main);
        tap(hub, R.id.account_security_pay_password);
        Activity check = next(hub);
        assertEquals(ConfirmPayPassWordActivity.class, check.getClass());
        grid(check, R.id.confirm_pay_password, "112233");
        tap(check, R.id.confirm_pay_password_btn);
        Activity way = next(check);
        assertTrue(AppHarness.allText(way).contains("使用尾号(8000)的手机进行验证"));
        tap(way, R.id.change_pay_password_phone);
        Activity verify = next(way);
        twiceAndDone(sms(verify, "1103"), "445566");
        assertEquals(MD5Utils.encode("445566").toLowerCase(), serverPayPwd());
        assertTrue(check.isFinishing() && way.isFinishing() && !hub.isFinishing());
    }

    @Test
    public void forgetPayPassword() {
        Activity main = myTab();
        tap(main, R.id.my_item_security);
        Activity hub = next(main);
        tap(hub, R.id.account_security_pay_password2);
        Activity forget = next(hub);
        assertTrue(AppHarness.allText(forget).contains("138****8000"));
        tap(forget, R.id.forget_pay_next);
        Activity verify = next(forget);
        Activity ident = sms(verify, "1104");
        AppHarness.await(() -> AppHarness.allText(ident).contains("工商银行(3445)"));
        type(ident, R.id.input_info_bank_number, "6222020200112233445");
        type(ident, R.id.input_info_id, "11010519491231002X");
        tap(ident, R.id.input_info_netx);
        twiceAndDone(next(ident), "778899");
        assertEquals(MD5Utils.encode("778899").toLowerCase(), serverPayPwd());
        assertTrue(forget.isFinishing() && ident.isFinishing() && !hub.isFinishing());
    }

    @Test
    public void changeLoginPassword() {
        Activity main = myTab();
        tap(main, R.id.my_item_security);
        Activity hub = next(main);
        tap(hub, R.id.account_security_login_password);
        Activity verify = next(hub);
        Activity change = sms(verify, "1100");
        type(change, R.id.changelogin_new_password, "xyz789");
        type(change, R.id.changelogin_confirm_password, "xyz789");
        tap(change, R.id.change_login_password_next);
        assertEquals("修改登录密码成功", awaitDialog());
        dialogTap(R.id.dialog_btn);
        assertEquals(MD5Utils.encode("xyz789").toLowerCase(), server.data().users.get(0).pwdMd5);
        // The new token is stored: the next request still counts as logged in.
        assertEquals(server.tokenOf("10001"), WBApplication.getLoginUser(hub, null).getToken());
        tap(hub, R.id.account_security_pay_password);
        assertEquals(ConfirmPayPassWordActivity.class, next(hub).getClass());
    }
}
