/*
 * Shows one month's revenue or gross profit for the current shop as a total, a daily average and a
 * per-entry list. init reads the month text and a mode from the intent, titles the screen from the
 * month, and asks InfoPresenter for that month's data when WBApplication has a shop. Success then
 * fills the list through MonthDataAdapter and writes either the revenue or the profit figures to
 * the two amount labels. The mode is kept in a field because Success and the adapter both branch
 * on it.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import java.util.ArrayList;
import java.util.List;

import wb.welfarebuy.com.wb.wbnet.adapter.info.MonthDataAdapter;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.info.SelectMonthData;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.InfoPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.InfoFragment;

public class MonthTurnoverActivity extends WBBaseActivity implements SuccessFailed<SelectMonthData> {

    TextView tvTitlebarBackIcon;
    TextView tvTitlebarTitle;
    TextView totalAmount;
    TextView averageAmount;
    ListView infoAmonthListview;
    View layoutView = null;
    /**
     * Month text from the TIME extra. init uses only the characters after index 5 for the title.
     */
    private String time;
    private InfoPresenter<SelectMonthData> infoPresenter;
    private MonthDataAdapter monthDataAdapter;

    private List<SelectMonthData.SlistBean> slistBeanList;


    public static String TIME = "time";
    /**
     * Mode from the "from" extra. "Turnover" shows revenue and "profit" shows gross profit, and
     * any other value leaves the title and amount labels untouched.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this)
                .inflate(R.layout.activity_month_turnover, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView,
                true, "营业额",
                "",
                false, 0, null);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        try {
            time = getIntent().getStringExtra(TIME);
            from = getIntent().getStringExtra("from");
        } catch (NullPointerException e) {
            e.printStackTrace();
            time = "2017-07";
            from = "Turnover";
        }
        // substring(5) skips a four-digit year and its dash, so a value shaped "YYYY-MM" yields
        // "MM" for the title.
        final String date = time.substring(5);
        switch (from) {
            case "Turnover":
                tvTitlebarTitle.setText(date + "月营业额");
                break;
            case "profit":
                tvTitlebarTitle.setText(date + "月毛利润");
                break;
        }

        infoPresenter = new InfoPresenter<>(mContext,this);
        // Without a shop in WBApplication no request is made, so Success never runs and the labels
        // and list are never filled.
        if(WBApplication.getShop()!=null){
            infoPresenter.shopEveryMonthRevenueProfitList(WBApplication.getShop().getId(), time);
        }

    }

    public void onClick() {
        finish();
    }

    @Override
    public void Success(SelectMonthData dataBase, String flag) {
        slistBeanList = dataBase.getSlist();
        // A null list is replaced with an empty one so the adapter always receives a list.
        if (dataBase.getSlist() == null) {
            slistBeanList = new ArrayList<>();
        }
        monthDataAdapter = new MonthDataAdapter(mContext, R.layout.info_data_item
                , slistBeanList,from);
        infoAmonthListview.setAdapter(monthDataAdapter);
        switch (from){
            case "Turnover":
                // A missing total or average is shown as "0元". Present values go through
                // InfoFragment.doubleSaveTwo before the unit is appended.
                if (dataBase.getTotalRevenue()==null){
                    totalAmount.setText("0元");
                }else {
                    totalAmount.setText(InfoFragment.doubleSaveTwo(dataBase.getTotalRevenue())+"元");
                }
                if(dataBase.getDailyAvgRevenue()==null){
                    averageAmount.setText("0元");
                }else {
                    averageAmount.setText(InfoFragment.doubleSaveTwo(dataBase.getDailyAvgRevenue()) + "元");
                }
                break;
            case "profit":
                if (dataBase.getTotalprofit()==null){
                    totalAmount.setText("0元");
                }else {
                    totalAmount.setText(InfoFragment.doubleSaveTwo(dataBase.getTotalprofit())+"元");
                }
                if(dataBase.getDailyAvgProfit()==null){
                    averageAmount.setText("0元");
                }else {
                    averageAmount.setText(InfoFragment.doubleSaveTwo(dataBase.getDailyAvgProfit())+"元");
                }
                break;
        }

    }

    @Override
    public void Failed(String errorMessage, String flag) {

    }
}
