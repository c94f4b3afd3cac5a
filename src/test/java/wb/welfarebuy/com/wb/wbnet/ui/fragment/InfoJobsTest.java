/*
 * Runs the info tab's screens from login against the harness server and checks each shown amount
 * against figures read straight from the server's Data. It covers today's and recent daily sales,
 * switching shops, turnover and gross-profit history by month, half year and year, and costs by
 * year and month. It also covers a monthly bill opened from a push and the shop-dynamics date
 * picker. InfoSteps turns fixture values into the text the screens should show. setUp takes today
 * and its YearMonth from the fixture, so the expected periods follow the fixture's day rather than
 * the machine's.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.wb.welfarebuy.investment.R;

import java.time.LocalDate;
import java.time.YearMonth;

import in.srain.cube.views.ptr.PtrFrameLayout;
import stub.server.Data;
import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbnet.entity.home.DayTimeEntity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.dynamic.ShopDynamicActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.info.CostDetailActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.info.MonthBillActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.info.MonthTurnoverActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.info.TurnoverActivity;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.info.TurnoverOfTheMonthFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static wb.welfarebuy.com.wb.AppHarness.open;
import static wb.welfarebuy.com.wb.AppHarness.tap;
import static wb.welfarebuy.com.wb.wbnet.ui.fragment.InfoSteps.*;

/** The info tab's jobs (issue 7), one test each, from login on against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest extends AppHarness.ServerTest {
    /**
     * The fixture's today; every expected period is counted from it.
     */
    private LocalDate today;
    private YearMonth now;

    @Before
    public void setUp() {
        today = server.data().today;
        now = YearMonth.from(today);
    }

    @Test
    public void todaysFiguresAndRecentDaysWithPullToRefresh() {
        Data.Shop s = shop(server, 0);
        Activity main = openInfoTab();
        assertEquals(s.shopName, text(main, R.id.info_store_name));
        // One day's figures for the shop: index 0 fills the sales line and index 1 the gross line.
        long[] v = server.data().day(s, today);
        assertEquals(yuan(v[0]), text(main, R.id.info_volum_data));
        assertEquals(yuan(v[1]), text(main, R.id.info_gross_data));
        ListView volume = main.findViewById(R.id.info_volume_listview);
        ListView gross = main.findViewById(R.id.info_gross_profit_listview);
        // Seven rows per recent-days list. Row 1 is yesterday, shown as the ISO date with its
        // dashes dropped.
        assertEquals(7, volume.getAdapter().getCount());
        String yesterday = today.minusDays(1).toString().replace("-", "");
        assertEquals(yesterday + " " + yuan(server.data().day(s, today.minusDays(1))[0]), row(volume, 1));
        assertEquals(yesterday + " " + yuan(server.data().day(s, today.minusDays(1))[1]), row(gross, 1));

        s.daily.put(today, new long[]{123456, 34567, 10, 5}); // new sales arrive; the user pulls down
        ((PtrFrameLayout) main.findViewById(R.id.parallax_layput)).autoRefresh(true);
        // expectText waits because the refresh reloads asynchronously. The stored amounts are
        // hundredths: 123456 shows as 1234.56元 and 34567 as 345.67元.
        expectText(main, R.id.info_volum_data, "1234.56元");
        assertEquals("345.67元", text(main, R.id.info_gross_data));
    }

    @Test
    public void switchingTheShopChangesEveryInfoScreen() {
        Data.Shop first = shop(server, 0), second = shop(server, 1);
        Activity main = openInfoTab();
        tap(main, R.id.info_store_bg);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView shops = dialog.findViewById(R.id.info_lv_select_store);
        assertEquals(first.shopName, row(shops, 0));
        assertEquals(second.shopName, row(shops, 1));
        tapRow(shops, 1);
        assertFalse(dialog.isShowing());
        assertEquals(second.shopName, text(main, R.id.info_store_name));
        String secondToday = yuan(server.data().day(second, today)[0]);
        // Guards the test's own premise: if both shops had equal sales today, the next check would
        // pass without any switch.
        assertNotEquals(yuan(server.data().day(first, today)[0]), secondToday);
        expectText(main, R.id.info_volum_data, secondToday);

        Activity cost = open(main, R.id.info_cost);
        // Same guard for this month's costs; the cost screen, opened after the switch, must show
        // the second shop's costs.
        assertNotEquals(server.data().costs(first, now), server.data().costs(second, now));
        expectText(cost, R.id.cost_cost, yuan(server.data().costs(second, now)));
    }

    @Test
    public void turnoverHistoryInFourTabs() {
        Data.Shop s = shop(server, 0);
        Activity t = open(openInfoTab(), R.id.turnover_bg);
        assertEquals(TurnoverActivity.class, t.getClass());
        assertEquals("营业额", text(t, R.id.tv_titlebar_title));
        // month() figures: index 0 is the total and index 4 is the divisor avg uses, which also
        // equals the number of day rows on the month screen.
        long[] thisMonth = month(server, s, now), lastMonth = month(server, s, now.minusMonths(1));
        expectText(t, R.id.total_amount, yuan(thisMonth[0]));
        assertEquals(yuan(avg(thisMonth[0], thisMonth[4])), text(t, R.id.average_amount));
        // The selected tab is disabled, so a disabled this-month tab shows it is the default.
        assertFalse(id(t, R.id.tv_this_month).isEnabled());

        tap(t, R.id.tv_last_month);
        expectText(t, R.id.total_amount, yuan(lastMonth[0]));
        assertNotEquals(thisMonth[0], lastMonth[0]);

        tap(t, R.id.tv_half_year);
        // Half year starts on the first day of the month five back, so it spans six months,
        // matching the six rows checked below.
        long half = server.data().sum(s, now.minusMonths(5).atDay(1), today)[0];
        expectText(t, R.id.data_total, yuan(half));
        AdapterView<?> months = (AdapterView<?>) id(t, R.id.turnover_list_recycle);
        assertEquals(6, months.getAdapter().getCount());
        // Row 0 is the current month: year, two-digit month with 月, total and daily average,
        // joined by spaces.
        assertEquals(now.getYear() + " " + String.format("%02d", now.getMonthValue()) + "月 " + yuan(thisMonth[0]) + " "
                + yuan(avg(thisMonth[0], thisMonth[4])), row(months, 0));

        tap(t, R.id.tv_this_year);
        long year = server.data().sum(s, now.withMonth(1).atDay(1), today)[0];
        expectText(t, R.id.data_total, yuan(year));
        // This year lists one row per month so far, e.g. 3 rows when now is in March.
        assertEquals(now.getMonthValue(), ((AdapterView<?>) id(t, R.id.turnover_list_recycle)).getAdapter().getCount());
        // Half year is enabled again once another tab is picked, so only the selected tab is
        // disabled.
        assertTrue(id(t, R.id.tv_half_year).isEnabled());
    }

    @Test
    public void thisMonthFallsBackToTurnoverWithoutTheChoice() {
        long[] thisMonth = month(server, shop(server, 0), now);
        FragmentActivity t = (FragmentActivity) open(openInfoTab(), R.id.turnover_bg);
        for (Bundle args : new Bundle[]{null, new Bundle()}) { // no arguments, or none that names the figure
            TurnoverOfTheMonthFragment f = new TurnoverOfTheMonthFragment();
            f.setArguments(args);
            // Adds a bare fragment straight into the turnover screen's container; with no argument
            // naming a figure, it must show turnover.
            t.getSupportFragmentManager().beginTransaction().add(R.id.turnover_main_fragment, f).commitNow();
            // The daily list getting an adapter signals that the fragment's data has loaded.
            AppHarness.await(() -> ((ListView) f.getView().findViewById(R.id.info_amonth_listview)).getAdapter() != null);
            assertEquals(yuan(thisMonth[0]), AppHarness.text(f.getView(), R.id.total_amount));
            assertEquals(yuan(avg(thisMonth[0], thisMonth[4])), AppHarness.text(f.getView(), R.id.average_amount));
        }
    }

    @Test
    public void oneMonthOfGrossProfitFromAHalfYearRow() {
        Data.Shop s = shop(server, 0);
        Activity t = open(openInfoTab(), R.id.gross_bg);
        assertEquals("毛利润", text(t, R.id.tv_titlebar_title));
        tap(t, R.id.tv_half_year);
        AppHarness.await(() -> ((AdapterView<?>) id(t, R.id.turnover_list_recycle)).getAdapter() != null);
        // Row 2 of the half-year list is two months before now, since row 0 is the current month.
        tapRow((AdapterView<?>) id(t, R.id.turnover_list_recycle), 2);
        Activity m = AppHarness.follow(t);
        assertEquals(MonthTurnoverActivity.class, m.getClass());
        YearMonth chosen = now.minusMonths(2);
        long[] f = month(server, s, chosen);
        assertEquals(String.format("%02d", chosen.getMonthValue()) + "月毛利润", text(m, R.id.tv_titlebar_title));
        // Index 1 of the month figures is the gross profit, shown here as the total.
        expectText(m, R.id.total_amount, yuan(f[1]));
        assertEquals(yuan(avg(f[1], f[4])), text(m, R.id.average_amount));
        ListView days = m.findViewById(R.id.info_amonth_listview);
        assertEquals(f[4], days.getAdapter().getCount());
        LocalDate last = chosen.atEndOfMonth();
        // The day list begins at the month's last day, so the days run newest first.
        assertEquals(last.toString().replace("-", "") + " " + yuan(server.data().day(s, last)[1]), row(days, 0));
    }

    @Test
    public void costsNetProfitAndBonusByYearAndMonth() {
        Data.Shop s = shop(server, 0);
        Activity c = open(openInfoTab(), R.id.info_cost);
        assertEquals(CostDetailActivity.class, c.getClass());
        // Indexes 2, 3 and 4 of month() fill the cost, net-profit and bonus lines.
        long[] f = server.data().month(s, now);
        expectText(c, R.id.cost_cost, yuan(f[2]));
        assertEquals(yuan(f[3]), text(c, R.id.cost_net_profits));
        assertEquals(yuan(f[4]), text(c, R.id.cost_share_out_bonus));
        assertEquals(String.valueOf(now.getYear()), text(c, R.id.cost_tv_select_year));
        assertEquals("房租", text(c, R.id.cost_item_type3));
        // monthCosts maps a month to amounts keyed by cost-type code; code "1003" is expected in
        // item slot 3.
        assertEquals(yuan(s.monthCosts.get(now).get("1003")), text(c, R.id.cost_item_amount3));
        assertEquals(View.GONE, c.findViewById(R.id.cost_item_ly1).getVisibility()); // no 货款 item this month
        tap(c, R.id.cost_item_ly3);
        // Tapping an item shows its note: the month number followed by the item name.
        assertEquals(now.getMonthValue() + "月房租", text(c, R.id.cost_item_bz3));

        tap(c, R.id.cost_tv_select_year);
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView years = pop.getContentView().findViewById(R.id.cost_lv_select_year);
        int startYear = s.openDate.getYear();
        // One row per year from the opening year through this year, e.g. a shop opened three years
        // ago gives 4 rows.
        assertEquals(now.getYear() - startYear + 1, years.getAdapter().getCount());
        assertEquals(String.valueOf(startYear), row(years, 0));
        tapRow(years, 0);
        assertEquals(String.valueOf(startYear), text(c, R.id.cost_tv_select_year));
        GridView grid = c.findViewById(R.id.cost_gridview);
        tap(grid.getAdapter().getView(11, null, grid)); // December of that year
        long[] dec = server.data().month(s, YearMonth.of(startYear, 12));
        expectText(c, R.id.cost_cost, yuan(dec[2]));
        assertEquals(yuan(dec[3]), text(c, R.id.cost_net_profits));
        assertEquals(yuan(dec[4]), text(c, R.id.cost_share_out_bonus));
    }

    @Test
    public void backToTheLatestYearKeepsAMonthThatExistsMarked() {
        Data.Shop s = shop(server, 0);
        Activity c = open(openInfoTab(), R.id.info_cost);
        expectText(c, R.id.cost_cost, yuan(server.data().month(s, now)[2]));
        tap(c, R.id.cost_tv_select_year);
        tapRow(yearList(), 0);
        GridView grid = c.findViewById(R.id.cost_gridview);
        tap(grid.getAdapter().getView(11, null, grid)); // December of the opening year
        expectText(c, R.id.cost_cost, yuan(server.data().month(s, YearMonth.of(s.openDate.getYear(), 12))[2]));
        AppHarness.awaitMillis(1000); // in December the year change asked for this month too: let both answers arrive
        tap(c, R.id.cost_tv_select_year);
        tapRow(yearList(), yearList().getAdapter().getCount() - 1); // back to this year
        expectText(c, R.id.cost_cost, yuan(server.data().month(s, now)[2])); // its latest month, not a later one
        // Builds the current month's cell fresh from the adapter; white text marks the selected
        // month.
        TextView marked = grid.getAdapter().getView(now.getMonthValue() - 1, null, grid).findViewById(R.id.cost_month_item_tv);
        assertEquals(c.getResources().getColor(R.color.white), marked.getCurrentTextColor());
    }

    /**
     * Looks the list up in the latest popup on each call, so it finds the list of whichever popup
     * the last tap opened.
     */
    private static ListView yearList() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cost_lv_select_year);
    }

    @Test
    public void recreatedTurnoverScreenShowsOneTab() {
        Activity main = openInfoTab();
        tap(main, R.id.turnover_bg);
        // Builds TurnoverActivity from the intent the info tab started, instead of using open(),
        // to keep a controller that can recreate() it.
        ActivityController<TurnoverActivity> t = Robolectric.buildActivity(TurnoverActivity.class, AppHarness.started(main)).setup();
        tap(t.get(), R.id.tv_last_month);
        t.recreate(); // e.g. after a rotation
        AppHarness.idle();
        int shown = 0;
        // getFragments may hold null entries, hence the check; after recreation exactly one
        // fragment may be visible.
        for (Fragment f : t.get().getSupportFragmentManager().getFragments()) if (f != null && f.isVisible()) shown++;
        assertEquals(1, shown);
    }

    @Test
    public void monthlyBillFromAPushIsShownAndConfirmed() {
        Data.Shop s = shop(server, 0);
        Data.Bill bill = null;
        // Picks the shop's last bill with userStatus "1000"; after confirming, that same object is
        // expected at "1001".
        for (Data.Bill b : server.data().bills) if (b.shopId.equals(s.id) && "1000".equals(b.userStatus)) bill = b;
        Data.User user = server.data().users.get(0);
        // The balance before confirming, so the credit can be checked as a difference.
        long balance = user.balanceCents;
        openInfoTab();

        // Simulates a push of type "1006" carrying the bill code; the app's reaction is read as
        // the application's next started activity.
        AppHarness.openPush("1006", bill.code);
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity a = AppHarness.launch(MonthBillActivity.class, opened);
        long[] f = server.data().month(s, bill.month);
        expectText(a, R.id.bill_turnover, yuan(f[0]));
        assertEquals(bill.month.getYear() + "年" + String.format("%02d", bill.month.getMonthValue()) + "月账单", text(a, R.id.tv_titlebar_title));
        assertEquals(bill.month.atDay(1).toString().replace("-", ".") + "-" + bill.month.atEndOfMonth().toString().replace("-", "."),
                text(a, R.id.bill_time));
        assertEquals(s.shopName, text(a, R.id.bill_store));
        assertEquals(yuan(f[3]), text(a, R.id.bill_net_profit));
        // Index 5 of month() is the personal bonus, which confirming is expected to add to the
        // user's balance.
        assertEquals(yuan(f[5]), text(a, R.id.bill_bonus_personal));
        assertEquals("人员工资", text(a, R.id.cost_item_type7));
        assertEquals("确认账单", text(a, R.id.bill_sure));

        tap(a, R.id.bill_sure);
        expectText(a, R.id.bill_sure, "已确认");
        assertEquals("1001", bill.userStatus);
        assertEquals(balance + f[5], user.balanceCents);
    }

    @Test
    public void dateRangePickerSendsTheChosenDays() {
        Activity d = open(AppHarness.login(), R.id.fragment_homepage_shop); // 门店动态 on the home tab
        assertEquals(ShopDynamicActivity.class, d.getClass());
        tap(d, R.id.shop_dynamic_data);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.select_data_gridView);
        // getValue runs from Monday 1 to Sunday 7, so % 7 turns Sunday into 0 and gives day 1's
        // cell in a Sunday-first grid, e.g. 3 for a Wednesday.
        int first = today.withDayOfMonth(1).getDayOfWeek().getValue() % 7; // Sunday-first week
        assertEquals(1, ((DayTimeEntity) grid.getAdapter().getItem(first)).getDay());
        tapRow(grid, first);
        // The first tap only marks the start ("开始"), and the dialog stays open for the end day.
        assertTrue(dialog.isShowing());
        assertEquals("开始", ((TextView) grid.getAdapter().getView(first, null, grid).findViewById(R.id.select_data_item_tv_start)).getText());
        // Today's cell lies today's day-of-month minus 1 cells after day 1, e.g. the 10th is 9
        // cells on.
        tapRow(grid, first + today.getDayOfMonth() - 1);
        assertFalse(dialog.isShowing());
        String from = today.withDayOfMonth(1).toString().replace("-", "."), to = today.toString().replace("-", ".");
        // The label joins the two days with "-", each written with dots in place of dashes.
        expectText(d, R.id.shop_dynamic_data, from + "-" + to);
    }
}
