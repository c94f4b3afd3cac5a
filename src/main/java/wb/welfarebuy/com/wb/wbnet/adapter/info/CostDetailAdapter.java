/*
 * Fills one cost row with its remarks and formatted amount; the grouping base adapter supplies the
 * row views and calls initialize for each item.
 */
package wb.welfarebuy.com.wb.wbnet.adapter.info;

import android.content.Context;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.structure.GroupBaseViewHolder;
import wb.welfarebuy.com.wb.wbnet.base.adapter.GroupBaseAdapter;
import wb.welfarebuy.com.wb.wbnet.entity.info.Cost;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.InfoFragment;

/**
 * One cost line (remarks and amount) of the cost screen's list.
 */
public class CostDetailAdapter extends GroupBaseAdapter {

    public CostDetailAdapter(Context context, int layout, List data) {
        super(context, layout, data);
    }

    @Override
    public void initialize(GroupBaseViewHolder holder, Object item, int position) {
        TextView remarks = (TextView) holder.getView(R.id.cost_detail_item_remarks);
        TextView amount = (TextView) holder.getView(R.id.cost_detail_item_amount);
        // Every item in the list must be a Cost.SselistBean, or this cast throws
        // ClassCastException.
        Cost.SselistBean bean = (Cost.SselistBean) item;
        remarks.setText(bean.getRemarks());
        // The amount goes through InfoFragment.doubleSaveTwo, and then 元 is appended.
        amount.setText(InfoFragment.doubleSaveTwo(bean.getExAmount()) + "元");
    }
}
