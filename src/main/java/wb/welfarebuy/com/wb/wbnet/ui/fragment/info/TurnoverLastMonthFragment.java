/*
 * Shows last month's figures for the current shop, as turnover or as gross profit: a ListView of
 * items plus total and daily-average text. onCreateView inflates the layout and binds the views,
 * then init picks the mode from the arguments and requests the "last" month list from
 * InfoPresenter. The presenter answers through Success or Failed on this fragment. Success fills
 * the list through InfoDataAdapter and writes the totals for the mode init chose, so init must run
 * before any result arrives.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbnet.adapter.info.InfoDataAdapter;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseFragment;
import wb.welfarebuy.com.wb.wbnet.entity.info.LastMonthTurnover;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.InfoPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.InfoFragment;

/**
 * Description :
 * 上月营业
 */

public class TurnoverLastMonthFragment extends WBBaseFragment implements SuccessFailed<LastMonthTurnover> {
    TextView totalAmount;
    TextView averageAmount;
    ListView lastMonthListview;
    LinearLayout hasDataLl;
    RelativeLayout hasNoDataLl;
    public String TAG = "TurnoverLastMonthFragment";
    private View main_layout;
    private InfoPresenter<LastMonthTurnover> infoPresenter;
    private InfoDataAdapter infoDataAdapter;
    private List<LastMonthTurnover.SlistBean> slistBeen;
    //营业额，毛利区分
    private String typeData = "LastMonth_Turnover";
    private String typeTime;

    public TurnoverLastMonthFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        main_layout = inflater.inflate(R.layout.fragment_turnover_last_month, container, false);
        ButterKnife.bind(this, main_layout);
        init();
        return main_layout;
    }

    private void init() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields "Turnover". Any value other than "profit" also ends in turnover
            // mode; for example, "Gross" gives LastMonth_Turnover.
            String fragment_type = arguments.getString("myTurnoverActivity", "Turnover");
            switch (fragment_type) {
                case "profit":
                    typeData = "LastMonth_Gross";
                    break;
                case "Turnover":
                    typeData = "LastMonth_Turnover";
                    break;
                default:
                    typeData = "LastMonth_Turnover";
            }
        }
        // The presenter is given this fragment as its SuccessFailed callback, so results arrive in
        // Success and Failed below.
        infoPresenter = new InfoPresenter<>(mContext, this);
        // With no shop set, no request is made, and the views keep the state the layout gives
        // them.
        if (WBApplication.getShop() != null) {
            infoPresenter.shopMonthtotalRevenueProfitList(WBApplication.getShop().getId(), "last");
        }
    }

    @Override
    public void Success(final LastMonthTurnover dataBase, String flag) {
        try {
            slistBeen = dataBase.getSlist();
            // Only a null list counts as no data. An empty list still shows the data panel, with
            // an empty ListView and the totals from dataBase.
            if (slistBeen == null) {
                hasDataLl.setVisibility(View.GONE);
                hasNoDataLl.setVisibility(View.VISIBLE);
                totalAmount.setText("0元"); //合计
                averageAmount.setText("0元");  //日均
            } else {
                hasDataLl.setVisibility(View.VISIBLE);
                hasNoDataLl.setVisibility(View.GONE);
                infoDataAdapter = new InfoDataAdapter(mContext, R.layout.info_data_item, slistBeen, typeData);
                lastMonthListview.setAdapter(infoDataAdapter);
                // Picks which pair of getters feeds the totals. Each amount is formatted by
                // InfoFragment.doubleSaveTwo and then gets the 元 (yuan) suffix. A typeData
                // matching neither case leaves both texts unchanged.
                switch (typeData) {
                    case "LastMonth_Gross":
                        totalAmount.setText(InfoFragment.doubleSaveTwo(dataBase.getLastTotalProfit()) + "元"); //合计
                        averageAmount.setText(InfoFragment.doubleSaveTwo(dataBase.getLastDailyAverageProfit()) + "元");  //日均
                        break;
                    case "LastMonth_Turnover":
                        totalAmount.setText(InfoFragment.doubleSaveTwo(dataBase.getLastTotalRevenue()) + "元"); //合计
                        averageAmount.setText(InfoFragment.doubleSaveTwo(dataBase.getLastDailyAverage()) + "元");  //日均
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception is only printed, and the screen stays as it was. Examples are a null
            // dataBase, or a result arriving after onDestroyView has nulled the bound views.
            e.printStackTrace();
        }

    }

    @Override
    public void Failed(String fail, String flag) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound fields, so a later Success call on this instance reaches its catch
        // block instead of updating views.
        ButterKnife.unbind(this);
    }
}
