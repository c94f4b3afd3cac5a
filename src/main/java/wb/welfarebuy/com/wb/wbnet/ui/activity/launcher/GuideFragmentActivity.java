/*
 * Runs the launch guide: a ViewPager of pages supplied by GuideFragmentPageAdapter, with a row of
 * three dots marking the current page. The dots are built in onCreate with the first one
 * highlighted. The page change listener then moves the highlight from the previously selected dot
 * to the newly selected one.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.launcher;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wb.welfarebuy.investment.R;

import java.util.ArrayList;

import wb.welfarebuy.com.wb.wbnet.base.WBFragmentBaseActivity;

public class GuideFragmentActivity extends WBFragmentBaseActivity {
    private ViewPager mViewPager;
    private GuideFragmentPageAdapter mAdapter;
    private LinearLayout mLl_dots;
    private ArrayList<ImageView> dots = new ArrayList<>();
    private int oldPosition = 0;
    private int  currentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mLl_dots = (LinearLayout) findViewById(R.id.ll_dots);

        // One dot per page; onPageSelected indexes dots by page position, so the adapter's page
        // count must not exceed this 3.
        for (int i = 0; i < 3; i++) {
            ImageView iv = new ImageView(mContext);
            // Size and margins are in pixels, not dp.
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(20, 20);//宽高
            layoutParams.setMargins(5, 20, 20, 9);//4个参数按顺序分别是左上右下
            iv.setLayoutParams(layoutParams);
            iv.setBackgroundResource(i == 0 ? R.drawable.page_now : R
                    .drawable.page);
            mLl_dots.addView(iv);
            dots.add(iv);
        }

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // oldPosition starts at 0, matching the dot highlighted at creation; for example,
                // swiping from page 0 to 1 resets dot 0 and highlights dot 1.
                dots.get(oldPosition).setBackgroundResource(R.drawable.page);
                dots.get(position).setBackgroundResource(R.drawable.page_now);
                oldPosition = position;
                currentItem = position;
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        mAdapter = new GuideFragmentPageAdapter(fm);
        mViewPager.setAdapter(mAdapter);
    }
}
