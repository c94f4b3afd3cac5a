/*
 * Fills a day row for three screens that share one layout. The type string chosen at construction
 * decides the bean class to cast each item to. It also decides whether the amount is revenue or
 * profit. Both fields are read in every case, and only the last step picks one.
 */
package wb.welfarebuy.com.wb.wbnet.adapter.info;

import android.content.Context;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.structure.GroupBaseViewHolder;
import wb.welfarebuy.com.wb.wbnet.base.adapter.GroupBaseAdapter;
import wb.welfarebuy.com.wb.wbnet.entity.info.AMonthTurnover;
import wb.welfarebuy.com.wb.wbnet.entity.info.InfoData;
import wb.welfarebuy.com.wb.wbnet.entity.info.LastMonthTurnover;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.InfoFragment;

/**
 * Binds one day row (date and amount) of the info tab and of the this-month / last-month turnover
 * screens. `type` picks both the bean type the item is cast to and whether the amount is the
 * turnover or the gross profit.
 */
public class InfoDataAdapter extends GroupBaseAdapter {
    private String type;

    public InfoDataAdapter(Context context, int layout, List data, String type) {
        super(context, layout, data);
        this.type = type;
    }

    @Override
    public void initialize(GroupBaseViewHolder holder, Object item, int position) {
        TextView date = (TextView) holder.getView(R.id.info_data_item_date);
        TextView amount = (TextView) holder.getView(R.id.info_data_item_amount);
        String day;
        String revenue;
        String profit;
        // Switching on a String throws NullPointerException if type is null, so callers must pass
        // one of the six known values.
        switch (type) {
            case "Turnover":
            case "profit":
                // The list items must match the type's bean class, or this cast throws
                // ClassCastException.
                InfoData.ShopIdlistBean shopDay = (InfoData.ShopIdlistBean) item;
                day = shopDay.getToday();
                revenue = shopDay.getTotalRevenue();
                profit = shopDay.getProfit();
                break;
            case "AMonth_Turnover":
            case "AMonth_Gross":
                AMonthTurnover.SlistBean monthDay = (AMonthTurnover.SlistBean) item;
                day = monthDay.getToday();
                revenue = monthDay.getTotalRevenue();
                profit = monthDay.getProfit();
                break;
            case "LastMonth_Turnover":
            case "LastMonth_Gross":
                LastMonthTurnover.SlistBean lastDay = (LastMonthTurnover.SlistBean) item;
                day = lastDay.getToday();
                revenue = lastDay.getTotalRevenue();
                profit = lastDay.getProfit();
                break;
            // For an unknown type both TextViews are left exactly as they were, and nothing is
            // bound.
            default:
                return;
        }
        date.setText(day);
        // Profit is chosen for "profit", "AMonth_Gross" and "LastMonth_Gross". For example,
        // "AMonth_Turnover" does not end with "_Gross", so it shows revenue.
        boolean gross = "profit".equals(type) || type.endsWith("_Gross");
        amount.setText(InfoFragment.doubleSaveTwo(gross ? profit : revenue) + "元");
    }
}
