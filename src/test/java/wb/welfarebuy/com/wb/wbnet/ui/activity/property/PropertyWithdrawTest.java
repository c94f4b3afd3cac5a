/*
 * Drives the withdrawal screens under Robolectric against the stub server from
 * AppHarness.ServerTest, and checks both what the screens show and what the server's data holds
 * afterwards. Each test first seeds or edits server.data(), for example by confirming the bills or
 * zeroing the balance, and then walks the activities in the order a user would. Where the app
 * waits for an activity result, the test hands that result back itself. The server keeps money in
 * cents and the screens show it with two decimals, so 356025 cents appears as "¥ 3560.25". The
 * refusal paths check that no next activity starts and that the balance and the count of
 * withdrawals stay as seeded.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.server.Data;
import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.ui.activity.notification.ServiceNotificationActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals.WithDrawFailedActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals.WithdrawsActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals.WithdrawsAmountActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals.WithdrawsListActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals.WithdrawsSuccessActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password.InputPayPassWordActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.verification.VerificationPhoneActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static wb.welfarebuy.com.wb.AppHarness.*;

/** Withdrawals: the flow to the success screen, the history, a failed one, and the checks on the way. */
@RunWith(RobolectricTestRunner.class)
public class PropertyWithdrawTest extends AppHarness.ServerTest {
    /** The state the app reaches once the user has confirmed last month's bills (MonthBillActivity). */
    private void billsConfirmed() {
        // Sets userStatus "1001" on every seeded bill. Without it the withdraw button opens the
        // unconfirmed-bills dialog that withdrawStopsAtUnconfirmedBillsAndAtNoBalance expects, not
        // the amount screen.
        for (Data.Bill b : server.data().bills) b.userStatus = "1001";
    }

    /**
     * Balance of the first seeded user, in cents, read from the server so an assertion sees what a
     * withdrawal really deducted.
     */
    private long balance() {
        return server.data().users.get(0).balanceCents;
    }

    /**
     * Opens the amount screen directly, with the balance string as its extra, so the withdraw
     * screen and its dialogs are skipped.
     */
    private static Activity amountScreen(String balance) {
        Activity amt = launch(WithdrawsAmountActivity.class, new Intent().putExtra("WithdrawsAmountActivity", balance));
        // The fee-rate text and the card label both arrive asynchronously, and the checks that
        // follow depend on them, so the helper returns only once both are filled.
        await(() -> text(amt, R.id.service_fee).length() > 0 && text(amt, R.id.amount_choose_card).length() > 0);
        return amt;
    }

    @Test
    public void withdrawToTheChosenCardWithSmsAndPayPassword() {
        billsConfirmed();
        Activity wd = open(myTab(), R.id.my_item_withdrawals);
        await(() -> text(wd, R.id.withdraws_balance_amount).equals("¥ 3560.25"));
        tap(wd, R.id.withdraws_btn);
        // Confirming the once-a-month notice is what lets the withdraw screen start the amount
        // screen, which follow(wd) then picks up.
        tap(dialogWith("每月只可以进行一次提现哟~").findViewById(R.id.dialog_btn));
        Activity amt = follow(wd);
        await(() -> text(amt, R.id.amount_choose_card).equals("工商银行(3445)"));
        await(() -> text(amt, R.id.service_fee).equals("提现手续费率 0.6%"));

        Activity choose = open(amt, R.id.amount_choose_card);
        ListView cards = choose.findViewById(R.id.choose_card_lv);
        assertEquals("< 返回 | 选择银行卡 | 工商银行 | 储蓄卡 | **** **** **** 3445 | 建设银行 | 储蓄卡 | **** **** **** 5678",
                allText(choose));
        // Clicks position 1, the second card in the listed order, and the chooser finishes with
        // its result straight away.
        cards.performItemClick(cards.getChildAt(1), 1, 1);
        assertTrue(choose.isFinishing());
        // Robolectric does not deliver activity results by itself, so the chooser's result code
        // and intent are passed back to the amount screen here; without this the label would still
        // show the first card.
        Shadows.shadowOf(amt).receiveResult(Shadows.shadowOf(amt).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(choose).getResultCode(), Shadows.shadowOf(choose).getResultIntent());
        assertEquals("建设银行(5678)", text(amt, R.id.amount_choose_card));

        type(amt, R.id.amount_input, "100");
        // The fee is 0.6% of the typed amount: 100 × 0.006 = 0.60.
        assertEquals("提现手续费：0.60", text(amt, R.id.amount_remains));
        Activity sms = open(amt, R.id.amount_btn);
        assertEquals(VerificationPhoneActivity.class, sms.getClass());
        // smsCode presses the send button and returns the code the stub server issued for this
        // phone and type, so the test types exactly that code.
        type(sms, R.id.verification_phone_incode, smsCode(server, sms, R.id.verification_phone_sendcode, PHONE, "1106"));
        Activity pay = open(sms, R.id.verification_phone_next);
        assertEquals(InputPayPassWordActivity.class, pay.getClass());
        grid(pay, R.id.input_pay_password, "112233");
        Activity ok = next(pay);

        assertEquals(WithdrawsSuccessActivity.class, ok.getClass());
        Data.Withdrawal w = server.data().withdrawalsOf("10001").get(0);
        assertEquals("100.00", text(ok, R.id.success_money));
        assertEquals(w.serialNumber, text(ok, R.id.success_number));
        assertEquals(w.createTime, text(ok, R.id.success_time));
        assertEquals("20002", w.bankId);
        // The balance falls by the amount plus the fee: 356025 − 10000 − 60 = 345965 cents.
        assertEquals(356025 - 10000 - 60, balance());
        tap(ok, R.id.success_btn);
        // Leaving the success screen must close the whole chain of screens. The class name labels
        // whichever screen is still open.
        for (Activity a : new Activity[]{wd, amt, sms, pay, ok}) assertTrue(a.getClass().getSimpleName(), a.isFinishing());
    }

    @Test
    public void historyLoadsTheNextPageAndOpensOneWithdrawal() {
        Activity wd = open(myTab(), R.id.my_item_withdrawals);
        tap(wd, R.id.tv_titlebar_title_bill);
        // The title button starts the list with a plain startActivity. The intent is captured and
        // the list built through a controller so its lifecycle can be driven later.
        Intent open = Shadows.shadowOf(wd).getNextStartedActivity();
        assertEquals(WithdrawsListActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<WithdrawsListActivity> c = Robolectric.buildActivity(WithdrawsListActivity.class, open).setup();
        Activity list = c.get();
        RecyclerView rv = list.findViewById(R.id.withdraws_list_recycler);
        // One page holds 16 withdrawals, and the adapter adds one row for the footer.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 16 + 1); // a page and the footer
        // Scrolling to the footer loads the next page: with 20 seeded withdrawals it adds 4,
        // giving 21 items.
        rv.scrollToPosition(16);
        await(() -> rv.getAdapter().getItemCount() == 20 + 1);
        rv.scrollToPosition(20);
        idle();
        // A further scroll finds nothing more to load, so the footer ends with the no-more-data
        // text.
        assertTrue(allText(list).endsWith("没有更多数据了"));

        List<Data.Withdrawal> all = server.data().withdrawalsOf("10001");
        // Position 19 is checked against index 19 of the server list, so the list must keep the
        // server's order.
        View row = rv.getLayoutManager().findViewByPosition(19);
        Data.Withdrawal w = all.get(19);
        // The amount is shown from cents with two decimals; 12345 cents would show as 123.45.
        assertEquals(List.of("提现成功", w.createTime, String.format("%.2f", w.moneyCents / 100.0)), texts(row));
        tap(row.findViewById(R.id.withdraws_item_bg));
        Activity detail = follow(list);
        await(() -> text(detail, R.id.odd_numbers).length() > 0);
        // The deducted amount on the detail is the amount plus the fee, while the
        // withdrawal-amount line shows the amount alone.
        assertEquals(String.format("< 返回 | 提现详情 | 扣款金额 | %.2f | 提交提现申请 | %s | 已提交银行处理 | %s | 提现金额 | %.2f | 手续费 | %.2f | 到账银行卡 | 工商银行(3445) | 提现单号 | %s",
                        (w.moneyCents + w.feeCents) / 100.0, w.createTime, w.operatorTime, w.moneyCents / 100.0, w.feeCents / 100.0, w.serialNumber),
                allText(detail));

        // back from the detail the list is fetched again, without the second page twice
        c.pause().stop().restart().start().resume();
        // Restarting the list fetches it again. Waiting for the count to leave 21 and then
        // expecting 17 shows the list is replaced by the first page, not appended to.
        await(() -> rv.getAdapter().getItemCount() != 20 + 1);
        assertEquals(16 + 1, rv.getAdapter().getItemCount());
    }

    @Test
    public void failedWithdrawalShowsItsReasonFromPushAndFromNotice() {
        Activity main = login();
        Data.Withdrawal w = server.data().withdrawalsOf("10001").get(5);
        // Guards the seed, so the rest of the test opens the record with status "1002".
        assertEquals("1002", w.status);
        // A push with inform type "1001" and this serial number must lead from the main screen to
        // the failure screen.
        openPush("1001", w.serialNumber);
        Activity failed = follow(main);
        assertEquals(WithDrawFailedActivity.class, failed.getClass());
        await(() -> text(failed, R.id.fail_odd_numbers).length() > 0);
        assertEquals(String.format("< 返回 | 提现失败 | 失败原因 | 银行卡户名与身份信息不符 | 类型 | 提现 | 提现金额 | %.2f | 提现单号 | %s | 处理时间 | %s",
                w.moneyCents / 100.0, w.serialNumber, w.operatorTime), allText(failed));

        // Reaches the same record another way: the notice list opened with the same inform type,
        // whose first entry opens the failure screen for this serial number.
        Activity notes = launch(ServiceNotificationActivity.class, new Intent().putExtra("informType", "1001"));
        RecyclerView rv = notes.findViewById(R.id.notification_recycler);
        await(() -> rv.getChildCount() > 0);
        tap(rv.getChildAt(0).findViewById(R.id.servicenotification_item_ly));
        Activity failed2 = follow(notes);
        await(() -> text(failed2, R.id.fail_odd_numbers).length() > 0);
        assertEquals(w.serialNumber, text(failed2, R.id.fail_odd_numbers));
    }

    @Test
    public void withdrawStopsAtUnconfirmedBillsAndAtNoBalance() {
        Activity wd = open(myTab(), R.id.my_item_withdrawals);
        await(() -> text(wd, R.id.withdraws_balance_amount).equals("¥ 3560.25"));
        tap(wd, R.id.withdraws_btn);
        // The bills were left unconfirmed here, so the dialog's button leads to the notices and
        // not to the amount screen.
        tap(dialogWith("您有未确认的月账单，请先确认账单后再提现 | 去看看 | 取消").findViewById(R.id.dialog_btn));
        Activity notes = follow(wd);
        // The notice screen is opened with inform type "1006", and its list holds the monthly-bill
        // notice.
        assertEquals("1006", notes.getIntent().getStringExtra("informType"));
        RecyclerView rv = notes.findViewById(R.id.notification_recycler);
        await(() -> rv.getChildCount() > 0);
        assertTrue(allText(notes).contains("月账单已生成"));

        // Zeroes the balance on the server. A fresh withdraw screen reads it, shows ¥ 0.00 and
        // answers with the insufficient-balance dialog.
        server.data().users.get(0).balanceCents = 0;
        Activity wd2 = launch(WithdrawsActivity.class);
        await(() -> text(wd2, R.id.withdraws_balance_amount).equals("¥ 0.00"));
        tap(wd2, R.id.withdraws_btn);
        assertEquals("账户余额不足 | 确定", dialogText());
    }

    @Test
    public void amountChecksEmptyOverLimitAndTakeAll() {
        login();
        Activity amt = amountScreen("1006.00"); // 1000.00 and its fee of 6.00 fit
        tap(amt, R.id.amount_btn);
        // An empty amount is refused with only a toast, and no activity starts.
        assertEquals("请输入提现金额!", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(amt).peekNextStartedActivity());

        TextView input = amt.findViewById(R.id.amount_input);
        // 1000.01 plus its 0.6% fee comes to 1006.01006, which is above the 1006.00 balance. So
        // the screen warns, hides take-all and makes the button unclickable.
        input.setText("1000.01");
        assertEquals("输入金额超过可提现金额", text(amt, R.id.amount_remains));
        assertEquals(View.INVISIBLE, amt.findViewById(R.id.amount_take_all).getVisibility());
        assertFalse(amt.findViewById(R.id.amount_btn).isClickable());
        input.setText("1000");
        assertEquals("提现手续费：6.00", text(amt, R.id.amount_remains));
        assertTrue(amt.findViewById(R.id.amount_btn).isClickable());
        input.setText("");
        for (char ch : "12.345".toCharArray()) input.append(String.valueOf(ch)); // typed: a third decimal is refused
        assertEquals("12.34", text(amt, R.id.amount_input));
        tap(amt, R.id.amount_take_all);
        // Take-all fills the largest amount whose fee still fits: 1006.00 / 1.006 = 1000.0,
        // written with one decimal.
        assertEquals("1000.0", text(amt, R.id.amount_input));
    }

    @Test
    @Config(qualifiers = "de") // a locale that writes a decimal comma
    public void takeAllWhereTheDecimalSeparatorIsAComma() {
        login();
        Activity amt = amountScreen("1006.00");
        tap(amt, R.id.amount_take_all);
        // Under a locale that writes a decimal comma, the value must still come out as 1000.0 with
        // a dot.
        assertEquals("1000.0", text(amt, R.id.amount_input));
    }

    @Test
    public void wrongSmsCodeOrPayPasswordWithdrawsNothing() {
        billsConfirmed();
        login();
        // The verification screen reads the phone and the flow kind from these statics, so they
        // are set before it is launched directly with the card id and amount extras.
        WBApplication.userPhone = PHONE;
        WBApplication.ConfirmPayPassWord = "withdrawalsPayPassword";
        Activity sms = launch(VerificationPhoneActivity.class,
                new Intent().putExtra("chooseCard", "20001").putExtra("amountInput", "100"));
        String code = smsCode(server, sms, R.id.verification_phone_sendcode, PHONE, "1106");
        // Types six digits that differ from the issued code; 111111 is used only when the issued
        // code happens to be 000000.
        type(sms, R.id.verification_phone_incode, code.equals("000000") ? "111111" : "000000");
        tap(sms, R.id.verification_phone_next);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(sms).peekNextStartedActivity());

        type(sms, R.id.verification_phone_incode, code);
        Activity pay = open(sms, R.id.verification_phone_next);
        // A pay password other than the seeded 112233, which the first test enters with success.
        grid(pay, R.id.input_pay_password, "123456");
        await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        // After the refusal the grid is emptied for another try.
        assertEquals("", ((com.jungly.gridpasswordview.GridPasswordView) pay.findViewById(R.id.input_pay_password)).getPassWord());
        assertNull(Shadows.shadowOf(pay).peekNextStartedActivity());
        // Nothing is deducted and no record is added: the balance stays 356025 cents and there are
        // still 20 withdrawals.
        assertEquals(356025, balance());
        assertEquals(20, server.data().withdrawalsOf("10001").size());
    }
}
