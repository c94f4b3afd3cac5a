/*
 * Covers both ways of changing the bound phone. One uses a code sent to the old phone and then the
 * identity and pay-password steps; the other works without the old phone, by pay password and then
 * bank card and ID number. Both end in newPhone, which has a code sent to the new number, confirms
 * the success dialog and checks that the server holds the new number. The first test then logs in
 * with the new phone, so the change must hold for login too.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.wb.welfarebuy.investment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.MainActivity;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.LoginActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.verification.VerificationIdentityActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static wb.welfarebuy.com.wb.AppHarness.*;
import static wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.SecuritySteps.*;

/** Issue 6 items 12 and 13: change the bound phone, either way; identity by bank card and ID number. */
@RunWith(RobolectricTestRunner.class)
public class SecurityPhoneTest extends AppHarness.ServerTest {
    /**
     * Differs from the seeded PHONE, since the bind screen refuses the current number.
     */
    private static final String NEW_PHONE = "13900139000";

    private Activity bindPhone() {
        Activity bind = open(hub(), R.id.account_security_phone);
        assertTrue(allText(bind).contains("当前绑定手机号: 138****8000"));
        return bind;
    }

    /** The new phone, the code the server sends it, and the server's answer confirmed. */
    private void newPhone(Activity input) {
        type(input, R.id.input_bindphone_phone_ed, NEW_PHONE);
        // The code is looked up on the server for NEW_PHONE, so it is the one sent to the new
        // number.
        type(input, R.id.input_bindphone_phone_incode, smsCode(server, input, R.id.input_bindphone_phone_sendcode, NEW_PHONE, null));
        assertEquals("手机号绑定成功", tapForDialog(input, R.id.input_bindphone_btn));
        assertEquals(NEW_PHONE, server.data().users.get(0).phone);
    }

    @Test
    public void rebindWithOldPhoneCode() {
        Activity bind = bindPhone();
        Activity verify = open(bind, R.id.bind_phone_code);
        Activity ident = sms(server, verify, "1102");
        assertEquals(VerificationIdentityActivity.class, ident.getClass());
        tap(ident, R.id.verification_identity_next);
        Activity input = payPassword(next(ident));
        newPhone(input);
        // The locally stored login user must carry the new phone too, not only the server.
        assertEquals(NEW_PHONE, WBApplication.getLoginUser(input, null).getPhone());
        assertTrue(input.isFinishing() && ident.isFinishing() && verify.isFinishing() && bind.isFinishing());
        // The new phone logs in.
        Activity login = launch(LoginActivity.class);
        type(login, R.id.login_phone, NEW_PHONE);
        type(login, R.id.login_password, PASSWORD);
        assertEquals(MainActivity.class, open(login, R.id.login_btn).getClass());
    }

    @Test
    public void rebindWithoutOldPhoneByCardAndId() {
        Activity bind = bindPhone();
        Activity confirm = open(bind, R.id.bind_phone_no_code);
        grid(confirm, R.id.confirm_pay_password, "112233");
        tap(confirm, R.id.confirm_pay_password_btn);
        // Uses a controller rather than the bare activity, so the identity screen can be paused
        // while the card list is in front and resumed to receive the choice.
        ActivityController<Activity> identity = nextController(confirm);
        Activity ident = identity.get();
        await(() -> allText(ident).contains("工商银行(3445)"));
        // Choose the second card.
        tap(ident, R.id.input_info_bank);
        identity.pause();
        Activity cards = next(ident);
        await(() -> allText(cards).contains("**** **** **** 5678"));
        RecyclerView list = (RecyclerView) cards.findViewById(R.id.input_info_back_recycler);
        // The list has no children until it is measured and laid out, and getChildAt(1) needs
        // them, so it is laid out here at 1080×1920.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Picks the second card; the list finishes, and once resumed the identity screen shows
        // that card.
        list.getChildAt(1).findViewById(R.id.choose_select_ly).performClick();
        assertTrue(cards.isFinishing());
        identity.resume();
        await(() -> allText(ident).contains("建设银行(5678)"));
        // A card number ending in 5678, matching the chosen card.
        type(ident, R.id.input_info_bank_number, "6217000010012345678");
        type(ident, R.id.input_info_id, "11010519491231002X");
        tap(ident, R.id.input_info_netx);
        newPhone(next(ident));
        assertTrue(ident.isFinishing() && confirm.isFinishing() && bind.isFinishing());
    }
}
