/*
 * Binds the rows of a withdrawal history list in a RecyclerView adapter. Each row shows a status
 * label chosen from wdStatus, the creation time, and the amount to two decimals. A tap on the row
 * background sends the row position to the MyClick callback registered through onMyItemClick. The
 * ListItemClickHelp from the constructor is handed to the base class, while taps on the row
 * background go through MyClick.
 */
package wb.welfarebuy.com.wb.wbnet.adapter.my;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.text.DecimalFormat;
import java.util.List;

import wb.welfarebuy.com.wb.wbnet.base.adapter.BaseRecyclerViewAdapter;
import wb.welfarebuy.com.wb.wbnet.base.adapter.BaseViewHolder;
import wb.welfarebuy.com.wb.wbnet.entity.property.WithdrawsList;
import wb.welfarebuy.com.wb.wbnet.interfaces.ListItemClickHelp;

public class WithdrawsListAdapter extends BaseRecyclerViewAdapter {
    private MyClick myClick;

    public WithdrawsListAdapter(Context context, List datas, int layoutResId, ListItemClickHelp listItemClickhelp) {
        super(context, datas, layoutResId, listItemClickhelp);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object item, final int position) {
        WithdrawsList.ListBean bean= (WithdrawsList.ListBean) item;
        TextView type= (TextView) holder.getView(R.id.withdraws_item_type);
        TextView time= (TextView) holder.getView(R.id.withdraws_item_time);
        TextView amount= (TextView) holder.getView(R.id.withdraws_item_amount);
        RelativeLayout bg= (RelativeLayout) holder.getView(R.id.withdraws_item_bg);
        // Status codes other than 1000, 1001 and 1002 leave the label of the reused view
        // unchanged.
        switch (bean.getWdStatus()){
            case "1000":
                type.setText("申请提现");
                break;
            case "1001":
                type.setText("提现成功");
                break;
            case "1002":
                type.setText("提现失败");
                break;
        }
        time.setText(bean.getWdCreatetime());
        // "0.00" always gives two decimals and keeps a leading zero: 0.5 shows "0.50" and 12 shows
        // "12.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // wdMoney must parse as a number. Null throws NullPointerException, and other non-numeric
        // text throws NumberFormatException.
        amount.setText(decimalFormat.format(Double.parseDouble(bean.getWdMoney())));
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. myClick must be registered before
                // the first tap.
                myClick.onClick(position);
            }
        });
    }

    /**
     * Stores the callback used by every row; a later call replaces it for all rows.
     */
    public void onMyItemClick(MyClick myClick){
        this.myClick=myClick;
    }
    public interface MyClick{
        void onClick(int position);
    }
}
