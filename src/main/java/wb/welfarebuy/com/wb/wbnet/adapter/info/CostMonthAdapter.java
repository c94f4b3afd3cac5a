package wb.welfarebuy.com.wb.wbnet.adapter.info;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.structure.GroupBaseViewHolder;
import wb.welfarebuy.com.wb.wbnet.base.adapter.GroupBaseAdapter;

/**
 * Month cells ("1".."12") of the cost screen. The selected month is filled; in ThisYear mode the
 * months from maxMonth on are not reached yet and shown greyed. The grid has no item listener, so
 * each cell reports its own tap to the ItemClick set by onItemClick (read at tap time, may be
 * null).
 */
public class CostMonthAdapter extends GroupBaseAdapter {
    public static final int ThisYear = 1;
    public static final int NotThisYear = 2;

    private int mode;
    private int maxMonth;
    private int selection = -1;
    private ItemClick itemClick;

    public CostMonthAdapter(Context context, int layout, List<String> data, int mode, int maxMonth) {
        super(context, layout, data);
        this.mode = mode;
        this.maxMonth = maxMonth;
    }

    public void setSeclection(int position) {
        selection = position;
    }

    public void onItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public void initialize(GroupBaseViewHolder holder, Object item, final int position) {
        TextView month = (TextView) holder.getView(R.id.cost_month_item_tv);
        final String category = (String) item;
        month.setText(category + "月");
        if (position == selection) {
            month.setBackgroundColor(context.getResources().getColor(R.color.btn_bg));
            month.setTextColor(context.getResources().getColor(R.color.white));
        } else if (mode == ThisYear && position >= maxMonth) {
            month.setBackgroundColor(context.getResources().getColor(R.color.page_bg));
            month.setTextColor(context.getResources().getColor(R.color.color_ccc));
        } else {
            month.setBackgroundColor(context.getResources().getColor(R.color.page_bg));
            month.setTextColor(context.getResources().getColor(R.color.text_main));
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onIvclick(category, position);
                }
            }
        });
    }

    public interface ItemClick {
        void onIvclick(String category, int postion);
    }
}
