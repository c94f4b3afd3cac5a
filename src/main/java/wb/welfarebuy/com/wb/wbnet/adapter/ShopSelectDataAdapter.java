/*
 * Binds one day cell in a date-range picker grid. Cells in the same year and month as today look
 * selectable only for days after today, and days in any other month get the muted colour and no
 * click. Start and end marks come from the static startDay and stopDay fields of
 * ShopSelectDataDialog, so those must be set before the grid binds. A cell that matches either
 * field shows the selected layout labelled 开始 or 结束, and any other cell shows its plain day number
 * on white.
 */
package wb.welfarebuy.com.wb.wbnet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.structure.GroupBaseViewHolder;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.ShopSelectDataDialog;
import wb.welfarebuy.com.wb.wbnet.base.adapter.GroupBaseAdapter;
import wb.welfarebuy.com.wb.wbnet.entity.home.DayTimeEntity;

/**
 * 选择时间修改对应类目的view状态
 */
public class ShopSelectDataAdapter extends GroupBaseAdapter {
	/**
	 * The reference day that decides which cells are selectable; only its year, month and day are
	 * read.
	 */
	private DayTimeEntity todayEntity;

	/**
	 * 选择时间修改对应类目的view状态
	 * 
	 * @param context
	 *            Activity
	 * @param layoutResourceId
	 * @param arr
	 *            列表数据
	 * @param entity
	 *            当前天
	 */
	public ShopSelectDataAdapter(Context context, int layoutResourceId, List arr, DayTimeEntity entity) {
		super(context, layoutResourceId, arr);
		todayEntity = entity;
	}

	@Override
	public void initialize(GroupBaseViewHolder vh, Object item, final int position) {
		// Every item in the list passed to the constructor must be a DayTimeEntity, or this cast
		// throws ClassCastException.
		final DayTimeEntity entity = (DayTimeEntity) item;

		TextView tv_data = (TextView) vh.getConvertView().findViewById(R.id.select_data_item_tv);
		LinearLayout ll_selected = (LinearLayout) vh.getConvertView().findViewById(R.id.select_data_item_ll_selected);
		TextView tv_data_selected = (TextView) vh.getConvertView().findViewById(R.id.select_data_item_tv_selected);
		TextView tv_label = (TextView) vh.getConvertView().findViewById(R.id.select_data_item_tv_start);
		// A day of 0 marks a grid cell with no date, which gets no text (cleared, as the view may be
		// reused) and a disabled selection area.
		if (entity.getDay() != 0) {
			// When today is the 10th, days 11 and later in this month get the active colour and
			// become clickable, days 1 to 10 are muted, and every day of another month is muted
			// too.
			if (entity.getYear() == todayEntity.getYear() && entity.getMonth() == todayEntity.getMonth()) {
				if (entity.getDay() > todayEntity.getDay()) {
					tv_data.setTextColor(context.getResources().getColor(R.color.my_check_order));
					tv_data.setClickable(true);
				} else {
					tv_data.setTextColor(context.getResources().getColor(R.color.my_name_color));
					tv_data.setClickable(false);
				}
			} else {
				tv_data.setClickable(false);
				tv_data.setTextColor(context.getResources().getColor(R.color.my_name_color));
			}
			// Both the plain and the selected text get the day number, because the code below
			// decides which of the two is visible.
			tv_data.setText("" + entity.getDay());
			tv_data_selected.setText("" + entity.getDay());
		} else {
			// A blank cell gets a disabled selection area, so it cannot be picked as a range end.
			ll_selected.setEnabled(false);
			tv_data.setText("");
			tv_data_selected.setText("");
		}

		// This branch is checked first, so a range that starts and ends on the same day labels the
		// cell 开始, not 结束.
		if (ShopSelectDataDialog.startDay.getYear() == entity.getYear() && ShopSelectDataDialog.startDay.getMonth() == entity.getMonth()
				&& ShopSelectDataDialog.startDay.getDay() == entity.getDay() && ShopSelectDataDialog.stopDay.getYear() == entity.getYear()
				&& ShopSelectDataDialog.stopDay.getMonth() == entity.getMonth()
				&& ShopSelectDataDialog.stopDay.getDay() == entity.getDay()) {
			ll_selected.setVisibility(View.VISIBLE);
			tv_data.setVisibility(View.GONE);
			tv_label.setText("开始");
		} else if (ShopSelectDataDialog.startDay.getYear() == entity.getYear() && ShopSelectDataDialog.startDay.getMonth() == entity.getMonth()
				&& ShopSelectDataDialog.startDay.getDay() == entity.getDay()) {
			ll_selected.setVisibility(View.VISIBLE);
			tv_data.setVisibility(View.GONE);
			tv_label.setText("开始");
		} else if (ShopSelectDataDialog.stopDay.getYear() == entity.getYear() && ShopSelectDataDialog.stopDay.getMonth() == entity.getMonth()
				&& ShopSelectDataDialog.stopDay.getDay() == entity.getDay()) {
			ll_selected.setVisibility(View.VISIBLE);
			tv_data.setVisibility(View.GONE);
			tv_label.setText("结束");
		} else {
			// A cell that is neither start nor end goes back to plain text on white, which undoes
			// any selected state a reused view still carries.
			ll_selected.setVisibility(View.GONE);
			tv_data.setVisibility(View.VISIBLE);
			tv_data.setBackgroundResource(R.color.white);
		}
	}
}
