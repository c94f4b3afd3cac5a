/*
 * Binds one activity notice to a list row. The row shows the title, creation time, subtitle, an
 * end-time line worded by notice type, a "new" marker driven by status, and a rounded image loaded
 * from the app's image base URL plus the notice's image path. A tap on the whole row goes through
 * the base class's clickBtn, together with the row's position and the message id.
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
 * 活动列表项
 */
public class ActiveListAdapter extends BaseRecyclerViewAdapter<Active> {

	public ActiveListAdapter(Context context, List<Active> datas, int layoutId,
			ListItemClickHelp listItemClickhelp) {
		super(context, datas, layoutId, listItemClickhelp);
	}

	@Override
	protected void bindData(final BaseViewHolder holder, final Active data, final int position) {
		RelativeLayout ly = (RelativeLayout) holder.getView(R.id.activelist_item_ly);
		TextView title = (TextView) holder.getView(R.id.activelist_item_title);
		TextView state = (TextView) holder.getView(R.id.activelist_item_new);
		TextView time = (TextView) holder.getView(R.id.activelist_item_time);
		TextView endTime = (TextView) holder.getView(R.id.activelist_item_endtime);
		TextView tx = (TextView) holder.getView(R.id.activelist_item_tx);
		SimpleDraweeView img = (SimpleDraweeView) holder.getView(R.id.activelist_item_img);
		// Concatenating "" turns a null value into the text "null" rather than passing null to
		// setText.
		title.setText(data.getTitle() + "");
		time.setText(data.getCreateTime() + "");
		// Type 1101 labels the time as a start (开始) and 1102 as an end (结束); with any other type,
		// this bind sets no text on endTime.
		if ("1101".equals(data.getInformType())) {
			endTime.setText(data.getEndTime() + " 开始");
		} else if ("1102".equals(data.getInformType())) {
			endTime.setText(data.getEndTime() + " 结束");
		}
		tx.setText(data.getSubTitle() + "");
		// Status 1001 shows the "new" marker and 1002 hides it; any other status leaves its
		// visibility as it was.
		if ("1001".equals(data.getStatus())) {
			state.setVisibility(View.VISIBLE);
		} else if ("1002".equals(data.getStatus())) {
			state.setVisibility(View.GONE);
		}

		ImgUtils.setRounding(WBApplication.appImgUrl + data.getImgTitle(), img,
				mcontext);

		// The row layout's id and the message id go to clickBtn with the position, which lets the
		// click handler tell which message was tapped.
		clickBtn(ly, position, ly.getId(), data.getMsgId());
	}
}
