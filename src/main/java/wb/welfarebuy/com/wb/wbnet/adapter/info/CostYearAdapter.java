/*
 * Puts one year string into a drop-down row. It adds no click handling, so selection is left to
 * the ListView.
 */
package wb.welfarebuy.com.wb.wbnet.adapter.info;

import android.content.Context;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.structure.GroupBaseViewHolder;
import wb.welfarebuy.com.wb.wbnet.base.adapter.GroupBaseAdapter;

/**
 * One year of the cost screen's year drop-down; row taps are the ListView's.
 */
public class CostYearAdapter extends GroupBaseAdapter {

    public CostYearAdapter(Context context, int layout, List<String> data) {
        super(context, layout, data);
    }

    @Override
    public void initialize(GroupBaseViewHolder holder, Object item, int position) {
        TextView year = (TextView) holder.getView(R.id.cost_year_item_tv);
        // The list must hold only Strings, or this cast fails.
        year.setText((String) item);
    }
}
