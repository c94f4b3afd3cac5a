package wb.welfarebuy.com.wb.wbnet.adapter.info;

import android.content.Context;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.structure.GroupBaseViewHolder;
import wb.welfarebuy.com.wb.wbnet.base.adapter.GroupBaseAdapter;
import wb.welfarebuy.com.wb.wbnet.entity.info.MonthBill;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.InfoFragment;

/**
 * One expense line (remarks and amount) of a monthly bill. MonthBillActivity declares a field of
 * this type but fills the fixed rows instead.
 */
public class MonthBillAdapter extends GroupBaseAdapter {

    public MonthBillAdapter(Context context, int layout, List<MonthBill.BullDetailEntity> data) {
        super(context, layout, data);
    }

    @Override
    public void initialize(GroupBaseViewHolder holder, Object item, int position) {
        TextView remarks = (TextView) holder.getView(R.id.cost_detail_item_remarks);
        TextView amount = (TextView) holder.getView(R.id.cost_detail_item_amount);
        MonthBill.BullDetailEntity bean = (MonthBill.BullDetailEntity) item;
        remarks.setText(bean.getRemarks());
        amount.setText(InfoFragment.doubleSaveTwo(bean.getExPayment()) + "元");
    }
}
