/*
 * Drives the home tab from login against the harness server and compares each screen with values
 * computed here from the server's own Data. It covers the banner pages and dots, the three area
 * badges and latest titles, shop dynamics with the date-range picker, activity details with bars
 * and pie, and service notices. Each test reads Data in setUp and may edit it before homeTab()
 * logs in. It then reads screens through AppHarness helpers and HomeSteps.row. The private helpers
 * inbox and unread rebuild the server's list order and badge counts, so the expected values follow
 * whatever the fixture holds.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.wb.welfarebuy.investment.R;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import stub.server.Data;
import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbmethods.widget.viewpage.IndexViewPager;
import wb.welfarebuy.com.wb.wbnet.entity.home.DayTimeEntity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.active.ActiveDetailsActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.active.ActiveListActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.dynamic.ShopDynamicActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.notification.ServiceNotificationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static wb.welfarebuy.com.wb.AppHarness.*;
import static wb.welfarebuy.com.wb.wbnet.ui.fragment.HomeSteps.row;

/** The home tab and the screens its three message areas open. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends AppHarness.ServerTest {
    /**
     * The server's fixture; tests edit it before the UI requests anything and read it to build
     * expected values.
     */
    private Data d;

    @Before
    public void setUp() {
        d = server.data();
    }

    /** The user's messages of one type, newest first, as the server lists them. */
    private List<Data.Message> inbox(String type) {
        List<Data.Message> l = new ArrayList<>();
        // Only messages of userId "10001" and the given type count, so other users' messages in
        // the fixture don't change the expected list.
        for (Data.Message m : d.messages) if (m.userId.equals("10001") && m.type.equals(type)) l.add(m);
        // Both keys are Strings, so they compare lexicographically: createTime descending, and on
        // equal times msgId descending, e.g. "7" sorts before "12" because "7" > "12" as text.
        l.sort((a, b) -> a.createTime.equals(b.createTime) ? b.msgId.compareTo(a.msgId) : b.createTime.compareTo(a.createTime));
        return l;
    }

    private String unread(String type) {
        int n = 0;
        // Counts the messages whose status is "1001". The result is returned as a String so it can
        // be compared straight with the badge text, and an empty inbox gives "0".
        for (Data.Message m : inbox(type)) if ("1001".equals(m.status)) n++;
        return String.valueOf(n);
    }

    private Activity homeTab() {
        Activity main = login();
        // Waits until the banner pager has an adapter, so the home data has been bound before any
        // other home view is read.
        await(() -> ((ViewPager) main.findViewById(R.id.vp_index_top)).getAdapter() != null);
        return main;
    }

    @Test
    public void bannerAutoPlayStopsWithTheHomeView() throws Exception {
        FragmentActivity main = (FragmentActivity) homeTab();
        HomepageFragment home = fragment(main, HomepageFragment.class);
        // Reads IndexViewPager's private scheduledExecutorService by reflection to hold on to the
        // executor that drives auto-play; renaming that field breaks this test.
        Field play = IndexViewPager.class.getDeclaredField("scheduledExecutorService");
        play.setAccessible(true);
        ExecutorService autoPlay = (ExecutorService) play.get(home.homepageViewpPage);
        // commitNow removes the fragment synchronously, so its view is torn down before the
        // assertion checks the executor.
        main.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        assertTrue(autoPlay.isShutdown());
    }

    @Test
    public void homeTabShowsBannerCountsAndTitlesAndOpensEachArea() {
        Activity main = homeTab();
        // One pager page and one dot per banner in the fixture.
        assertEquals(d.banners.size(), ((ViewPager) main.findViewById(R.id.vp_index_top)).getAdapter().getCount());
        assertEquals(d.banners.size(), ((ViewGroup) main.findViewById(R.id.ll_dots)).getChildCount());
        assertEquals("2", text(main, R.id.fragment_homepage_shop_num)); // both shops have today's figures
        // Only the prefix is checked, since the shop line continues after today's date.
        assertTrue(text(main, R.id.fragment_homepage_shop_content).startsWith("最新消息: " + d.today));
        assertEquals(unread(d.activeType), text(main, R.id.fragment_homepage_active_num));
        assertEquals("最新消息: " + inbox(d.activeType).get(0).title, text(main, R.id.fragment_homepage_active_content));
        assertEquals(unread(d.messageType), text(main, R.id.fragment_homepage_service_num));
        assertEquals("最新消息: " + inbox(d.messageType).get(0).title, text(main, R.id.fragment_homepage_service_content));

        int[] areas = {R.id.fragment_homepage_shop, R.id.fragment_homepage_active, R.id.fragment_homepage_service};
        Class<?>[] screens = {ShopDynamicActivity.class, ActiveListActivity.class, ServiceNotificationActivity.class};
        // The two arrays are matched by index: tapping areas[i] must launch screens[i].
        for (int i = 0; i < areas.length; i++) {
            tap(main, areas[i]);
            assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
        }
    }

    @Test
    public void aNewHomeViewGetsItsOwnBanner() {
        Activity main = homeTab();
        HomepageFragment home = fragment(main, HomepageFragment.class);
        FragmentManager fm = home.getFragmentManager();
        // Detach destroys the fragment's view but keeps the fragment instance, so the attach below
        // reuses it.
        fm.beginTransaction().detach(home).commitNow();
        fm.beginTransaction().attach(home).commitNow(); // the same fragment, a new view, the data again
        // A fixed wait, because nothing on the new view can be polled before its data request
        // could finish.
        awaitMillis(1500);
        ViewPager banner = (ViewPager) home.getView().findViewById(R.id.vp_index_top);
        // A missing adapter counts as 0 pages, so a failure shows up as a count mismatch rather
        // than a NullPointerException.
        assertEquals(d.banners.size(), banner.getAdapter() == null ? 0 : banner.getAdapter().getCount());
    }

    @Test
    public void homeBadgesFollowTheCountRules() {
        // Setting every activity message to "1002" leaves no "1001" ones of that type, and with
        // that the active badge is expected to be INVISIBLE.
        for (Data.Message m : d.messages) if (m.type.equals(d.activeType)) m.status = "1002";
        // All service messages are replaced by the ten below, so the service badge sees exactly
        // ten with status "1001".
        d.messages.removeIf(m -> m.type.equals(d.messageType));
        for (int i = 0; i < 10; i++) {
            Data.Message m = new Data.Message();
            // msgIds "99000" to "99009" and times 08:00 to 08:09 keep the messages distinct and
            // ordered; i stays below 10, so the minute fits after the "08:0" prefix.
            m.msgId = "9900" + i;
            m.userId = "10001";
            m.type = d.messageType;
            m.informType = "1003";
            // With empty titles, the latest-message line is expected to show its placeholder text
            // instead of a title.
            m.title = "";
            m.createTime = d.today + " 08:0" + i;
            m.status = "1001";
            d.messages.add(m);
        }
        Activity main = homeTab();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.fragment_homepage_active_num).getVisibility());
        // Ten unread messages show as "···" rather than as a number.
        assertEquals("···", text(main, R.id.fragment_homepage_service_num));
        assertEquals("最新消息: 暂无最新消息", text(main, R.id.fragment_homepage_service_content));
    }

    /**
     * Opens the shop dynamics screen through the home tab's shop area.
     */
    private Activity dynamics() {
        Activity main = homeTab();
        return open(main, R.id.fragment_homepage_shop);
    }

    /** Opens the date dialog, goes {@code yearsBack} years back and taps two days of that month. */
    private void pickRange(Activity dyn, int yearsBack, int from, int to) {
        tap(dyn, R.id.shop_dynamic_data);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each tap on the left-year arrow moves the calendar back one year.
        for (int i = 0; i < yearsBack; i++) dialog.findViewById(R.id.select_year_left).performClick();
        GridView grid = (GridView) dialog.findViewById(R.id.select_data_gridView);
        // Every grid cell whose DayTimeEntity day equals the wanted number is clicked, first for
        // the start day and then for the end day.
        for (int day : new int[]{from, to})
            for (int p = 0; p < grid.getAdapter().getCount(); p++)
                if (((DayTimeEntity) grid.getAdapter().getItem(p)).getDay() == day)
                    grid.performItemClick(grid.getAdapter().getView(p, null, grid), p, p);
        // Picking the end day closes the dialog; a dialog that is still showing means the range
        // was not taken.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void shopDynamicsForTheLastWeekAndForAPickedRange() {
        Activity dyn = dynamics();
        RecyclerView list = (RecyclerView) dyn.findViewById(R.id.shop_dynamic_recycler);
        View first = row(list, 0);
        Data.Shop zgc = d.shops.get(0);
        // The default label covers seven days including today, e.g. for today the 10th it runs
        // from the 4th to the 10th, with the dashes of the ISO dates turned into dots.
        assertEquals(d.today.minusDays(6).toString().replace("-", ".") + "-" + d.today.toString().replace("-", "."),
                text(dyn, R.id.shop_dynamic_data));
        assertEquals(d.today + " " + zgc.shopName, text(first, R.id.shopdynamic_title));
        // Entries 2 and 3 of a shop's daily figures fill the row's two count lines.
        assertEquals(zgc.daily.get(d.today)[2] + "人次", text(first, R.id.shopdynamic_item_tx1));
        assertEquals(zgc.daily.get(d.today)[3] + "人次", text(first, R.id.shopdynamic_item_tx2));

        // The 5th of today's month one year back, matching pickRange(dyn, 1, 1, 5).
        LocalDate day5 = d.today.minusYears(1).withDayOfMonth(5);
        pickRange(dyn, 1, 1, 5);
        String label = day5.withDayOfMonth(1).toString().replace("-", ".") + "-" + day5.toString().replace("-", ".");
        // The label change shows the new range has loaded, so row 0 is read again afterwards.
        await(() -> label.equals(text(dyn, R.id.shop_dynamic_data)));
        first = row(list, 0);
        assertEquals(day5 + " " + zgc.shopName, text(first, R.id.shopdynamic_title));
        assertEquals(zgc.daily.get(day5)[2] + "人次", text(first, R.id.shopdynamic_item_tx1));
        assertEquals(5, list.getAdapter().getItemCount()); // only the older shop was open then
    }

    @Test
    public void shopDynamicsOfARangeWithoutFiguresShowNoMessage() {
        Activity dyn = dynamics();
        // Waits for the first load, so the later empty result can't be confused with a list that
        // has not loaded yet.
        row((RecyclerView) dyn.findViewById(R.id.shop_dynamic_recycler), 0);
        pickRange(dyn, 3, 1, 5); // before either shop opened
        // A label starting with the year three back shows the picked range was applied.
        await(() -> text(dyn, R.id.shop_dynamic_data).startsWith(String.valueOf(d.today.getYear() - 3)));
        assertEquals(View.GONE, dyn.findViewById(R.id.shop_dynamic_recycler).getVisibility());
        assertTrue(allText(dyn).contains("暂无消息"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void activitiesListAndDetailsOfBothInformTypes() {
        Activity main = homeTab();
        Activity acts = open(main, R.id.fragment_homepage_active);
        RecyclerView list = (RecyclerView) acts.findViewById(R.id.activity_activelist_recycler);
        List<Data.Message> msgs = inbox(d.activeType);
        // Checks the first two inbox messages, newest first.
        for (int i = 0; i < 2; i++) {
            Data.Message m = msgs.get(i);
            View r = row(list, i);
            assertEquals(m.title, text(r, R.id.activelist_item_title));
            assertEquals(m.endTime + ("1101".equals(m.informType) ? " 开始" : " 结束"), text(r, R.id.activelist_item_endtime));
            tap(r.findViewById(R.id.activelist_item_ly));
            Activity det = follow(acts);
            await(() -> text(det, R.id.activedetails_title).equals(m.title));
            Data.Activity a = null;
            // Finds the message's activity by actId, with the last match winning; if none matches,
            // a stays null and the next line throws a NullPointerException.
            for (Data.Activity x : d.activities) if (x.actId.equals(m.actId)) a = x;
            assertEquals(a.start + " - " + a.end, text(det, R.id.activedetails_time));
            assertEquals("0".equals(a.type) ? "买送" : "满减", text(det, R.id.activedetails_form));
            // Only "1102" messages show the income-share and participant sections, and only those
            // get the figure checks in details().
            int data = "1102".equals(m.informType) ? View.VISIBLE : View.GONE;
            assertEquals(data, det.findViewById(R.id.activedetails_incomeshare_ly).getVisibility());
            assertEquals(data, det.findViewById(R.id.activedetails_participantuser_ly).getVisibility());
            if (data == View.VISIBLE) details((ActiveDetailsActivity) det, a);
        }
    }

    /** The 1102 figures: totals, one bar per day in each list and the pie's two shares. */
    private void details(ActiveDetailsActivity det, Data.Activity a) {
        // Sums each of the four per-day values over the whole activity. Sums 0 and 1 feed the two
        // total lines, and 2 and 3 are the pie's two parts.
        long orders = 0, items = 0, pay = 0, cost = 0;
        for (long[] v : a.daily.values()) {
            orders += v[0];
            items += v[1];
            pay += v[2];
            cost += v[3];
        }
        assertEquals("总参与用户数: " + orders, text(det, R.id.activedetails_all_user));
        assertEquals("总商品成交量: " + items, text(det, R.id.activedetails_all_goods));
        RecyclerView bars = (RecyclerView) det.findViewById(R.id.activedetails_histogram_recycler);
        RecyclerView bars2 = (RecyclerView) det.findViewById(R.id.activedetails_histogram2_recycler);
        // Both histograms have one row per day in daily.
        assertEquals(a.daily.size(), bars.getAdapter().getItemCount());
        assertEquals(a.daily.size(), bars2.getAdapter().getItemCount());
        // firstEntry returns the lowest key of the map, so day0 is the day shown in row 0.
        long[] day0 = a.daily.firstEntry().getValue();
        assertEquals(String.valueOf(day0[0]), text(row(bars, 0), R.id.activedetails_item_num));
        assertEquals(String.valueOf(day0[1]), text(row(bars2, 0), R.id.activedetails_item_num));
        // Scrolled to the last day and back, the bars keep their colours: 1 and 3 green, 2 orange, 0 and 4 plain.
        row(bars, a.daily.size() - 1);
        // The expected drawable for each bar position. row(bars, p) waits until p is below the
        // item count, so the activity needs at least five days.
        int[] colour = {R.drawable.shape_bar_blue_two, R.drawable.semiangle_green_two, R.drawable.semiangle_orange_two,
                R.drawable.semiangle_green_two, R.drawable.shape_bar_blue_two};
        for (int p = 0; p < colour.length; p++)
            assertEquals("bar " + p, colour[p], Shadows.shadowOf(row(bars, p).findViewById(R.id.activedetails_progress_bg).getBackground()).getCreatedFromResId());
        // The pie starts at the top and runs clockwise: the expenses slice first (blue), then the payment (orange).
        View pie = det.findViewById(R.id.activedetails_pinchart);
        // Renders the pie view into an off-screen bitmap so single pixel colours can be read.
        Bitmap bm = Bitmap.createBitmap(pie.getWidth(), pie.getHeight(), Bitmap.Config.ARGB_8888);
        pie.draw(new Canvas(bm));
        // Angles start at the positive x axis with y pointing down, so -90 degrees is the top and
        // larger angles run clockwise. The cost slice's middle lies half its span past the top,
        // e.g. cost 1 and pay 3 give -90 + 45 = -45 degrees.
        double costMid = Math.toRadians(-90 + 180.0 * cost / (pay + cost));
        // The pay slice follows the whole cost slice, so its middle is at the cost span plus half
        // its own span, e.g. cost 1 and pay 3 give -90 + 90 + 135 = 135 degrees.
        double payMid = Math.toRadians(-90 + 360.0 * cost / (pay + cost) + 180.0 * pay / (pay + cost));
        // A quarter of the smaller side is half the largest radius that fits in the view, the
        // distance from the centre at which both colours are sampled.
        float r = Math.min(pie.getWidth(), pie.getHeight()) / 4f;
        assertEquals(Color.parseColor("#40A7EF"), bm.getPixel((int) (pie.getWidth() / 2f + r * Math.cos(costMid)), (int) (pie.getHeight() / 2f + r * Math.sin(costMid))));
        assertEquals(Color.parseColor("#FFC13D"), bm.getPixel((int) (pie.getWidth() / 2f + r * Math.cos(payMid)), (int) (pie.getHeight() / 2f + r * Math.sin(payMid))));
    }

    @Test
    public void serviceNoticesMarkReadAndOpenTheirTargetByType() {
        Activity main = homeTab();
        Activity notices = open(main, R.id.fragment_homepage_service);
        RecyclerView list = (RecyclerView) notices.findViewById(R.id.notification_recycler);
        List<Data.Message> msgs = inbox(d.messageType);
        // Each case holds the informType, the simple class name of the screen a tap must open
        // (null means nothing opens) and the intent extra that must carry the message's subTitle
        // (null means no extra is checked).
        String[][] cases = {{"1001", "WithDrawFailedActivity", "serialNumber"}, {"1002", "ApplySuccessActivity", null},
                {"1006", "MonthBillActivity", "billCode"}, {"1003", null, null}};
        for (String[] c : cases) {
            int pos = 0;
            while (!msgs.get(pos).informType.equals(c[0])) pos++;
            Data.Message m = msgs.get(pos);
            // The status is reset to "1001" first, so the wait below can see the tap change it to
            // "1002" whatever it was before.
            m.status = "1001";
            View r = row(list, pos);
            assertEquals(m.title, text(r, R.id.servicenotification_item_title));
            tap(r.findViewById(R.id.servicenotification_item_ly));
            // Polls the fixture until the server has recorded the status change, which shows the
            // tap's request was handled.
            await(() -> "1002".equals(m.status));
            Intent next = started(notices);
            if (c[1] == null) {
                assertNull(next);
            } else {
                assertTrue(next.getComponent().getClassName().endsWith("." + c[1]));
                if (c[2] != null) assertEquals(m.subTitle, next.getStringExtra(c[2]));
            }
        }
    }
}
