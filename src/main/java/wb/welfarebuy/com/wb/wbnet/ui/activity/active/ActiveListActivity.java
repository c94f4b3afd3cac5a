/*
 * Shows a list of activities fetched through HomePresenter and opens a detail screen for the
 * tapped row. onCreate builds the layout, title bar and presenter and then binds views. Each
 * onResume requests the list again, and the presenter answers through Success, which either shows
 * the empty-state message or fills the recycler. A copy of the rows is kept so that item clicks
 * can read a row's title and inform type by position.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.active;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.wb.welfarebuy.investment.R;

import java.util.ArrayList;
import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.widget.layout.InTypeLayout;
import wb.welfarebuy.com.wb.wbnet.adapter.ActiveListAdapter;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.home.Active;
import wb.welfarebuy.com.wb.wbnet.interfaces.ListItemClickHelp;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.HomePresenter;

public class ActiveListActivity extends WBBaseActivity implements ListItemClickHelp, SuccessFailed<Active> {

    TextView tvTitlebarBackIcon;
    RecyclerViewWithFooter activityActivelistRecycler;
    InTypeLayout activityActivelistNull;

    View layoutView = null;

    private HomePresenter presenter;
    /**
     * Mirrors the rows last handed to the adapter. OnClick indexes it with the adapter position,
     * so it must be refilled whenever a new adapter is set.
     */
    private List<Active> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this)
                .inflate(R.layout.activity_activelist_ly, null);
        setContentView(layoutView);
        setActionBar();
        presenter = new HomePresenter(mContext, this);
        setTitle.updateTitlebar(this, layoutView,
                true, "活动列表",
                "",
                false, 0, null);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the list is refreshed after coming back from
        // the detail screen. Views are already bound in onCreate by the time the answer arrives.
        presenter.messageCenterList(Config.ACTIVE_TYPE, "");
    }

    public void onClick() {
        finish();
    }

    @Override
    public void OnClick(View convertView, int position, int which, String itemData) {
        switch (which) {
            case R.id.activelist_item_ly:
                Intent intent = new Intent(mContext, ActiveDetailsActivity.class);
                intent.putExtra("activeId", itemData);
                intent.putExtra("activeTitle", list.get(position).getTitle());
                intent.putExtra("activeInformType", list.get(position).getInformType());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void Success(Active dataBase, String flag) {
        if (dataBase.getRows()==null||dataBase.getRows().size()==0){
            activityActivelistNull.showMessageNull();
        }else {
            // The list is cleared before addAll so that positions line up with the new rows
            // instead of following the old ones.
            list.clear();
            list.addAll(dataBase.getRows());
            activityActivelistRecycler.setAdapter(new ActiveListAdapter(mContext, dataBase.getRows(), R.layout
                    .activelist_item, this));
        }
    }

    @Override
    public void Failed(String errorMessage, String flag) {

    }
}
