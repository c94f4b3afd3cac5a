/*
 * Binds one service notification to a list row. The row shows the title, subtitle, creation time,
 * a "new" marker driven by status, and an image loaded from the app's image base URL plus the
 * notice's image path. A tap on the row goes through the base class's clickBtn and passes the
 * notice's inform type as its payload.
 */
package wb.welfarebuy.com.wb.wbnet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.utils.ImgUtils;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.adapter.BaseRecyclerViewAdapter;
import wb.welfarebuy.com.wb.wbnet.base.adapter.BaseViewHolder;
import wb.welfarebuy.com.wb.wbnet.entity.home.Active;
import wb.welfarebuy.com.wb.wbnet.interfaces.ListItemClickHelp;

/**
 * 服务通知项
 */
public class ServiceNotificationAdapter extends BaseRecyclerViewAdapter<Active> {

	public ServiceNotificationAdapter(Context context, List<Active> datas, int layoutId,
			ListItemClickHelp listItemClickhelp) {
		super(context, datas, layoutId, listItemClickhelp);
	}

	@Override
	protected void bindData(final BaseViewHolder holder, final Active data, final int position) {
		RelativeLayout ly = (RelativeLayout) holder.getView(R.id.servicenotification_item_ly);
		TextView title = (TextView) holder.getView(R.id.servicenotification_item_title);
		TextView tx = (TextView) holder.getView(R.id.servicenotification_item_tx);
		TextView time = (TextView) holder.getView(R.id.servicenotification_item_time);
		TextView state = (TextView) holder.getView(R.id.servicenotification_item_new);
		SimpleDraweeView img = (SimpleDraweeView) holder.getView(R.id.servicenotification_item_img);
		title.setText(data.getTitle() + "");
		tx.setText(data.getSubTitle() + "");
		time.setText(data.getCreateTime() + "");
		// Status 1001 shows the marker and 1002 hides it; other values leave it unchanged from the
		// view's last bind.
		if ("1001".equals(data.getStatus())) {
			state.setVisibility(View.VISIBLE);
		} else if ("1002".equals(data.getStatus())) {
			state.setVisibility(View.GONE);
		}
		// Unlike ActiveListAdapter, this image goes through ImgUtils.set rather than setRounding.
		ImgUtils.set(WBApplication.appImgUrl + data.getImgTitle(),img);
		// The payload here is the inform type rather than a message id, so the click handler gets
		// the notice's category.
		clickBtn(ly, position, ly.getId(), data.getInformType());
	}
}
