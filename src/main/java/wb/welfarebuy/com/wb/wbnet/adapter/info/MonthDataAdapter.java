/*
 * Binds one SelectMonthData day into the same date and amount layout used by InfoDataAdapter. A
 * single flag chosen at construction decides which figure is shown.
 */
package wb.welfarebuy.com.wb.wbnet.adapter.info;

import android.content.Context;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.structure.GroupBaseViewHolder;
import wb.welfarebuy.com.wb.wbnet.base.adapter.GroupBaseAdapter;
import wb.welfarebuy.com.wb.wbnet.entity.info.SelectMonthData;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.InfoFragment;

/**
 * Binds one day row (date and amount) of a chosen month. `from` is "Turnover" for the turnover
 * and "profit" for the gross profit.
 */
public class MonthDataAdapter extends GroupBaseAdapter {
    private String from;

    public MonthDataAdapter(Context context, int layout, List<SelectMonthData.SlistBean> data, String from) {
        super(context, layout, data);
        this.from = from;
    }

    @Override
    public void initialize(GroupBaseViewHolder holder, Object item, int position) {
        TextView date = (TextView) holder.getView(R.id.info_data_item_date);
        TextView amount = (TextView) holder.getView(R.id.info_data_item_amount);
        // The list is typed, but initialize receives Object, so this cast is what ties it back to
        // SelectMonthData.SlistBean.
        SelectMonthData.SlistBean bean = (SelectMonthData.SlistBean) item;
        date.setText(bean.getToday());
        // Only the exact string "profit" selects profit. Any other value, including null, falls
        // through to the total revenue.
        if ("profit".equals(from)) {
            amount.setText(InfoFragment.doubleSaveTwo(bean.getProfit()) + "元");
        } else {
            amount.setText(InfoFragment.doubleSaveTwo(bean.getTotalRevenue()) + "元");
        }
    }
}
