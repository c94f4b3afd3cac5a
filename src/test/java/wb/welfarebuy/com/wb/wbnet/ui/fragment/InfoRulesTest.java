/*
 * Robolectric tests that drive the app through real taps against the data of the server behind
 * AppHarness.ServerTest. They cover the info tab's guards when the investor has no shop, the
 * loading dialog under overlapping figure queries, a confirmed bill opened from its notice, the
 * date-range picker, and a day grid that reuses cells. Each test logs in first, because the server
 * refuses every investor call that carries no live session token.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.wb.welfarebuy.investment.R;

import java.time.LocalDate;

import stub.server.Data;
import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DataShopDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.LodingDialog;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.InfoPresenter;
import wb.welfarebuy.com.wb.wbnet.entity.home.DayTimeEntity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.info.MonthBillActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static wb.welfarebuy.com.wb.AppHarness.open;
import static wb.welfarebuy.com.wb.AppHarness.tap;
import static wb.welfarebuy.com.wb.wbnet.ui.fragment.InfoSteps.*;

/** The checks and branches the info jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class InfoRulesTest extends AppHarness.ServerTest {
    @Test
    public void withoutAShopTheInfoEntriesOnlySaySo() {
        for (Data.Shop s : server.data().shops) s.userId = "0"; // the investor has no shop
        // Log in only after the shop edit, so the app's shop queries already get an empty list.
        Activity main = AppHarness.login();
        tap(main, R.id.tv_info);
        AppHarness.awaitMillis(1500); // the (empty) shop list arrives meanwhile
        // Robolectric's getNextStartedActivity takes the activity off its queue, so each pass
        // checks only what that one tap started.
        for (int entry : new int[]{R.id.turnover_bg, R.id.gross_bg, R.id.info_cost}) {
            tap(main, entry);
            assertEquals("店铺信息错误！", ShadowToast.getTextOfLatestToast());
            assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        }
        tap(main, R.id.info_store_bg);
        assertEquals("查询店铺失败", ShadowToast.getTextOfLatestToast());
        // Checking only the type of the latest dialog proves that the shop picker did not open,
        // even if some other dialog did.
        assertFalse(ShadowDialog.getLatestDialog() instanceof DataShopDialog); // no shop picker
        // This is the volume field before any figures arrive, which shows that no shop's data was
        // loaded.
        assertEquals("0.00元", text(main, R.id.info_volum_data)); // no figures
    }

    /**
     * Two identical queries run back to back, and the test passes only once no LodingDialog among
     * all dialogs ever shown is still showing. A dialog opened by one call and never closed after
     * the other makes the await run out, and it fails by timeout.
     */
    @Test
    public void twoFiguresQueriesAtOnceLeaveNoLoadingDialog() {
        Activity main = openInfoTab();
        // The presenter is built on the live info fragment, so the calls skip the UI but still
        // show their dialogs in that activity.
        InfoPresenter<Object> presenter = new InfoPresenter<>(main, AppHarness.fragment(main, InfoFragment.class));
        presenter.shopTurnoverProfitList(WBApplication.getShop().getId());
        presenter.shopTurnoverProfitList(WBApplication.getShop().getId());
        AppHarness.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof LodingDialog && d.isShowing()) return false;
            return true;
        });
    }

    @Test
    public void aConfirmedBillFromTheNoticeShowsConfirmed() {
        Data.Message notice = null;
        // In Api.confirmBill, confirming a bill sets status 1002 on every 1006 notice whose
        // subTitle is that bill's code. This loop therefore finds a notice of a confirmed bill,
        // and the loop below uses its subTitle as the bill code.
        for (Data.Message m : server.data().messages) if ("1006".equals(m.informType) && "1002".equals(m.status)) notice = m;
        Data.Bill bill = null;
        for (Data.Bill b : server.data().bills) if (b.code.equals(notice.subTitle)) bill = b;
        AppHarness.login();
        // The bill screen reads the code from the billCode extra. Login comes first so that its
        // request carries a session.
        Activity a = AppHarness.launch(MonthBillActivity.class, new Intent().putExtra("billCode", notice.subTitle));
        expectText(a, R.id.bill_sure, "已确认");
        assertFalse(a.findViewById(R.id.bill_sure).isClickable());
        assertEquals(server.data().shop(bill.shopId).shopName, text(a, R.id.bill_store));
        assertEquals(View.VISIBLE, a.findViewById(R.id.cost_item_ly3).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.cost_item_ly1).getVisibility()); // no 货款 in that bill
        tap(a, R.id.cost_item_ly3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.cost_item_show_ly3).getVisibility());
        // Api.remark builds the detail as the month number plus 月 plus the stored remark. For a
        // bill of month 3 whose remark is 房租, that gives 3月房租.
        assertEquals(bill.month.getMonthValue() + "月房租", text(a, R.id.cost_item_bz3));
        // A second tap on the same row hides its detail again.
        tap(a, R.id.cost_item_ly3);
        assertEquals(View.GONE, a.findViewById(R.id.cost_item_show_ly3).getVisibility());
    }

    @Test
    public void pickerStaysInThePastAndAnEarlierDayRestartsTheRange() {
        LocalDate today = server.data().today;
        Activity main = AppHarness.login();
        Activity dyn = open(main, R.id.fragment_homepage_shop);
        tap(dyn, R.id.shop_dynamic_data);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View box = dialog.getWindow().getDecorView();
        // At the current month and year, the right arrows must change nothing, so the picker
        // cannot reach the future.
        tap(dialog.findViewById(R.id.select_month_right));
        tap(dialog.findViewById(R.id.select_year_right));
        assertEquals(today.getYear() + " " + today.getMonthValue(), text(box, R.id.select_year) + " " + text(box, R.id.select_month));
        tap(dialog.findViewById(R.id.select_year_left));
        assertEquals(String.valueOf(today.getYear() - 1), text(box, R.id.select_year));

        GridView grid = dialog.findViewById(R.id.select_data_gridView);
        // The first tap on a day makes it the start of the range.
        tapRow(grid, dayAt(grid, 20));
        tapRow(grid, dayAt(grid, 10)); // earlier than the start: becomes the new start
        assertTrue(dialog.isShowing());
        assertEquals("开始", mark(grid, 10));
        // Cells drawn fresh, with no reused view, show that day 20 lost its selection mark.
        assertEquals(View.GONE, grid.getAdapter().getView(dayAt(grid, 20), null, grid).findViewById(R.id.select_data_item_ll_selected).getVisibility());
        // Day 15 falls after the start on day 10, so it closes the range, and the dialog closes
        // with it.
        tapRow(grid, dayAt(grid, 15));
        assertFalse(dialog.isShowing());
        LocalDate from = today.minusYears(1).withDayOfMonth(10);
        // The label joins start and end with a hyphen, each written as LocalDate's yyyy-MM-dd with
        // dots in place of the dashes: yyyy.MM.10-yyyy.MM.15 in the year before today.
        expectText(dyn, R.id.shop_dynamic_data, from.toString().replace("-", ".") + "-" + from.withDayOfMonth(15).toString().replace("-", "."));
    }

    @Test
    public void aBlankDayInAReusedCellShowsNoNumber() {
        Activity dyn = open(AppHarness.login(), R.id.fragment_homepage_shop);
        tap(dyn, R.id.shop_dynamic_data);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The next loop steps back one month at a time until position 0 holds a padding cell with
        // day 0.
        GridView grid = dialog.findViewById(R.id.select_data_gridView);
        while (((DayTimeEntity) grid.getAdapter().getItem(0)).getDay() != 0) tap(dialog.findViewById(R.id.select_month_left));
        // The drawn day-1 cell is passed back as the convertView for the padding cell, and the
        // number left over from day 1 must not show.
        View day1 = grid.getAdapter().getView(dayAt(grid, 1), null, grid);
        assertEquals("", AppHarness.text(grid.getAdapter().getView(0, day1, grid), R.id.select_data_item_tv));
    }

    /**
     * Returns the first grid position whose item has the given day. The scan has no upper bound,
     * so the day must be in the month shown.
     */
    private static int dayAt(GridView grid, int day) {
        for (int p = 0; ; p++) if (((DayTimeEntity) grid.getAdapter().getItem(p)).getDay() == day) return p;
    }

    /**
     * Draws the cell fresh, with a null convertView, so that the start marker read here comes from
     * that day's state alone.
     */
    private static String mark(GridView grid, int day) {
        View cell = grid.getAdapter().getView(dayAt(grid, day), null, grid);
        return ((TextView) cell.findViewById(R.id.select_data_item_tv_start)).getText().toString();
    }
}
