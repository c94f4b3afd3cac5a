/*
 * Robolectric tests of the shop tab and the screens a shop's row opens: the QR code dialog, the
 * door controls and the monitor list, plus a monitor's video screen. Most tests log in, open the
 * shop tab and follow a row's button. The monitor-list and video tests launch their activities
 * directly with the extras those read. Tests edit the server's data before or during a run to
 * steer its answers (a shop's status or owner, the sessions, the cameras). The door tests read
 * back the commands the server recorded, in order.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import com.wb.welfarebuy.investment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import stub.server.Data;
import wb.welfarebuy.com.wb.AppHarness;
import wb.welfarebuy.com.wb.wbnet.ui.activity.shop.MonitoringVideoDetailsActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.shop.ViewMonitorActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static wb.welfarebuy.com.wb.AppHarness.*;
import static wb.welfarebuy.com.wb.wbnet.ui.fragment.HomeSteps.row;

/** The shop tab and what a shop's row opens: QR code, doors, monitors; and a monitor's video. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest extends AppHarness.ServerTest {
    /**
     * The server's data, taken anew for each test in setUp. Tests change it to decide what the
     * server answers.
     */
    private Data d;

    @Before
    public void setUp() {
        d = server.data();
    }

    /**
     * Set by shopRow. Any helper or test that reads it must run after shopRow.
     */
    private Activity main;

    /** Logs in, opens the shop tab and returns the row of shop {@code pos}. */
    private View shopRow(int pos) {
        main = login();
        tap(main, R.id.tv_shop);
        return row((RecyclerView) main.findViewById(R.id.fragment_shop_recycler), pos);
    }

    @Test
    public void shopTabListsTheShopsWithFiguresAndStatusAndPullsToRefresh() {
        // Changed before the tab opens, so the first shop list already shows the second shop as
        // not open.
        d.shops.get(1).businessStatus = "1001";
        View first = shopRow(0);
        Data.Shop zgc = d.shops.get(0);
        assertEquals(zgc.shopName, text(first, R.id.fragment_shop_item_shopname));
        assertEquals(zgc.shopAddr, text(first, R.id.fragment_shop_item_address));
        assertEquals(zgc.openDate.toString(), text(first, R.id.fragment_shop_item_time));
        // The amount is shown in units of ten thousand yuan with two decimals. An investment of
        // 150000 reads 15.00万元.
        assertEquals(String.format("%.2f万元", zgc.invest / 10000), text(first, R.id.fragment_shop_item_investment));
        assertEquals(String.format("%.2f万元", zgc.stock / 10000), text(first, R.id.fragment_shop_item_stock));
        assertEquals(zgc.members + "人次", text(first, R.id.fragment_shop_item_number));
        assertEquals("营业中", text(first, R.id.fragment_shop_item_type));
        RecyclerView list = (RecyclerView) main.findViewById(R.id.fragment_shop_recycler);
        // The logged-in investor owns exactly two shops in this data.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("未营业", text(row(list, 1), R.id.fragment_shop_item_type));

        PtrFrameLayout ptr = (PtrFrameLayout) main.findViewById(R.id.fragment_shop_refresh_layout);
        row(list, 0);
        // All three settings must be zero before the drag, or the refresh would stay open while
        // the test checks it.
        ptr.setDurationToClose(0); // no header animations: they crawl under the paused looper
        ptr.setDurationToCloseHeader(0);
        ptr.setLoadingMinTime(0);
        // A drag made of synthetic events, all sharing the downTime t: down at y 100, a move every
        // 10 px down to 600, then up at 600. That pulls the header far enough to start a refresh.
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 110; y <= 600; y += 10)
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        idle();
        // The handler only ends the refresh (the list reloads on resume, as ShopFragment says).
        assertFalse(ptr.isRefreshing());
        // The header text shows the pull-to-refresh library's own refresh-complete string, so the
        // refresh ran to its end.
        assertTrue(texts(ptr).contains(main.getString(in.srain.cube.views.ptr.R.string.cube_ptr_refresh_complete)));
    }

    @Test
    public void shopListAnswerAfterTheViewIsGoneWaitsForTheNextView() {
        shopRow(0);
        ShopFragment shop = fragment(main, ShopFragment.class);
        viewGoneBeforeItsAnswer(shop); // the shops are asked for again
        // The row is read from the fragment's new view, which filled only once the repeated shop
        // request was answered.
        assertEquals(d.shops.get(0).shopName, text(row((RecyclerView) shop.getView().findViewById(R.id.fragment_shop_recycler), 0), R.id.fragment_shop_item_shopname));
    }

    @Test
    public void shopQrCodeDecodesToTheInvitationUrl() throws Exception {
        tap(shopRow(0).findViewById(R.id.iv_qrcode));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String code = d.shops.get(0).code;
        assertEquals("扫码注册成为 \n“" + d.shops.get(0).shopName + "”会员", text(dialog.findViewById(R.id.dialog_show_shopcode_shopname), R.id.dialog_show_shopcode_shopname));
        // Reads the pixels of the bitmap the dialog shows and decodes them with the ZXing QR
        // reader, so the check covers the drawn image itself and not only the data behind it.
        Bitmap bm = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.dialog_show_shopcode_img)).getDrawable()).getBitmap();
        int[] px = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(px, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bm.getWidth(), bm.getHeight(), px)))).getText();
        // The shop's code appears twice in the decoded address, once as code and once as
        // referralCode.
        assertEquals("http://m.store.example/invitedUser?type=toFans&code=" + code + "&referralCode=" + code, url);
        // The dialog's button dismisses it.
        tap(dialog.findViewById(R.id.dialog_show_shopcode_btn));
        assertFalse(dialog.isShowing());
    }

    private Activity doorScreen() {
        tap(shopRow(0).findViewById(R.id.rl_store_open_management));
        // follow returns the activity started by the tap. The shop name check shows that the right
        // shop's details were passed to it.
        Activity doors = follow(main);
        assertEquals(d.shops.get(0).shopName, text(doors, R.id.tv_store_name));
        return doors;
    }

    /** Taps a door, checks the question and confirms it. */
    private void door(Activity doors, int id, String question) {
        tap(doors, id);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(question, text(ask.findViewById(R.id.dialog_title), R.id.dialog_title));
        tap(ask.findViewById(R.id.dialog_btn));
    }

    @Test
    public void shopDoorsOpenOneTwoFiveAndCloseFive() {
        Activity doors = doorScreen();
        String name = d.shops.get(0).shopName;
        // Each case holds the button id, the question shown and the type the server must record.
        // Opening door five sends 11 and closing it sends 13, which together with 1 and 2 are the
        // only types Api.door accepts.
        Object[][] cases = {{R.id.tv_open_door_number_one, "确定要打开" + name + "一号门吗", "1"},
                {R.id.tv_open_door_number_two, "确定要打开" + name + "二号门吗", "2"},
                {R.id.tv_open_door_number_five, "确定要打开" + name + "五号门吗", "11"},
                {R.id.tv_close_door_number_five, "确定要关闭" + name + "五号门吗", "13"}};
        for (int i = 0; i < cases.length; i++) {
            door(doors, (Integer) cases[i][0], (String) cases[i][1]);
            // A final copy of the loop count, so that the lambda below can use it.
            int n = i + 1;
            await(() -> d.doorCommands.size() == n && ShadowToast.shownToastCount() > 0); // a toast since the confirming tap
            // The server appends commands in arrival order, so index i holds this pass's command.
            assertEquals(d.shops.get(0).id, d.doorCommands.get(i).get("shopId"));
            assertEquals(cases[i][2], d.doorCommands.get(i).get("type"));
            assertEquals("打开成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shopDoorRefusedForAnotherUsersShopOrADeadSession() {
        Activity doors = doorScreen();
        // With the shop owned by another user, Api.door answers 1004 and records nothing.
        d.shops.get(0).userId = "10009";
        door(doors, R.id.tv_open_door_number_one, "确定要打开" + d.shops.get(0).shopName + "一号门吗");
        later(1500);
        awaitMillis(1500); // the refusal arrives before the session ends (else it would end the session itself)
        assertTrue(d.doorCommands.isEmpty());
        assertFalse("打开成功".equals(ShadowToast.getTextOfLatestToast()));

        // Ownership comes back, but clearing the sessions leaves the token with no user. Api.door
        // then answers -1 with the re-login message, and the app starts LoginActivity.
        d.shops.get(0).userId = "10001";
        d.sessions.clear();
        door(doors, R.id.tv_open_door_number_two, "确定要打开" + d.shops.get(0).shopName + "二号门吗");
        await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(d.doorCommands.isEmpty());
        assertEquals(LoginActivity.class.getName(), started(doors).getComponent().getClassName());
    }

    @Test
    public void shopRowOpensTheMonitorList() {
        tap(shopRow(0).findViewById(R.id.rl_view_monitor));
        Activity monitors = follow(main);
        assertEquals(d.shops.get(0).shopName, text(monitors, R.id.viewmonitor_shopname));
        RecyclerView list = (RecyclerView) monitors.findViewById(R.id.viewmonitor_recycler);
        int i = 0;
        // Rows are compared in the order of the cameras in the data, filtered to the first shop,
        // because Api.cameras adds them in that order.
        for (Data.Camera c : d.cameras) {
            if (!c.shopId.equals(d.shops.get(0).id)) continue;
            View r = row(list, i++);
            assertEquals(c.name, text(r, R.id.viewmonitor_item_name));
            assertEquals(c.descr, text(r, R.id.viewmonitor_item_descr));
        }
        // The count proves that the list holds no cameras of other shops.
        assertEquals(i, list.getAdapter().getItemCount());
        tap(row(list, 0).findViewById(R.id.viewmonitor_item_ly));
        // Tapping a camera row only shows a toast saying the device is not connected yet.
        assertEquals("设备暂未接入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monitorListFilledOnReturnHidesTheEmptyState() {
        login();
        // The cameras are saved and cleared before launch, so the first answer is an empty list
        // and the screen shows 暂无数据.
        List<Data.Camera> cams = new ArrayList<>(d.cameras);
        d.cameras.clear();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ViewMonitorActivity.class)
                .putExtra("shopid", d.shops.get(0).id).putExtra("shopname", d.shops.get(0).shopName);
        ActivityController<ViewMonitorActivity> c = Robolectric.buildActivity(ViewMonitorActivity.class, in).setup();
        await(() -> allText(c.get()).contains("暂无数据"));
        d.cameras.addAll(cams);
        // Pausing and resuming makes the activity ask for the cameras again. This time the list
        // fills and the empty state must go.
        c.pause().resume();
        RecyclerView list = (RecyclerView) c.get().findViewById(R.id.viewmonitor_recycler);
        await(() -> list.getAdapter() != null);
        assertFalse(allText(c.get()).contains("暂无数据"));
    }

    @Test
    public void shopMonitorVideoPlaysAndTurnsFullScreen() throws Exception {
        login();
        Data.Camera cam = d.cameras.get(0);
        // The extras the video screen reads: the camera code, the shop id, and the texts shown as
        // the shop name and number.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MonitoringVideoDetailsActivity.class)
                .putExtra("code", cam.code).putExtra("shopid", cam.shopId).putExtra("shopname", "示例店").putExtra("shopnumber", cam.name);
        ActivityController<MonitoringVideoDetailsActivity> c = Robolectric.buildActivity(MonitoringVideoDetailsActivity.class, in).setup();
        MonitoringVideoDetailsActivity video = c.get();
        // The loading dialog opens as soon as the screen is set up.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("示例店", text(video, R.id.monitring_details_video_shopname));
        // Robolectric's fake surface holder only stores callbacks, so once the activity has
        // registered them the test calls surfaceCreated on each one itself.
        ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf((SurfaceView) video.findViewById(R.id.myvideo)).getFakeSurfaceHolder();
        await(() -> !holder.getCallbacks().isEmpty()); // the server gave the stream's address
        for (SurfaceHolder.Callback cb : holder.getCallbacks()) cb.surfaceCreated(holder);
        idle();
        assertFalse(loading.isShowing()); // prepared and sized: playing
        c.pause().resume(); // a pause that keeps the surface: the player is built again
        idle();
        // After the resume, the latest dialog is no longer showing, which shows the rebuilt player
        // got past loading as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The system applies the manifest's orientation at launch; Robolectric leaves it unspecified.
        int declared = video.getPackageManager().getActivityInfo(video.getComponentName(), 0).screenOrientation;
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, declared);
        // Starting from portrait, the full-screen request shows up as a change to landscape.
        video.setRequestedOrientation(declared);
        tap(video, R.id.monitring_details_video_all);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        // Robolectric does not rotate on an orientation request. The test switches the qualifiers
        // and sends the configuration change itself, and only then do the title bar and the back
        // button swap.
        RuntimeEnvironment.setQualifiers("+land");
        c.configurationChange();
        assertEquals(View.GONE, video.findViewById(R.id.activity_title_ly).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.monitring_details_video_all_back).getVisibility());
        // The back button returns the request to portrait. After the matching configuration
        // change, the title bar is back and the back button is hidden again.
        tap(video, R.id.monitring_details_video_all_back);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        c.configurationChange();
        assertEquals(View.VISIBLE, video.findViewById(R.id.activity_title_ly).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.monitring_details_video_all_back).getVisibility());
    }
}
