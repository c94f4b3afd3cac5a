/*
 * Shows the details of one activity record. onCreate reads activeId, activeTitle and
 * activeInformType from the launching intent (as PushReceiver sets them), sets the title bar,
 * binds views and asks HomePresenter for the record. The presenter then calls back Success or
 * Failed on this class. Success fills the text fields and, for type 1102, a two-slice pie chart
 * plus two horizontal bar lists; for 1101 it hides those three sections.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.active;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import java.util.ArrayList;
import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.widget.view.PinChart;
import wb.welfarebuy.com.wb.wbnet.adapter.ActiveDetailsAdapter;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.home.ActiveDetails;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.HomePresenter;

public class ActiveDetailsActivity extends WBBaseActivity implements SuccessFailed<ActiveDetails> {

    //标题栏后退 图标/按钮
    TextView tvTitlebarBackIcon;
    PinChart activedetailsPinchart;
    RecyclerView activedetailsHistogramRecycler;
    RecyclerView activedetailsHistogram2Recycler;
    TextView activedetailsTitle;
    TextView activedetailsForm;
    TextView activedetailsTime;
    TextView activedetailsShopname;
    TextView activedetailsAddressContext;
    TextView activedetailsUsername;
    TextView activedetailsAllUser;
    TextView activedetailsAllGoods;
    ScrollView activedetailsScrollview;
    RelativeLayout activedetailsIncomeshareLy;
    RelativeLayout activedetailsParticipantuserLy;
    RelativeLayout activedetailsCommodityturnoverLy;

    View layoutView = null;
    private HomePresenter presenter;

    private String activeInformType = "";

    /**
     * One pie slice: its size in degrees, its label and its colour, read back by the chart adapter
     * in setPinchart.
     */
    class Times {
        double data;
        String text;
        int mColors;
    }

    /**
     * Index 0 is never read, because setPinchart stops at i > 0; index 1 holds the pay price and
     * index 2 the expenses.
     */
    private String[] sliceTexts = {"0", "0.0", "0.0"};
    /**
     * Slice sizes in degrees, 180 each by default, so the two always add up to a full 360-degree
     * circle.
     */
    private Double[] data = {60 * 3.0, 60 * 3.0};

    private int[] mColors = {Color.parseColor("#FFC13D"), Color.parseColor("#40A7EF")};  //每条弧对应颜色集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept because updateTitlebar needs it to find the title bar views.
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_activedetails_ly, null);
        setContentView(layoutView);

        setActionBar();

        Intent intent = getIntent();
        String activeId = intent.getStringExtra("activeId");
        String activeTitle = intent.getStringExtra("activeTitle");
        // If the extra is missing this is null, and Success then matches neither 1101 nor 1102, so
        // all sections stay visible without data.
        activeInformType = intent.getStringExtra("activeInformType");
        setTitle.updateTitlebar(this,
                layoutView,
                true,
                "" + activeTitle,
                "",
                false, 0, null);

        // Binding must come after setContentView, or the required-view lookups fail.
        ButterKnife.bind(this);
        presenter = new HomePresenter<ActiveDetails>(mContext, this);
        // Results arrive later through Success or Failed, since this class is the presenter's
        // callback.
        presenter.queryActDetailByActId(activeId, activeInformType);
    }

    /**
     * Called by the binder's debouncing listener on the back icon.
     */
    public void onClick() {
        finish();
    }

    @Override
    public void Success(ActiveDetails dataBase, String flag) {
        //活动详情
        if (dataBase.getActDetail() != null && dataBase.getActDetail().size() > 0) {
            activedetailsTitle.setText(dataBase.getActDetail().get(0).getTitle());
            // Type "0" is shown as buy-and-gift and "1" as spend-threshold discount; any other
            // value leaves the form text unchanged.
            if ("0".equals(dataBase.getActDetail().get(0).getType())) {
                activedetailsForm.setText("买送");
            } else if ("1".equals(dataBase.getActDetail().get(0).getType())) {
                activedetailsForm.setText("满减");
            }
            activedetailsTime.setText(dataBase.getActDetail().get(0).getStartTime() + " - " + dataBase.getActDetail().get(0).getEndTime());
            activedetailsShopname.setText(dataBase.getActDetail().get(0).getShopName());
            activedetailsAddressContext.setText(dataBase.getActDetail().get(0).getShopAddr());
            activedetailsUsername.setText(dataBase.getActDetail().get(0).getUserName());
        }

        if ("1101".equals(activeInformType)) {
            activedetailsIncomeshareLy.setVisibility(View.GONE);
            activedetailsParticipantuserLy.setVisibility(View.GONE);
            activedetailsCommodityturnoverLy.setVisibility(View.GONE);

        } else if ("1102".equals(activeInformType)) {
            //活动营业额
            //得到数据
            if (dataBase.getActData() != null && dataBase.getActData().size() > 0) {
                activedetailsAllUser.setText("总参与用户数: " + dataBase.getActData().get(0).getTotalOrderNum());
                activedetailsAllGoods.setText("总商品成交量: " + dataBase.getActData().get(0).getTotalBuyNum());

                sliceTexts[1] = dataBase.getActData().get(0).getPayPrice();
                sliceTexts[2] = dataBase.getActData().get(0).getExpenses();
                // Each amount's share of the total becomes its angle. Example: pay price "30" and
                // expenses "10" give all = 40, so data[0] = 30/40*360 = 270 and data[1] = 90.
                Double all = Double.valueOf(dataBase.getActData().get(0).getPayPrice()) + Double.valueOf(dataBase.getActData().get(0).getExpenses());
                data[0] = Double.valueOf(dataBase.getActData().get(0).getPayPrice()) / all * 360;
                data[1] = Double.valueOf(dataBase.getActData().get(0).getExpenses()) / all * 360;
                // The colours are set again to the same values as the defaults, so the slice
                // colours stay fixed.
                mColors[0] = Color.parseColor("#FFC13D");
                mColors[1] = Color.parseColor("#40A7EF");

                setPinchart();
            }

            //参与用户数
            if (dataBase.getOrderNumList() != null && dataBase.getOrderNumList().size() > 0) {
                // listType 0 marks the participant-count list and 1 the goods-volume list; the max
                // string is passed to the adapter along with the entries.
                setAdapter(activedetailsHistogramRecycler, dataBase.getOrderNumList(), dataBase.getOrderNumMax(), 0);
            }
            //商品成交量
            if (dataBase.getBuyNumList() != null && dataBase.getBuyNumList().size() > 0) {
                setAdapter(activedetailsHistogram2Recycler, dataBase.getBuyNumList(), dataBase.getBuyNumMax(), 1);
            }
        }
    }

    @Override
    public void Failed(String errorMessage, String flag) {

    }

    /**
     * Each call sets a new horizontal layout manager and a new adapter, replacing whatever the
     * RecyclerView held before.
     */
    private void setAdapter(RecyclerView recyclerView, List<ActiveDetails> activeDetails, String max, int listType) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        ActiveDetailsAdapter adapter = new ActiveDetailsAdapter(mContext, activeDetails, R.layout.activedetails_item, null, listType, max);
        recyclerView.setAdapter(adapter);

    }

    //饼状图
    private void setPinchart() {
        List<Times> list = new ArrayList<>();

        // The loop runs with i = 2 and then i = 1, so the list holds the expenses slice (data[1],
        // sliceTexts[2], mColors[1]) first and the pay-price slice second.
        for (int i = sliceTexts.length - 1; i > 0; i--) {
            Times times = new Times();
            times.data = data[i - 1];
            times.text = sliceTexts[i];
            times.mColors = mColors[i - 1];
            list.add(times);
        }

        // ArcViewAdapter is an inner class of PinChart, so it is created through the chart
        // instance; setData hands the slice list to that adapter.
        activedetailsPinchart.new ArcViewAdapter<Times>() {
            @Override
            public double getValue(Times o) {
                return o.data;
            }

            @Override
            public String getText(Times o) {
                return o.text;
            }
        }.setData(list);

        activedetailsPinchart.setMaxNum(2);
    }
}
