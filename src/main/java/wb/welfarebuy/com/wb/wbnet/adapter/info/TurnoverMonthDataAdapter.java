/*
 * Fills one row of a monthly revenue or gross-profit list, and the `from` tag fixed at
 * construction decides how every item is read. The tag picks both the bean type the item is cast
 * to and which pair of amounts is shown. The "_Turnover" tags show total revenue and revenue
 * average, and the "_Gross" tags show profit and profit average. Each of these comes from a
 * one-year or a half-year bean. In every branch the bean's date text is split on "-" into year and
 * month, the month gets 月 appended, and both amounts pass through InfoFragment.doubleSaveTwo with
 * 元 appended.
 */
package wb.welfarebuy.com.wb.wbnet.adapter.info;

import android.content.Context;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.structure.GroupBaseViewHolder;
import wb.welfarebuy.com.wb.wbnet.base.adapter.GroupBaseAdapter;
import wb.welfarebuy.com.wb.wbnet.entity.info.HalfYearTurnover;
import wb.welfarebuy.com.wb.wbnet.entity.info.OneYearTurnover;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.InfoFragment;

public class TurnoverMonthDataAdapter extends GroupBaseAdapter {
    /**
     * Read on every bind and never changed after the constructor. A tag matching none of the four
     * case labels leaves all four views as the reused view had them, and a null tag makes the
     * string switch throw NullPointerException.
     */
    private String from;
    /**
     * Both bean fields hold only the most recently bound item; each branch reassigns one before
     * reading it, so nothing carries over between rows.
     */
    private HalfYearTurnover.HalfYearlistBean halfYearlistBean;
    private OneYearTurnover.OneYearlistBean oneYearlistBean;

    public TurnoverMonthDataAdapter(Context context, int layout, List data,String from) {
        super(context, layout, data);
        this.from=from;
    }

    @Override
    public void initialize(GroupBaseViewHolder holder, Object item, int position) {
        TextView month = (TextView) holder.getView(R.id.turnover_year_data_month);
        TextView year = (TextView) holder.getView(R.id.turnover_year_data_year);
        TextView all = (TextView) holder.getView(R.id.turnover_year_data_all);
        TextView average = (TextView) holder.getView(R.id.turnover_year_data_average);
        switch (from){
            case "AYear_Turnover":
                // The cast must match the tag: a list of half-year beans bound with an "AYear_"
                // tag throws ClassCastException.
                oneYearlistBean= (OneYearTurnover.OneYearlistBean) item;
                // For date text "A-B-C" the year view shows "A" and the month view "B月". Text
                // without a "-" gives a one-element array, and reading index 1 throws
                // ArrayIndexOutOfBoundsException.
                String[] today1 = oneYearlistBean.getToday().split("-");
                year.setText(today1[0]);
                month.setText(today1[1]+"月");
                all.setText(InfoFragment.doubleSaveTwo(oneYearlistBean.getOneTotalRevenue())+"元");
                average.setText(InfoFragment.doubleSaveTwo(oneYearlistBean.getReverseAvg())+"元");
                break;
            case "HalfYear_Turnover":
                halfYearlistBean= (HalfYearTurnover.HalfYearlistBean) item;
                String[] today2 = halfYearlistBean.getToday().split("-");
                year.setText(today2[0]);
                month.setText(today2[1]+"月");
                all.setText(InfoFragment.doubleSaveTwo(halfYearlistBean.getHalfTotalRevenue())+"元");
                average.setText(InfoFragment.doubleSaveTwo(halfYearlistBean.getReverseAvg())+"元");
                break;
            // The "_Gross" tags reuse the same bean types as the "_Turnover" tags but read the
            // profit getters instead of the revenue getters.
            case "AYear_Gross":
                oneYearlistBean= (OneYearTurnover.OneYearlistBean) item;
                String[] today3 = oneYearlistBean.getToday().split("-");
                year.setText(today3[0]);
                month.setText(today3[1]+"月");
                all.setText(InfoFragment.doubleSaveTwo(oneYearlistBean.getOneProfit())+"元");
                average.setText(InfoFragment.doubleSaveTwo(oneYearlistBean.getOneProfitAvg())+"元");
                break;
            case "HalfYear_Gross":
                halfYearlistBean= (HalfYearTurnover.HalfYearlistBean) item;
                String[] today4 = halfYearlistBean.getToday().split("-");
                year.setText(today4[0]);
                month.setText(today4[1]+"月");
                all.setText(InfoFragment.doubleSaveTwo(halfYearlistBean.getHalfProfit())+"元");
                average.setText(InfoFragment.doubleSaveTwo(halfYearlistBean.getHalfProfitAvg())+"元");
                break;
        }
    }
}
