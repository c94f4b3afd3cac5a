/*
 * Drives the bank-card screen from the My tab against the stub server: the card list, a change
 * request, abandoning or repeating a rejected request, an approved change reached from a push or a
 * notice, and the change form's checks. Helpers open the list and wait for its two rows, tap a
 * row's button, find a card's server record by bankId, and fill the form. Tests set server records
 * directly to reach a state, then read them back to see what the app sent.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stub.server.Data;
import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbnet.entity.property.MyBankCard;
import wb.welfarebuy.com.wb.wbnet.ui.activity.notification.ServiceNotificationActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard.ApplyChangeCardActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard.ApplyFailedActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard.ApplySuccessActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard.ApplyingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static wb.welfarebuy.com.wb.AppHarness.*;

/** Bank cards: the list, a change request, a rejected request, an approved one. */
@RunWith(RobolectricTestRunner.class)
public class PropertyBankCardTest extends AppHarness.ServerTest {
    /**
     * The rows load asynchronously, so the wait for exactly two rows also ensures both cards came
     * from the server.
     */
    private static Activity cards() {
        Activity bank = open(myTab(), R.id.my_item_bankcard);
        ListView lv = bank.findViewById(R.id.lv_bank_card);
        await(() -> lv.getChildCount() == 2);
        return bank;
    }

    private static void tapRowButton(Activity bank, int row) {
        tap(((ListView) bank.findViewById(R.id.lv_bank_card)).getChildAt(row).findViewById(R.id.bank_unbind));
    }

    private Data.Card card(String bankId) {
        for (Data.Card c : server.data().cards) if (c.bankId.equals(bankId)) return c;
        // Fails the test with the missing bankId rather than returning null.
        throw new AssertionError(bankId);
    }

    /** Fills the change form: holder, id number, the bank picked on the wheel, branch, card number typed digit by digit. */
    private static void fillForm(Activity apply, String name, String id, boolean pickBank, String branch, String cardNo) {
        type(apply, R.id.change_card_name, name);
        type(apply, R.id.change_card_id, id);
        if (pickBank) {
            tap(apply, R.id.change_card_belong);
            View picker = apply.findViewById(R.id.test);
            // a tap one row above the middle (工商银行) picks 农业银行
            float y = picker.getHeight() / 2f - picker.getHeight() / 4f;
            long t = SystemClock.uptimeMillis();
            // A down and an up at the same point 50 ms apart form a tap. tv_sure then confirms the
            // bank that was picked.
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
            tap(apply, R.id.tv_sure);
        }
        type(apply, R.id.change_card_belong_detail, branch);
        TextView no = apply.findViewById(R.id.change_card_number);
        // Typing one character at a time lets the field group digits in fours as they arrive.
        // "6228480010012345678" becomes "6228 4800 1001 2345 678".
        for (char c : cardNo.toCharArray()) no.append(String.valueOf(c));
    }

    @Test
    public void cardsShowBankNumberAndRequestState() {
        Activity bank = cards();
        // The expected text lists every string on the screen in order. Row 0 offers the change
        // request and row 1 offers the status query.
        assertEquals("< 返回 | 银行卡 | 示例便利店(中关村店) | 工商银行 | 储蓄卡 | **** **** ****3445 | 申请换绑银行卡"
                + " | 示例便利店(五道口店) | 建设银行 | 储蓄卡 | **** **** ****5678 | 查询状态", allText(bank));
    }

    @Test
    public void applyForAnotherCardPutsItUnderReview() {
        Activity bank = cards();
        tapRowButton(bank, 0);
        Activity apply = follow(bank);
        fillForm(apply, "李四", "110105199001011234", true, "北京 朝阳支行", "6228480010012345678");
        assertEquals("农业银行", text(apply, R.id.change_card_belong));
        // The space typed in "北京 朝阳支行" is dropped by the field.
        assertEquals("北京朝阳支行", text(apply, R.id.change_card_belong_detail));
        assertEquals("6228 4800 1001 2345 678", text(apply, R.id.change_card_number));
        Activity applying = open(apply, R.id.change_card_btn);
        assertEquals(ApplyingActivity.class, applying.getClass());
        assertTrue(allText(applying).contains("换绑申请已提交，正在审核中"));
        Data.Card c = card("20001");
        // Submitting moves card 20001 from "1001" to "1002". The request stored on the server
        // holds the digits without spaces and the branch without its space.
        assertEquals("1002", c.status);
        assertEquals(Map.of("name", "李四", "identity", "110105199001011234", "cardNo", "6228480010012345678",
                "bankType", "1002", "subbranch", "北京朝阳支行", "state", "PENDING"), without(c.request, "id"));
    }

    /**
     * Works on a copy, so the server's request map keeps its id.
     */
    private static Map<String, String> without(Map<String, String> m, String key) {
        Map<String, String> copy = new java.util.HashMap<>(m);
        copy.remove(key);
        return copy;
    }

    @Test
    public void rejectedChangeCanBeAbandonedOrAskedAgain() {
        Activity bank = cards();
        tapRowButton(bank, 1); // 建设银行, rejected: 查询状态
        Activity failed = follow(bank);
        assertEquals(ApplyFailedActivity.class, failed.getClass());
        tap(failed, R.id.apply_give_up);
        // Abandoning finishes the screen. The server then closes the request and sets the card
        // back to "1001".
        await(failed::isFinishing);
        assertEquals("1001", card("20002").status);
        assertEquals("CLOSED", card("20002").request.get("state"));

        // the back office rejects a new request for the other card; the user asks again
        card("20001").status = "1002";
        card("20001").request = new java.util.HashMap<>(Map.of("state", "PENDING"));
        server.data().decideCardChange("20001", false, "户名不符");
        Activity bank2 = cards();
        tapRowButton(bank2, 0);
        Activity failed2 = follow(bank2);
        Activity apply = open(failed2, R.id.apply_again_btn);
        assertEquals(ApplyChangeCardActivity.class, apply.getClass());
        // The card travels to the form as a MyBankCard extra under the key
        // "ApplyChangeCardActivity".
        assertEquals("20001", ((MyBankCard) apply.getIntent().getSerializableExtra("ApplyChangeCardActivity")).getBankId());
        assertTrue(failed2.isFinishing());
        assertEquals("1001", card("20001").status);
    }

    @Test
    public void approvedChangeShowsFromPushAndFromNotice() {
        Activity main = login();
        // The push type 1002 opens ApplySuccessActivity, the same route SystemPushTest checks.
        openPush("1002", "");
        Activity ok = follow(main);
        assertEquals(ApplySuccessActivity.class, ok.getClass());
        assertTrue(allText(ok).contains("银行卡换绑成功"));

        // informType "1002" picks the notice list whose first item leads to the same success
        // screen.
        android.content.Intent i = new android.content.Intent().putExtra("informType", "1002");
        Activity notes = launch(ServiceNotificationActivity.class, i);
        android.support.v7.widget.RecyclerView rv = notes.findViewById(R.id.notification_recycler);
        await(() -> rv.getChildCount() > 0);
        tap(rv.getChildAt(0).findViewById(R.id.servicenotification_item_ly));
        assertEquals(ApplySuccessActivity.class, follow(notes).getClass());
    }

    @Test
    public void changeFormChecksEachFieldBeforeSending() {
        Activity bank = cards();
        tapRowButton(bank, 0);
        Activity apply = follow(bank);
        // Each row holds name, id number, whether a bank is picked ("y" or empty), branch, card
        // number and the toast expected. Each row breaks exactly one rule.
        String[][] cases = {
                {"", "110105199001011234", "y", "北京支行", "6228480010012345678", "请输入持卡人姓名！"},
                {"李四", "", "y", "北京支行", "6228480010012345678", "请输入持卡人身份证号码"},
                {"李四", "110105199001011234", "", "北京支行", "6228480010012345678", "请选择银行卡所属银行！"},
                {"李四", "110105199001011234", "y", "", "6228480010012345678", "请输入银行卡所属支行！"},
                {"李四", "110105199001011234", "y", "北京支行", "", "请输入银行卡号！"},
                {"李", "110105199001011234", "y", "北京支行", "6228480010012345678", "请输入正确的姓名！"},
                {"Li四", "110105199001011234", "y", "北京支行", "6228480010012345678", "请输入持卡人姓名！"}, // latin letters are filtered out
                {"李四", "11010519900101123", "y", "北京支行", "6228480010012345678", "请输入正确的身份证号码！"},
        };
        for (String[] c : cases) {
            // The bank is cleared because fillForm only sets it when one is picked. The number is
            // cleared because fillForm appends to it.
            type(apply, R.id.change_card_belong, "");
            type(apply, R.id.change_card_number, "");
            fillForm(apply, c[0], c[1], !c[2].isEmpty(), c[3], c[4]);
            tap(apply, R.id.change_card_btn);
            // The message joins the inputs, so a failing row names its own case.
            assertEquals(c[0] + "/" + c[1] + "/" + c[3] + "/" + c[4], c[5], ShadowToast.getTextOfLatestToast());
        }
        // No invalid form reached the server, so the card's status is unchanged.
        assertEquals("1001", card("20001").status);
        // a number the server refuses comes back as its message
        type(apply, R.id.change_card_number, "");
        // pickBank is false, but the bank picked in the last case is still set. So only the short
        // number can be wrong, and it passes the local checks until the server refuses it.
        fillForm(apply, "李四", "110105199001011234", false, "北京支行", "62284800");
        tap(apply, R.id.change_card_btn);
        await(() -> "银行卡号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1001", card("20001").status);
    }
}
