package wb.welfarebuy.com.wb.wbnet.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbnet.base.adapter.BaseRecyclerViewAdapter;
import wb.welfarebuy.com.wb.wbnet.base.adapter.BaseViewHolder;
import wb.welfarebuy.com.wb.wbnet.entity.home.ActiveDetails;
import wb.welfarebuy.com.wb.wbnet.interfaces.ListItemClickHelp;

/**
 * 活跃度详情项
 */
public class ActiveDetailsAdapter extends BaseRecyclerViewAdapter<ActiveDetails> {
	/**
	 * The largest value, as text. Bar heights are scaled against it, so it must parse to a
	 * non-zero int.
	 */
	String max = "0";
	/**
	 * Last position up to the bound one that ended a group of three (0 before any). Each bind works
	 * it out from its own position, so rows may bind in any order.
	 */
	int lastGroupEnd = 0;
	/**
	 * 0 shows daily order counts and 1 shows daily buy counts. Any other value leaves the number
	 * and bar untouched.
	 */
	int flag = -1;

	public ActiveDetailsAdapter(Context context, List<ActiveDetails> datas, int layoutId,
			ListItemClickHelp listItemClickhelp, int flag, String max) {
		super(context, datas, layoutId, listItemClickhelp);
		this.max = max;
		this.flag = flag;
	}

	@Override
	protected void bindData(final BaseViewHolder holder, final ActiveDetails data, final int position) {
		TextView num = (TextView) holder.getView(R.id.activedetails_item_num);
		TextView time = (TextView) holder.getView(R.id.activedetails_item_time);
		final ImageView bg = (ImageView) holder.getView(R.id.activedetails_progress_bg);
		final ImageView progress = (ImageView) holder.getView(R.id.activedetails_progress);
		time.setText(data.getPayTime());
		if (flag == 0) {
			num.setText(data.getDayOrderNum() + "");
		} else if (flag == 1) {
			num.setText(data.getDayBuyNum() + "");
		}
		// The bar height needs the background's measured height, which exists only after layout.
		// The listener removes itself so it runs once.
		bg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (flag == 0) {
					ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
					bg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					// Bar height is in proportion to value over max, with integer division. For
					// example, 200 px × 30 / 120 = 50 px.
					layoutParams.height = bg.getHeight() * Integer.parseInt(data.getDayOrderNum())
							/ Integer.parseInt(max);
					progress.setLayoutParams(layoutParams);
				} else if (flag == 1) {
					ViewGroup.LayoutParams layoutParams = progress.getLayoutParams();
					bg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					layoutParams.height = bg.getHeight() * Integer.parseInt(data.getDayBuyNum())
							/ Integer.parseInt(max);
					progress.setLayoutParams(layoutParams);
				}
			}
		});
		// A reused view may carry another row's colour, so every row starts from the layout's blue.
		lastGroupEnd = position < 2 ? 0 : position - (position + 1) % 3;
		bg.setBackgroundResource(R.drawable.shape_bar_blue_two);
		progress.setBackgroundResource(R.drawable.shape_bar_blue);
		// Every third row (positions 2, 5, 8…) is orange and ends a group.
		if ((position + 1) % 3 == 0) {
			lastGroupEnd = position;
			bg.setBackgroundResource(R.drawable.semiangle_orange_two);
			progress.setBackgroundResource(R.drawable.semiangle_orange);
		}
		// The row after a group end turns green. Before any group end, that is position 1.
		if (position == lastGroupEnd + 1) {
			bg.setBackgroundResource(R.drawable.semiangle_green_two);
			progress.setBackgroundResource(R.drawable.semiangle_green);
		}
	}
}
