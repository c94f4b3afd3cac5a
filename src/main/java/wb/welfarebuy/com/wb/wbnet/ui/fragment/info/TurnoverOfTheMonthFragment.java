/*
 * Shows the current month's figures for the current shop, as turnover or gross profit: a ListView
 * of items plus total and daily-average text. onCreateView inflates the layout, binds the views
 * and calls init. init chooses the mode and asks InfoPresenter for the "this" month list, and the
 * presenter reports back through Success or Failed. Success picks a data or no-data panel, fills
 * the list through InfoDataAdapter, and writes totals using the getters that match the mode.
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
import wb.welfarebuy.com.wb.wbnet.entity.info.AMonthTurnover;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.InfoPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.InfoFragment;

/**
 * Description :
 * 本月营业
 */

public class TurnoverOfTheMonthFragment extends WBBaseFragment implements SuccessFailed<AMonthTurnover> {
    ListView infoAmonthListview;
    TextView totalAmount;
    TextView averageAmount;
    LinearLayout hasDataLl;
    RelativeLayout hasNoDataLl;
    public String TAG = "TurnoverOfTheMonthFragment";
    private View main_layout;
    private InfoPresenter<AMonthTurnover> infoPresenter;
    private InfoDataAdapter infoDataAdapter;
    private List<AMonthTurnover.SlistBean> slistBeen;
    //营业额，毛利区分 (turnover unless the arguments say profit)
    private String typeData = "AMonth_Turnover";

    public TurnoverOfTheMonthFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        main_layout = inflater.inflate(R.layout.fragment_turnover_of_the_month, container, false);
        ButterKnife.bind(this, main_layout);
        init();
        return main_layout;
    }

    private void init() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String fragment_type = arguments.getString("myTurnoverActivity", "Turnover");
            // Maps the "myTurnoverActivity" argument to a mode string, falling back to turnover
            // (also when the key is missing).
            // The "AMonth_" prefix keeps these modes distinct from the last-month ones that reach
            // the same adapter.
            switch (fragment_type) {
                case "profit":
                    typeData = "AMonth_Gross";
                    break;
                case "Turnover":
                    typeData = "AMonth_Turnover";
                    break;
                default:
                    typeData = "AMonth_Turnover";
            }
        }
        // This fragment is the presenter's callback, so results of the request below arrive in
        // Success and Failed.
        infoPresenter = new InfoPresenter<>(mContext, this);
        // Without a shop, nothing is requested, and the layout's initial visibility stays on
        // screen.
        if (WBApplication.getShop() != null) {
            infoPresenter.shopMonthtotalRevenueProfitList(WBApplication.getShop().getId(), "this");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound fields. A result that comes back after this point makes Success
        // throw inside its try, and the exception is caught.
        ButterKnife.unbind(this);
    }

    @Override
    public void Success(final AMonthTurnover dataBase, String flag) {
        try {
            slistBeen = dataBase.getSlist();
            // Only null means no data; an empty list still shows the data panel. This no-data case
            // leaves the total and average text untouched, unlike the last-month fragment, which
            // writes 0元 there.
            if (slistBeen == null) {
                hasDataLl.setVisibility(View.GONE);
                hasNoDataLl.setVisibility(View.VISIBLE);
            } else {
                hasNoDataLl.setVisibility(View.GONE);
                hasDataLl.setVisibility(View.VISIBLE);
                infoDataAdapter = new InfoDataAdapter(mContext, R.layout.info_data_item, slistBeen, typeData);
                infoAmonthListview.setAdapter(infoDataAdapter);
                // Selects profit or revenue getters by mode. Each value passes through
                // InfoFragment.doubleSaveTwo and gets the 元 (yuan) suffix. A typeData matching
                // neither case leaves both texts unchanged.
                switch (typeData) {
                    case "AMonth_Gross":
                        totalAmount.setText(InfoFragment.doubleSaveTwo(dataBase.getThistotalProfit()) + "元"); //合计
                        averageAmount.setText(InfoFragment.doubleSaveTwo(dataBase.getThisDailyAverageProfit()) + "元");  //日均
                        break;
                    case "AMonth_Turnover":
                        totalAmount.setText(InfoFragment.doubleSaveTwo(dataBase.getThisTotalRevenue()) + "元"); //合计
                        averageAmount.setText(InfoFragment.doubleSaveTwo(dataBase.getThisDailyAverage()) + "元");  //日均
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, including one from a null dataBase, so the
            // screen keeps its previous state.
            e.printStackTrace();
        }

    }

    @Override
    public void Failed(String fail, String flag) {
    }

}
