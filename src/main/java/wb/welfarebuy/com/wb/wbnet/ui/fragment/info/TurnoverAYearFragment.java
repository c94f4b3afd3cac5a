/*
 * Shows one year of either turnover or profit for the current shop. init reads the
 * "myTurnoverActivity" argument into fromWhich and typeData, then asks InfoPresenter for the
 * year's data with the period "one". Success stores the month rows, hands them to a
 * TurnoverMonthDataAdapter, and fills the three summary texts from the revenue or the profit
 * getters as typeData chooses. Tapping a row opens MonthTurnoverActivity with that row's date and
 * fromWhich. typeData and fromWhich are written only in init, while oneYearlistBeen is written
 * only in Success and read by the click handler.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbnet.adapter.info.TurnoverMonthDataAdapter;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseFragment;
import wb.welfarebuy.com.wb.wbnet.entity.info.OneYearTurnover;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.InfoPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.activity.info.MonthTurnoverActivity;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.InfoFragment;

public class TurnoverAYearFragment extends WBBaseFragment implements SuccessFailed<OneYearTurnover> {

    ListView turnoverListRecycle;
    TextView dataTotal;
    TextView dataMonthAverage;
    TextView dataDailyAverage;
    LinearLayout hasDataLl;
    RelativeLayout hasNoDataLl;
    private TurnoverMonthDataAdapter monthDataAdapter;
    private View main_layout;
    /**
     * Stays null until Success runs. Success also sets it to null when the result has no list.
     */
    private List<OneYearTurnover.OneYearlistBean> oneYearlistBeen;
    /**
     * Selects both the adapter's row values and the summary getters in Success. It keeps this
     * turnover value when the fragment has no arguments.
     */
    private String typeData = "AYear_Turnover";
    /**
     * Sent to MonthTurnoverActivity as the "from" extra.
     */
    private String fromWhich = "Turnover";
    private InfoPresenter<OneYearTurnover> infoPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        main_layout = inflater.inflate(R.layout.fragment_turnover_ayear, container, false);
        // The views are bound before init because init starts the request whose answer writes to
        // them.
        ButterKnife.bind(this, main_layout);
        init();
        return main_layout;
    }

    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without this key counts as turnover.
            String data = bundle.getString("myTurnoverActivity", "Turnover");
            // fromWhich keeps the raw string even when typeData falls back. For example, "profit"
            // gives "AYear_Gross", but "abc" gives "AYear_Turnover" while fromWhich stays "abc".
            fromWhich = data;
            switch (data) {
                case "Turnover":
                    typeData = "AYear_Turnover";
                    break;
                case "profit":
                    typeData = "AYear_Gross";
                    break;
                default:
                    typeData = "AYear_Turnover";
                    break;
            }
        }
        infoPresenter = new InfoPresenter<>(mContext, this);
        // With no current shop no request goes out, so Success never runs and the views keep their
        // layout state.
        if (WBApplication.getShop() != null) {
            // The half-year fragment makes this same call; only the period argument differs, "one"
            // here and "half" there.
            infoPresenter.shopHalfYearRevenueProfitList(WBApplication.getShop().getId(), "one");
        }
    }

    // 点击每个item条目的点击事件
    @Override
    public void onResume() {
        super.onResume();
        // Clickable reflects only whether a result had arrived by this resume; Success does not
        // change it.
        if (oneYearlistBeen == null) {
            turnoverListRecycle.setClickable(false);
        } else {
            turnoverListRecycle.setClickable(true);
        }
        // The listener is set again on every resume. Row n reads element n of oneYearlistBeen,
        // which is the list the adapter shows.
        turnoverListRecycle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent_month = new Intent(mContext, MonthTurnoverActivity.class);
                // The row's getToday value is passed under MonthTurnoverActivity.TIME.
                intent_month.putExtra(MonthTurnoverActivity.TIME, oneYearlistBeen.get(position).getToday());
                intent_month.putExtra("from", fromWhich);
                startActivity(intent_month);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. A result that arrives later fails inside Success's try block and
        // is only printed.
        ButterKnife.unbind(this);
    }

    @Override
    public void Success(OneYearTurnover dataBase, String message) {
        try {
            // Stored before the null test, so the click handler indexes exactly the list that the
            // adapter receives.
            oneYearlistBeen = dataBase.getOneYearlist();
            // Only a null list counts as no data. An empty list still shows the data container,
            // with no rows.
            if (dataBase.getOneYearlist() == null) {
                hasDataLl.setVisibility(View.GONE);
                hasNoDataLl.setVisibility(View.VISIBLE);
            } else {
                hasDataLl.setVisibility(View.VISIBLE);
                hasNoDataLl.setVisibility(View.GONE);
                // typeData tells the adapter which per-month values to show in each row.
                monthDataAdapter = new TurnoverMonthDataAdapter(mContext, R.layout.turnover_month_recycler_item, oneYearlistBeen, typeData);
                turnoverListRecycle.setAdapter(monthDataAdapter);
                // typeData picks the fields: revenue values for "AYear_Turnover", profit values
                // for "AYear_Gross". Without arguments it keeps its turnover default.
                switch (typeData) {
                    case "AYear_Turnover":
                        if (dataBase.getOneYearTotalRevenue() == null) {
                            // Each missing total shows as "0元". Present values go through
                            // InfoFragment.doubleSaveTwo and get "元" appended.
                            dataTotal.setText(0 + "元");
                        } else {
                            dataTotal.setText(InfoFragment.doubleSaveTwo(dataBase.getOneYearTotalRevenue()) + "元");
                        }
                        if (dataBase.getOneMonthAverage() == null) {
                            dataMonthAverage.setText(0 + "元");
                        } else {
                            dataMonthAverage.setText(InfoFragment.doubleSaveTwo(dataBase.getOneMonthAverage()) + "元");
                        }
                        if (dataBase.getOneDailyAverage() == null) {
                            dataDailyAverage.setText(0 + "元");
                        } else {
                            dataDailyAverage.setText(InfoFragment.doubleSaveTwo(dataBase.getOneDailyAverage()) + "元");
                        }
                        break;
                    // Profit mode reads the three profit getters in place of the revenue ones,
                    // with the same 0元 fallback.
                    case "AYear_Gross":
                        if (dataBase.getOneYearTotalProfit() == null) {
                            dataTotal.setText(0 + "元");
                        } else {
                            dataTotal.setText(InfoFragment.doubleSaveTwo(dataBase.getOneYearTotalProfit()) + "元");
                        }
                        if (dataBase.getOneMonthAverageProfit() == null) {
                            dataMonthAverage.setText(0 + "元");
                        } else {
                            dataMonthAverage.setText(InfoFragment.doubleSaveTwo(dataBase.getOneMonthAverageProfit()) + "元");
                        }
                        if (dataBase.getOneDailyAverageProfit() == null) {
                            dataDailyAverage.setText(0 + "元");
                        } else {
                            dataDailyAverage.setText(InfoFragment.doubleSaveTwo(dataBase.getOneDailyAverageProfit()) + "元");
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null dataBase or unbound views, is printed and ends the
            // update. Changes made before it stay on screen.
            e.printStackTrace();
        }
    }

    /**
     * A failure leaves the screen as it was: no rows, the layout's default visibility, and no
     * retry.
     */
    @Override
    public void Failed(String error, String message) {

    }
}
