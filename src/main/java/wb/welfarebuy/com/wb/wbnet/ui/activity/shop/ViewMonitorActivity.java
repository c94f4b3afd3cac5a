/*
 * Shows one shop's monitoring devices as a two-column grid. onCreate reads the shop id and name
 * from the intent and creates ShopPresenter with this activity as its callback. Every onResume
 * asks the presenter for the list again, and Success either shows the empty state or fills the
 * grid with a new adapter. Taps on a grid item come back through OnClick and only show a notice
 * that the device is not yet connected.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import java.util.ArrayList;
import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.widget.layout.InTypeLayout;
import wb.welfarebuy.com.wb.wbnet.adapter.ViewMonitotAdpter;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.shop.ViewMonitor;
import wb.welfarebuy.com.wb.wbnet.interfaces.ListItemClickHelp;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.ShopPresenter;

/**
 * 说明：监控列表
 */
public class ViewMonitorActivity extends WBBaseActivity implements SuccessFailed<List<ViewMonitor>>, ListItemClickHelp {

    TextView tvTitlebarBackIcon;

    RecyclerView viewmonitorRecycler;//列表

    TextView viewmonitorShopname;//店铺名

    InTypeLayout viewmonitorNull;//暂无数据
    View layoutView = null;
    Handler handler = new Handler();

    ShopPresenter presenter;
    String id = "";
    String shopname = "";
    List<ViewMonitor> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = View.inflate(ViewMonitorActivity.this, R.layout.activity_viewmonitor_ly, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(ViewMonitorActivity.this, layoutView, true, "监控列表", "", false, 0, null);
        // Binding comes before inView, which writes to viewmonitorShopname.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("shopid");
        shopname = intent.getStringExtra("shopname");
        inView();
    }

    private void inView() {
        presenter = new ShopPresenter<>(mContext, this);
        viewmonitorShopname.setText(shopname);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on each resume refreshes the grid whenever the user returns to this screen.
        presenter.queryMonitoringList(id);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;

        }
    }

    @Override
    public void OnClick(View convertView, int position, int which, String itemData) {
        // Only taps on the item layout are handled; position and itemData are not used.
        switch (which) {
            case R.id.viewmonitor_item_ly:
                ToastUtils.showCurrencyToast(mContext, "设备暂未接入", Config.TOAST_TOP_TIME);
                break;
        }
    }

    @Override
    public void Success(List<ViewMonitor> dataBase, String flag) {
        // A null or empty result only switches to the empty state; list and the grid keep whatever
        // they held before.
        if (dataBase==null||dataBase.size()==0){
            viewmonitorNull.showDataNull();
        }else {
            list.clear();
            list.addAll(dataBase);
            viewmonitorNull.showMessageYes();
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            viewmonitorRecycler.setLayoutManager(manager);
            // The adapter receives dataBase itself, not list; this activity is passed as its
            // ListItemClickHelp, so item taps arrive in OnClick.
            ViewMonitotAdpter adpter = new ViewMonitotAdpter(mContext, dataBase, R.layout.viewmonitor_item, this);
            viewmonitorRecycler.setAdapter(adpter);
        }
    }

    @Override
    public void Failed(String resultCode, String flag) {

    }
}
