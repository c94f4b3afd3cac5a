package wb.welfarebuy.com.wb.wbnet.ui.activity.property;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import stub.server.StubServer;
import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbnet.server.PushReceiver;

@RunWith(RobolectricTestRunner.class)
public class PropertyProbeTest {
    private StubServer server;

    @Before
    public void setUp() { server = AppHarness.startServer(); }

    @After
    public void tearDown() { server.stop(); }

    static void click(View v) { v.performClick(); AppHarness.idle(); }

    static Activity bankCards(Activity main) {
        click(main.findViewById(R.id.tv_my));
        AppHarness.idle();
        click(main.findViewById(R.id.my_item_bankcard));
        Activity bank = AppHarness.follow(main);
        ListView lv = bank.findViewById(R.id.lv_bank_card);
        AppHarness.await(() -> lv.getAdapter() != null && lv.getChildCount() > 1);
        return bank;
    }

    @Test
    public void probe() {
        Activity main = AppHarness.login();
        Activity bank = bankCards(main);
        System.out.println("BANK: " + AppHarness.allText(bank));
        ListView lv = bank.findViewById(R.id.lv_bank_card);
        click(lv.getChildAt(0).findViewById(R.id.bank_unbind));
        Activity apply = AppHarness.follow(bank);
        System.out.println("APPLY: " + AppHarness.allText(apply));
        ((TextView) apply.findViewById(R.id.change_card_name)).setText("李四");
        ((TextView) apply.findViewById(R.id.change_card_id)).setText("110105199001011234");
        click(apply.findViewById(R.id.change_card_belong));
        View picker = apply.findViewById(R.id.test);
        System.out.println("picker " + picker.getWidth() + "x" + picker.getHeight() + " vis " + apply.findViewById(R.id.picker_rl).getVisibility());
        long t = SystemClock.uptimeMillis();
        float y = picker.getHeight() / 2f - picker.getHeight() / 4f;
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        click(apply.findViewById(R.id.tv_sure));
        ((TextView) apply.findViewById(R.id.change_card_belong_detail)).setText("北京 朝阳支行");
        TextView no = apply.findViewById(R.id.change_card_number);
        for (char c : "6228480010012345678".toCharArray()) no.append(String.valueOf(c));
        System.out.println("FORM: " + AppHarness.allText(apply));
        click(apply.findViewById(R.id.change_card_btn));
        AppHarness.await(() -> Shadows.shadowOf(apply).peekNextStartedActivity() != null);
        Activity applying = AppHarness.follow(apply);
        System.out.println("APPLYING: " + AppHarness.allText(applying));
        System.out.println("CARD: " + server.data().cards.get(0).status + " " + server.data().cards.get(0).request);

        // job 3
        ListView lv2 = bank.findViewById(R.id.lv_bank_card);
        click(lv2.getChildAt(1).findViewById(R.id.bank_unbind));
        Activity failed = AppHarness.follow(bank);
        System.out.println("FAILED: " + AppHarness.allText(failed));
        click(failed.findViewById(R.id.apply_again_btn));
        AppHarness.await(() -> Shadows.shadowOf(failed).peekNextStartedActivity() != null);
        Activity apply2 = AppHarness.follow(failed);
        System.out.println("APPLY2: " + AppHarness.allText(apply2) + " finishing " + failed.isFinishing());
        System.out.println("CARD2: " + server.data().cards.get(1).status + " " + server.data().cards.get(1).request);

        // job 4 push
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        Bundle b = new Bundle();
        b.putString(JPushInterface.EXTRA_EXTRA, "{\"type\":\"1002\",\"json\":\"\"}");
        push.putExtras(b);
        new PushReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        Activity ok = AppHarness.follow(apply2);
        System.out.println("SUCCESS: " + ok.getClass().getSimpleName() + " " + AppHarness.allText(ok));

        // job 7 push
        String sn = server.data().withdrawals.get(5).serialNumber;
        push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        b = new Bundle();
        b.putString(JPushInterface.EXTRA_EXTRA, "{\"type\":\"1001\",\"json\":\"" + sn + "\"}");
        push.putExtras(b);
        new PushReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        Activity wf = AppHarness.follow(ok);
        AppHarness.await(() -> ((TextView) wf.findViewById(R.id.fail_odd_numbers)).length() > 0);
        System.out.println("WDFAIL: " + wf.getClass().getSimpleName() + " " + AppHarness.allText(wf));
    }

    static android.app.Dialog dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    static String dialogText() {
        android.app.Dialog d = dialog();
        return d == null ? "null" : d.isShowing() + " " + AppHarness.texts(d.getWindow().getDecorView());
    }

    @Test
    public void probeWithdraw() {
        Activity main = AppHarness.login();
        click(main.findViewById(R.id.tv_my));
        AppHarness.later(1500);
        click(main.findViewById(R.id.my_item_withdrawals));
        Activity wd = AppHarness.follow(main);
        AppHarness.await(() -> ((TextView) wd.findViewById(R.id.withdraws_balance_amount)).getText().toString().contains("3560"));
        System.out.println("WD: " + AppHarness.allText(wd));
        click(wd.findViewById(R.id.withdraws_btn));
        AppHarness.await(() -> dialog() != null && dialog().isShowing() && dialogText().contains("账单"));
        System.out.println("DLG: " + dialogText());
        click(dialog().findViewById(R.id.dialog_btn));
        Activity notes = AppHarness.follow(wd);
        android.support.v7.widget.RecyclerView rv = notes.findViewById(R.id.notification_recycler);
        AppHarness.await(() -> rv.getChildCount() > 0);
        System.out.println("NOTES: " + AppHarness.allText(notes));
        for (int i = 0; i < 2; i++) {
            click(rv.getChildAt(i).findViewById(R.id.servicenotification_item_ly));
            Activity bill = AppHarness.follow(notes);
            AppHarness.await(() -> bill.findViewById(R.id.bill_sure).isClickable());
            System.out.println("BILL: " + AppHarness.allText(bill));
            click(bill.findViewById(R.id.bill_sure));
            AppHarness.await(() -> ((TextView) bill.findViewById(R.id.bill_sure)).getText().toString().contains("已确认"));
        }
        for (stub.server.Data.Bill b : server.data().bills) if ("1000".equals(b.userStatus)) System.out.println("UNCONFIRMED " + b.code);
        long bal0 = server.data().users.get(0).balanceCents;
        System.out.println("BAL " + bal0);
        AppHarness.later(1100);
        click(main.findViewById(R.id.my_item_withdrawals));
        Activity wd2 = AppHarness.follow(main);
        AppHarness.await(() -> ((TextView) wd2.findViewById(R.id.withdraws_balance_amount)).getText().length() > 2);
        System.out.println("WD2: " + AppHarness.allText(wd2));
        click(wd2.findViewById(R.id.withdraws_btn));
        AppHarness.await(() -> dialog() != null && dialog().isShowing() && dialogText().contains("每月"));
        System.out.println("DLG2: " + dialogText());
        click(dialog().findViewById(R.id.dialog_btn));
        Activity amt = AppHarness.follow(wd2);
        AppHarness.await(() -> ((TextView) amt.findViewById(R.id.amount_choose_card)).getText().length() > 0
                && ((TextView) amt.findViewById(R.id.service_fee)).getText().length() > 0);
        System.out.println("AMT: " + AppHarness.allText(amt));
        TextView in = amt.findViewById(R.id.amount_input);
        click(amt.findViewById(R.id.amount_btn));
        System.out.println("EMPTY toast: " + ShadowToast.getTextOfLatestToast());
        in.setText("999999");
        System.out.println("OVER: " + AppHarness.allText(amt) + " clickable " + amt.findViewById(R.id.amount_btn).isClickable());
        in.setText("100");
        System.out.println("100: " + AppHarness.allText(amt));
        click(amt.findViewById(R.id.amount_take_all));
        System.out.println("ALL: " + AppHarness.allText(amt));
        click(amt.findViewById(R.id.amount_choose_card));
        Activity choose = AppHarness.follow(amt);
        ListView clv = choose.findViewById(R.id.choose_card_lv);
        AppHarness.await(() -> clv.getChildCount() > 1);
        System.out.println("CHOOSE: " + AppHarness.allText(choose));
        clv.performItemClick(clv.getChildAt(1), 1, 1);
        AppHarness.idle();
        System.out.println("choose finishing " + choose.isFinishing());
        Shadows.shadowOf(amt).receiveResult(Shadows.shadowOf(amt).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        AppHarness.idle();
        System.out.println("AMT2: " + AppHarness.allText(amt));
        in.setText("100");
        click(amt.findViewById(R.id.amount_btn));
        AppHarness.await(() -> Shadows.shadowOf(amt).peekNextStartedActivity() != null);
        Activity vp = AppHarness.follow(amt);
        System.out.println("VP: " + AppHarness.allText(vp));
        click(vp.findViewById(R.id.verification_phone_sendcode));
        AppHarness.await(() -> server.lastSmsCode(AppHarness.PHONE, null) != null);
        ((TextView) vp.findViewById(R.id.verification_phone_incode)).setText(server.lastSmsCode(AppHarness.PHONE, null));
        AppHarness.idle();
        click(vp.findViewById(R.id.verification_phone_next));
        AppHarness.await(() -> Shadows.shadowOf(vp).peekNextStartedActivity() != null);
        Activity pay = AppHarness.follow(vp);
        System.out.println("PAY: " + AppHarness.allText(pay));
        android.view.ViewGroup grid = pay.findViewById(R.id.input_pay_password);
        TextView et = null;
        for (int i = 0; i < grid.getChildCount(); i++) if (grid.getChildAt(i) instanceof android.widget.EditText) et = (TextView) grid.getChildAt(i);
        et.setText("112233");
        AppHarness.await(() -> Shadows.shadowOf(pay).peekNextStartedActivity() != null);
        Activity ok = AppHarness.follow(pay);
        System.out.println("OK: " + ok.getClass().getSimpleName() + " " + AppHarness.allText(ok));
        System.out.println("BAL " + bal0 + " -> " + server.data().users.get(0).balanceCents);
        stub.server.Data.Withdrawal w = server.data().withdrawalsOf("10001").get(0);
        System.out.println("W " + w.serialNumber + " " + w.moneyCents + " " + w.feeCents + " " + w.bankId);
    }

    @Test
    public void probeList() {
        Activity main = AppHarness.login();
        click(main.findViewById(R.id.tv_my));
        AppHarness.later(1500);
        click(main.findViewById(R.id.my_item_withdrawals));
        Activity wd = AppHarness.follow(main);
        click(wd.findViewById(R.id.tv_titlebar_title_bill));
        Activity list = AppHarness.follow(wd);
        android.support.v7.widget.RecyclerView rv = list.findViewById(R.id.withdraws_list_recycler);
        AppHarness.await(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        System.out.println("LIST1: n=" + rv.getAdapter().getItemCount() + " " + AppHarness.allText(list));
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        AppHarness.idle();
        AppHarness.await(() -> rv.getAdapter().getItemCount() > 17);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        AppHarness.idle();
        System.out.println("LIST2: n=" + rv.getAdapter().getItemCount() + " " + AppHarness.allText(list));
        android.view.View row = rv.getChildAt(rv.getChildCount() - 2);
        System.out.println("row " + AppHarness.texts(row));
        click(row.findViewById(R.id.withdraws_item_bg));
        Activity det = AppHarness.follow(list);
        AppHarness.await(() -> ((TextView) det.findViewById(R.id.odd_numbers)).length() > 0);
        System.out.println("DETAIL: " + AppHarness.allText(det));
        click(rv.getChildAt(0).findViewById(R.id.withdraws_item_bg));
        Activity det2 = AppHarness.follow(list);
        AppHarness.await(() -> ((TextView) det2.findViewById(R.id.odd_numbers)).length() > 0);
        System.out.println("DETAIL2: " + AppHarness.allText(det2));
    }

    @Test
    public void probeListResume() {
        AppHarness.login();
        org.robolectric.android.controller.ActivityController<wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals.WithdrawsListActivity> c =
                org.robolectric.Robolectric.buildActivity(wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals.WithdrawsListActivity.class).setup();
        Activity list = c.get();
        android.support.v7.widget.RecyclerView rv = list.findViewById(R.id.withdraws_list_recycler);
        AppHarness.await(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        AppHarness.idle();
        AppHarness.await(() -> rv.getAdapter().getItemCount() > 17);
        System.out.println("N before " + rv.getAdapter().getItemCount());
        c.pause().stop().restart().start().resume();
        try { AppHarness.await(() -> rv.getAdapter().getItemCount() != 21); } catch (AssertionError e) { System.out.println("unchanged"); }
        System.out.println("N after " + rv.getAdapter().getItemCount());
    }
}
