/*
 * Binds one shop activity row. The title is the day and shop name joined by a space, and the two
 * counts are shown with the unit 人次.
 */
package wb.welfarebuy.com.wb.wbnet.adapter;

import android.content.Context;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbnet.base.adapter.BaseRecyclerViewAdapter;
import wb.welfarebuy.com.wb.wbnet.base.adapter.BaseViewHolder;
import wb.welfarebuy.com.wb.wbnet.entity.home.ShopDynamic;
import wb.welfarebuy.com.wb.wbnet.interfaces.ListItemClickHelp;

/**
 * 店铺动态项
 */
public class ShopDynamicAdapter extends BaseRecyclerViewAdapter<ShopDynamic> {

	public ShopDynamicAdapter(Context context, List<ShopDynamic> datas, int layoutId,
			ListItemClickHelp listItemClickhelp) {
		super(context, datas, layoutId, listItemClickhelp);
	}

	@Override
	protected void bindData(final BaseViewHolder holder, final ShopDynamic data, final int position) {
		TextView title = (TextView) holder.getView(R.id.shopdynamic_title);
		TextView tx1 = (TextView) holder.getView(R.id.shopdynamic_item_tx1);
		TextView tx2 = (TextView) holder.getView(R.id.shopdynamic_item_tx2);
		// Builds the title from two fields, e.g. a day of 05-12 and a shop name of A give "05-12
		// A".
		title.setText(data.getToDay() + " " + data.getShopName());
		tx1.setText(data.getHot() + "人次");
		tx2.setText(data.getConsumeNum() + "人次");
	}
}
