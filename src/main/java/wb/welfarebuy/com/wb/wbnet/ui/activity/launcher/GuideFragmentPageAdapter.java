package wb.welfarebuy.com.wb.wbnet.ui.activity.launcher;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

/**
 * The three guide pages. GuideFragmentActivity draws one dot per page, so the count stays 3; the
 * last page is GuideThreeFragment with its start button.
 */
public class GuideFragmentPageAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 3;

    public GuideFragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == PAGE_COUNT - 1) {
            return GuideThreeFragment.newInstance(position);
        }
        return GuidePageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    /**
     * A guide page before the last one: a picture and one line of text, chosen by "num".
     */
    public static class GuidePageFragment extends Fragment {

        public static GuidePageFragment newInstance(int num) {
            GuidePageFragment f = new GuidePageFragment();
            Bundle args = new Bundle();
            args.putInt("num", num);
            f.setArguments(args);
            return f;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.user_guide_page, container, false);
            int num = getArguments() != null ? getArguments().getInt("num") : 0;
            TextView text = (TextView) view.findViewById(R.id.user_guide_page_text);
            text.setText(num == 0 ? R.string.user_guide_page1 : R.string.user_guide_page2);
            return view;
        }
    }
}
