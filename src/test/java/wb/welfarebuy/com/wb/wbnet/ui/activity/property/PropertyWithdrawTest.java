package wb.welfarebuy.com.wb.wbnet.ui.activity.property;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.server.Data;
import stub.server.StubServer;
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
import static wb.welfarebuy.com.wb.wbnet.ui.activity.property.PropertySteps.click;
import static wb.welfarebuy.com.wb.wbnet.ui.activity.property.PropertySteps.dialogWith;
import static wb.welfarebuy.com.wb.wbnet.ui.activity.property.PropertySteps.next;
import static wb.welfarebuy.com.wb.wbnet.ui.activity.property.PropertySteps.text;

/** Withdrawals: the flow to the success screen, the history, a failed one, and the checks on the way. */
@RunWith(RobolectricTestRunner.class)
public class PropertyWithdrawTest {
    private StubServer server;

    @Before
    public void setUp() {
        PropertySteps.reset();
        server = AppHarness.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The state the app reaches once the user has confirmed last month's bills (MonthBillActivity). */
    private void billsConfirmed() {
        for (Data.Bill b : server.data().bills) b.userStatus = "1001";
    }

    private long balance() {
        return server.data().users.get(0).balanceCents;
    }

    private static Activity amountScreen(String balance) {
        Activity amt = AppHarness.launch(WithdrawsAmountActivity.class, new Intent().putExtra("WithdrawsAmountActivity", balance));
        AppHarness.await(() -> text(amt, R.id.service_fee).length() > 0 && text(amt, R.id.amount_choose_card).length() > 0);
        return amt;
    }

    private static void typePayPassword(Activity pay, String pwd) {
        ViewGroup grid = pay.findViewById(R.id.input_pay_password);
        for (int i = 0; i < grid.getChildCount(); i++)
            if (grid.getChildAt(i) instanceof EditText) ((EditText) grid.getChildAt(i)).setText(pwd);
    }

    @Test
    public void withdrawToTheChosenCardWithSmsAndPayPassword() {
        billsConfirmed();
        Activity wd = PropertySteps.fromMy(R.id.my_item_withdrawals);
        AppHarness.await(() -> text(wd, R.id.withdraws_balance_amount).equals("¥ 3560.25"));
        click(wd.findViewById(R.id.withdraws_btn));
        click(dialogWith("每月只可以进行一次提现哟~").findViewById(R.id.dialog_btn));
        Activity amt = AppHarness.follow(wd);
        AppHarness.await(() -> text(amt, R.id.amount_choose_card).equals("工商银行(3445)"));
        AppHarness.await(() -> text(amt, R.id.service_fee).equals("提现手续费率 0.6%"));

        click(amt.findViewById(R.id.amount_choose_card));
        Activity choose = AppHarness.follow(amt);
        ListView cards = choose.findViewById(R.id.choose_card_lv);
        assertEquals("< 返回 | 选择银行卡 | 工商银行 | 储蓄卡 | **** **** **** 3445 | 建设银行 | 储蓄卡 | **** **** **** 5678",
                AppHarness.allText(choose));
        cards.performItemClick(cards.getChildAt(1), 1, 1);
        assertTrue(choose.isFinishing());
        Shadows.shadowOf(amt).receiveResult(Shadows.shadowOf(amt).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(choose).getResultCode(), Shadows.shadowOf(choose).getResultIntent());
        assertEquals("建设银行(5678)", text(amt, R.id.amount_choose_card));

        ((TextView) amt.findViewById(R.id.amount_input)).setText("100");
        assertEquals("提现手续费：0.60", text(amt, R.id.amount_remains));
        click(amt.findViewById(R.id.amount_btn));
        Activity sms = next(amt);
        assertEquals(VerificationPhoneActivity.class, sms.getClass());
        click(sms.findViewById(R.id.verification_phone_sendcode));
        AppHarness.await(() -> server.lastSmsCode(AppHarness.PHONE, "1106") != null);
        ((TextView) sms.findViewById(R.id.verification_phone_incode)).setText(server.lastSmsCode(AppHarness.PHONE, "1106"));
        click(sms.findViewById(R.id.verification_phone_next));
        Activity pay = next(sms);
        assertEquals(InputPayPassWordActivity.class, pay.getClass());
        typePayPassword(pay, "112233");
        Activity ok = next(pay);

        assertEquals(WithdrawsSuccessActivity.class, ok.getClass());
        Data.Withdrawal w = server.data().withdrawalsOf("10001").get(0);
        assertEquals("100.00", text(ok, R.id.success_money));
        assertEquals(w.serialNumber, text(ok, R.id.success_number));
        assertEquals(w.createTime, text(ok, R.id.success_time));
        assertEquals("20002", w.bankId);
        assertEquals(356025 - 10000 - 60, balance());
        click(ok.findViewById(R.id.success_btn));
        for (Activity a : new Activity[]{wd, amt, sms, pay, ok}) assertTrue(a.getClass().getSimpleName(), a.isFinishing());
    }

    @Test
    public void historyLoadsTheNextPageAndOpensOneWithdrawal() {
        Activity wd = PropertySteps.fromMy(R.id.my_item_withdrawals);
        click(wd.findViewById(R.id.tv_titlebar_title_bill));
        Intent open = Shadows.shadowOf(wd).getNextStartedActivity();
        assertEquals(WithdrawsListActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<WithdrawsListActivity> c = Robolectric.buildActivity(WithdrawsListActivity.class, open).setup();
        Activity list = c.get();
        RecyclerView rv = list.findViewById(R.id.withdraws_list_recycler);
        AppHarness.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 16 + 1); // a page and the footer
        rv.scrollToPosition(16);
        AppHarness.await(() -> rv.getAdapter().getItemCount() == 20 + 1);
        rv.scrollToPosition(20);
        AppHarness.idle();
        assertTrue(AppHarness.allText(list).endsWith("没有更多数据了"));

        List<Data.Withdrawal> all = server.data().withdrawalsOf("10001");
        View row = rv.getLayoutManager().findViewByPosition(19);
        Data.Withdrawal w = all.get(19);
        assertEquals(List.of("提现成功", w.createTime, String.format("%.2f", w.moneyCents / 100.0)), AppHarness.texts(row));
        click(row.findViewById(R.id.withdraws_item_bg));
        Activity detail = AppHarness.follow(list);
        AppHarness.await(() -> text(detail, R.id.odd_numbers).length() > 0);
        assertEquals(String.format("< 返回 | 提现详情 | 扣款金额 | %.2f | 提交提现申请 | %s | 已提交银行处理 | %s | 提现金额 | %.2f | 手续费 | %.2f | 到账银行卡 | 工商银行(3445) | 提现单号 | %s",
                        (w.moneyCents + w.feeCents) / 100.0, w.createTime, w.operatorTime, w.moneyCents / 100.0, w.feeCents / 100.0, w.serialNumber),
                AppHarness.allText(detail));

        // back from the detail the list is fetched again, without the second page twice
        c.pause().stop().restart().start().resume();
        AppHarness.await(() -> rv.getAdapter().getItemCount() != 20 + 1);
        assertEquals(16 + 1, rv.getAdapter().getItemCount());
    }

    @Test
    public void failedWithdrawalShowsItsReasonFromPushAndFromNotice() {
        Activity main = AppHarness.login();
        Data.Withdrawal w = server.data().withdrawalsOf("10001").get(5);
        assertEquals("1002", w.status);
        PropertySteps.openPush("1001", w.serialNumber);
        Activity failed = AppHarness.follow(main);
        assertEquals(WithDrawFailedActivity.class, failed.getClass());
        AppHarness.await(() -> text(failed, R.id.fail_odd_numbers).length() > 0);
        assertEquals(String.format("< 返回 | 提现失败 | 失败原因 | 银行卡户名与身份信息不符 | 类型 | 提现 | 提现金额 | %.2f | 提现单号 | %s | 处理时间 | %s",
                w.moneyCents / 100.0, w.serialNumber, w.operatorTime), AppHarness.allText(failed));

        Activity notes = AppHarness.launch(ServiceNotificationActivity.class, new Intent().putExtra("informType", "1001"));
        RecyclerView rv = notes.findViewById(R.id.notification_recycler);
        AppHarness.await(() -> rv.getChildCount() > 0);
        click(rv.getChildAt(0).findViewById(R.id.servicenotification_item_ly));
        Activity failed2 = AppHarness.follow(notes);
        AppHarness.await(() -> text(failed2, R.id.fail_odd_numbers).length() > 0);
        assertEquals(w.serialNumber, text(failed2, R.id.fail_odd_numbers));
    }

    @Test
    public void withdrawStopsAtUnconfirmedBillsAndAtNoBalance() {
        Activity wd = PropertySteps.fromMy(R.id.my_item_withdrawals);
        AppHarness.await(() -> text(wd, R.id.withdraws_balance_amount).equals("¥ 3560.25"));
        click(wd.findViewById(R.id.withdraws_btn));
        click(dialogWith("您有未确认的月账单，请先确认账单后再提现 | 去看看 | 取消").findViewById(R.id.dialog_btn));
        Activity notes = AppHarness.follow(wd);
        assertEquals("1006", notes.getIntent().getStringExtra("informType"));
        RecyclerView rv = notes.findViewById(R.id.notification_recycler);
        AppHarness.await(() -> rv.getChildCount() > 0);
        assertTrue(AppHarness.allText(notes).contains("月账单已生成"));

        server.data().users.get(0).balanceCents = 0;
        Activity wd2 = AppHarness.launch(WithdrawsActivity.class);
        AppHarness.await(() -> text(wd2, R.id.withdraws_balance_amount).equals("¥ 0.00"));
        click(wd2.findViewById(R.id.withdraws_btn));
        assertEquals("账户余额不足 | 确定", PropertySteps.dialogText());
    }

    @Test
    public void amountChecksEmptyOverLimitAndTakeAll() {
        AppHarness.login();
        Activity amt = amountScreen("1006.00"); // 1000.00 and its fee of 6.00 fit
        ShadowToast.reset();
        click(amt.findViewById(R.id.amount_btn));
        assertEquals("请输入提现金额!", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(amt).peekNextStartedActivity());

        TextView input = amt.findViewById(R.id.amount_input);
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
        click(amt.findViewById(R.id.amount_take_all));
        assertEquals("1000.0", text(amt, R.id.amount_input));
    }

    @Test
    public void wrongSmsCodeOrPayPasswordWithdrawsNothing() {
        billsConfirmed();
        AppHarness.login();
        WBApplication.userPhone = AppHarness.PHONE;
        WBApplication.ConfirmPayPassWord = "withdrawalsPayPassword";
        Activity sms = AppHarness.launch(VerificationPhoneActivity.class,
                new Intent().putExtra("chooseCard", "20001").putExtra("amountInput", "100"));
        click(sms.findViewById(R.id.verification_phone_sendcode));
        AppHarness.await(() -> server.lastSmsCode(AppHarness.PHONE, "1106") != null);
        String code = server.lastSmsCode(AppHarness.PHONE, "1106");
        ((TextView) sms.findViewById(R.id.verification_phone_incode)).setText(code.equals("000000") ? "111111" : "000000");
        click(sms.findViewById(R.id.verification_phone_next));
        AppHarness.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(sms).peekNextStartedActivity());

        AppHarness.later(1100); // the next button ignores a second tap within a second
        ((TextView) sms.findViewById(R.id.verification_phone_incode)).setText(code);
        click(sms.findViewById(R.id.verification_phone_next));
        Activity pay = next(sms);
        typePayPassword(pay, "123456");
        AppHarness.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        AppHarness.idle();
        assertEquals("", ((com.jungly.gridpasswordview.GridPasswordView) pay.findViewById(R.id.input_pay_password)).getPassWord());
        assertNull(Shadows.shadowOf(pay).peekNextStartedActivity());
        assertEquals(356025, balance());
        assertEquals(20, server.data().withdrawalsOf("10001").size());
    }
}
