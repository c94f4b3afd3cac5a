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
        switch (type) {
            case "Turnover":
                InfoData.ShopIdlistBean turnover = (InfoData.ShopIdlistBean) item;
                date.setText(turnover.getToday());
                amount.setText(InfoFragment.doubleSaveTwo(turnover.getTotalRevenue()) + "元");
                break;
            case "profit":
                InfoData.ShopIdlistBean profit = (InfoData.ShopIdlistBean) item;
                date.setText(profit.getToday());
                amount.setText(InfoFragment.doubleSaveTwo(profit.getProfit()) + "元");
                break;
            case "AMonth_Turnover":
                AMonthTurnover.SlistBean monthTurnover = (AMonthTurnover.SlistBean) item;
                date.setText(monthTurnover.getToday());
                amount.setText(InfoFragment.doubleSaveTwo(monthTurnover.getTotalRevenue()) + "元");
                break;
            case "AMonth_Gross":
                AMonthTurnover.SlistBean monthGross = (AMonthTurnover.SlistBean) item;
                date.setText(monthGross.getToday());
                amount.setText(InfoFragment.doubleSaveTwo(monthGross.getProfit()) + "元");
                break;
            case "LastMonth_Turnover":
                LastMonthTurnover.SlistBean lastTurnover = (LastMonthTurnover.SlistBean) item;
                date.setText(lastTurnover.getToday());
                amount.setText(InfoFragment.doubleSaveTwo(lastTurnover.getTotalRevenue()) + "元");
                break;
            case "LastMonth_Gross":
                LastMonthTurnover.SlistBean lastGross = (LastMonthTurnover.SlistBean) item;
                date.setText(lastGross.getToday());
                amount.setText(InfoFragment.doubleSaveTwo(lastGross.getProfit()) + "元");
                break;
        }
    }
}
