/*
 * Lists store updates fetched through HomePresenter and lets the user narrow them to a date range.
 * onCreate sets up the layout and title bar, binds views, and then requests the list with empty
 * from and to values. Each reply reaches Success, which shows either the empty-state message or
 * the rows, and which rewrites the date label from WBApplication.appImgUrl. Tapping the date label
 * opens ShopSelectDataDialog, and the chosen range triggers a new request that returns through the
 * same Success.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.ShopSelectDataDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.layout.InTypeLayout;
import wb.welfarebuy.com.wb.wbnet.adapter.ShopDynamicAdapter;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.home.ShopDynamic;
import wb.welfarebuy.com.wb.wbnet.interfaces.DataSelectCallBackListener;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.HomePresenter;

public class ShopDynamicActivity extends WBBaseActivity implements SuccessFailed<ShopDynamic> {
    TextView tvTitlebarBackIcon;
    RecyclerViewWithFooter shopDynamicRecycler;
    InTypeLayout shopDynamicIntype;
    TextView shopDynamicData;

    View layoutView = null;

    private HomePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this)
                .inflate(R.layout.activity_shopdynamic_ly, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView,
                true, "门店动态",
                "",
                false, 0, null);
        // Binding has to come before the first request, because Success writes to these views.
        ButterKnife.bind(this);
        presenter = new HomePresenter(mContext, this);
        presenter.appShopDynamic("","");
    }

    @Override
    public void Success(ShopDynamic dataBase, String flag) {
        if (dataBase.getRows() == null || dataBase.getRows().size() == 0) {
            shopDynamicIntype.showMessageNull();
        } else {
            // showMessageYes runs on the non-empty branch, so an earlier empty-state message is
            // replaced when a later range returns rows.
            shopDynamicIntype.showMessageYes();
            shopDynamicRecycler.setAdapter(new ShopDynamicAdapter(mContext, dataBase.getRows(), R.layout.shopdynamic_item, null));
        }
        try {
            // appImgUrl is read as two comma-separated parts with dashes turned into dots, so
            // "a-b,c-d" is shown as "a.b-c.d". If it is null or has fewer than two parts, the
            // exception is swallowed and the label keeps its previous text.
            String[] split = WBApplication.appImgUrl.split(",");
            String start = split[0].replace("-", ".");
            String stop =  split[1].replace("-", ".");
            shopDynamicData.setText(start + "-" + stop);

        } catch (Exception e) {

        }
    }

    @Override
    public void Failed(String errorMessage, String flag) {

    }

    public void onClick(View view) {
        // The click is ignored when AntiShake.check returns true for this id.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.shop_dynamic_data:
                new ShopSelectDataDialog(mContext, new DataSelectCallBackListener() {
                    @Override
                    public void setData(String from, String stop) {
                        // The range picked in the dialog replaces the empty arguments of the first
                        // request, and the reply again goes through Success.
                        presenter.appShopDynamic(from,stop);
                    }
                }).show();
                break;
        }
    }
}
