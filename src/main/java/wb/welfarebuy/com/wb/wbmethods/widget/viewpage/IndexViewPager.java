/*
 * Builds an image carousel inside a given container view. For each URL it makes a stretched Fresco
 * image view and an indicator dot, shows the images in a ViewPager through an inner adapter that
 * reuses those same views, and keeps the dots in step with the selected page. When playTime is not
 * zero, a single-thread scheduler runs a task every playTime seconds. The task moves currentItem
 * on by one, wrapping at the end, and sends a message to the Handler, which then sets the pager's
 * page. The page-change listener writes currentItem back, so auto-play carries on from any page
 * the user swipes to.
 */
package wb.welfarebuy.com.wb.wbmethods.widget.viewpage;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.finalteam.galleryfinal.ImageLoader;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wb.welfarebuy.investment.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import wb.welfarebuy.com.wb.wbmethods.utils.ImgUtils;

/**
 * 加载viewpager+底部小点
 */
public class IndexViewPager {
	private Context mContext;
	/**
	 * Must contain views with ids vp_index_top and ll_dots, because initView looks both up here.
	 */
	private View v_contain;
	/**
	 * Optional; when it is null, the images get no click listener.
	 */
	private BackViewPager mPageCallBack;

	private ViewPager mVP_dot;
	private LinearLayout mLl_dots;
	/**
	 * images and dots are built once from this list, while getCount reads its size live, so the
	 * list must not change length after construction.
	 */
	private List<String> _imgUrls = new ArrayList<>();
	/**
	 * One view per URL, at the same index; the adapter attaches and detaches these instances
	 * rather than creating new ones.
	 */
	private ArrayList<SimpleDraweeView> images = new ArrayList<SimpleDraweeView>();
	private ArrayList<ImageView> dots = new ArrayList<ImageView>();
	private ViewPagerAdapter adapter;
	/**
	 * Index of the dot now highlighted; it starts at 0 to match the first dot's page_now
	 * background.
	 */
	private int oldPosition = 0;
	ImageLoader imageLoader;

	/**
	 * 用来定时更换轮播图
	 */
	private ScheduledExecutorService scheduledExecutorService;
	/**
	 * 轮播更换时间
	 */
	int playTime;
	/**
	 * 记录当前图片下标
	 */
	private int currentItem;

	public IndexViewPager(Context context, List<String> list, View v, int playTime, BackViewPager backViewPager) {
		this.mContext = context;
		_imgUrls = list;
		v_contain = v;
		mPageCallBack = backViewPager;
		this.playTime = playTime;

		initView();
		// With playTime 0, no thread starts and stopPlay does nothing. Otherwise the first switch
		// comes playTime seconds after construction and each later one playTime seconds after the
		// last run ends, so playTime 3 gives switches at about 3 s, 6 s and 9 s.
		if (playTime != 0 && scheduledExecutorService == null) {
			scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
			// 每playTime秒切换一次图片显示
			scheduledExecutorService.scheduleWithFixedDelay(new ViewPagerTask(), playTime, playTime, TimeUnit.SECONDS);
		}
	}

	/**
	 * 创建轮播图片与底部小点，并绑定到ViewPager
	 */
	private void initView() {
		mVP_dot = (ViewPager) v_contain.findViewById(R.id.vp_index_top);
		mLl_dots = (LinearLayout) v_contain.findViewById(R.id.ll_dots);
		// Clears any dots already in the row, so the row holds exactly one dot per URL in this
		// list.
		mLl_dots.removeAllViews();
		for (int i = 0; i < this._imgUrls.size(); i++) {
			SimpleDraweeView aImageView = new SimpleDraweeView(mContext);
			aImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
			ImgUtils.set(this._imgUrls.get(i), aImageView);
			images.add(aImageView);
			ImageView aDot = new ImageView(mContext);
			// LinearLayout.LayoutParams takes raw pixels, so dot size and margins do not scale
			// with screen density.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(15, 15);
			lp.setMargins(5, 9, 5, 9);
			aDot.setLayoutParams(lp);
			aDot.setBackgroundResource(i == 0 ? R.drawable.page_now : R.drawable.page);
			mLl_dots.addView(aDot);
			dots.add(aDot);
			if (this.mPageCallBack != null) {
				// Copying i into a final local gives each listener its own index, so a tap on the
				// third image calls getPagerIndex(2).
				final int index = i;
				aImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mPageCallBack.getPagerIndex(index);
					}
				});
			}
		}

		adapter = new ViewPagerAdapter();
		mVP_dot.setAdapter(adapter);
		mVP_dot.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int newPosition) {
				// The old dot is cleared before the new one is lit, and oldPosition is updated
				// last so that the next change clears the right dot.
				dots.get(oldPosition).setBackgroundResource(R.drawable.page);
				dots.get(newPosition).setBackgroundResource(R.drawable.page_now);
				oldPosition = newPosition;
				currentItem = newPosition;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * Stops auto-play and its thread; the screen calls it when its view goes away.
	 */
	public void stopPlay() {
		if (scheduledExecutorService != null) scheduledExecutorService.shutdownNow();
	}

	public interface BackViewPager {
		void getPagerIndex(int i);
	}

	private class ViewPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return _imgUrls.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Holds because instantiateItem returns the page view itself as its key.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Only detaches the view; it stays in images so that instantiateItem can attach it
			// again.
			container.removeView(images.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(images.get(position));
			return images.get(position);
		}
	}

	/**
	 * 切换当前显示的图片
	 */
	private class ViewPagerTask implements Runnable {
		@Override
		public void run() {
			// Wraps to the first page after the last, e.g. with 4 images 3 becomes 0.
			currentItem = (currentItem + 1) % _imgUrls.size();
			// 通过Handler切换图片
			handler.obtainMessage().sendToTarget();
		}

	}

	/**
	 * 接收子线程传递过来的数据
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Runs on the Handler's thread, so the ViewPager is changed there and not on the
			// scheduler thread.
			mVP_dot.setCurrentItem(currentItem);
		}

	};
}
