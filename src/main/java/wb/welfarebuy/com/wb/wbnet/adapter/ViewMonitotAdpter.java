/*
 * Binds each monitor's name and description into a row, and sends row taps to the
 * ListItemClickHelp through the base adapter's clickBtn.
 */
package wb.welfarebuy.com.wb.wbnet.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbnet.base.adapter.BaseRecyclerViewAdapter;
import wb.welfarebuy.com.wb.wbnet.base.adapter.BaseViewHolder;
import wb.welfarebuy.com.wb.wbnet.entity.shop.ViewMonitor;
import wb.welfarebuy.com.wb.wbnet.interfaces.ListItemClickHelp;

/**
 * 监控列表项
 */
public class ViewMonitotAdpter extends BaseRecyclerViewAdapter<ViewMonitor> {

	public ViewMonitotAdpter(Context context, List<ViewMonitor> datas, int layoutId,
			ListItemClickHelp listItemClickhelp) {
		super(context, datas, layoutId, listItemClickhelp);
	}

	@Override
	protected void bindData(final BaseViewHolder holder, final ViewMonitor data, final int position) {
		RelativeLayout ly = (RelativeLayout) holder.getView(R.id.viewmonitor_item_ly);
		TextView name = (TextView) holder.getView(R.id.viewmonitor_item_name);
		TextView descr = (TextView) holder.getView(R.id.viewmonitor_item_descr);
		// Concatenating with "" turns any getter result into text, so a null name or description
		// shows as the word "null" rather than throwing.
		name.setText(data.getNAME() + "");
		descr.setText(data.getDESCR() + "");
		// The monitor's code is the click payload, the row's view id tells the listener which view
		// was tapped.
		clickBtn(ly, position, ly.getId(), data.getCODE());
	}
}
