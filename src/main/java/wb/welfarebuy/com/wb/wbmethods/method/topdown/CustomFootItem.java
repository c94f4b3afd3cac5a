/*
 * Supplies the load-more footer for a RecyclerViewWithFooter. It inflates a layout holding a red
 * circular spinner and an end-of-list text, and switches between the two when the footer is bound.
 */
package wb.welfarebuy.com.wb.wbmethods.method.topdown;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.loadmore.FootItem;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.wb.welfarebuy.investment.R;

public class CustomFootItem extends FootItem {
    private CircleProgressBar mProgressBar;
    private TextView mEndTextView;
    private View rootView;
    private Button btn;
    private TextView rv_with_footer_loading_tx;
    private LinearLayout rv_with_footer_loading;
    private boolean flag = true;

    @Override
    public View onCreateView(ViewGroup parent) {
        // Inflated with attachToRoot false so that the list, not this method, adds the footer to
        // its parent.
        LayoutInflater mInflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = mInflater.inflate(
                R.layout.demo_df,
                parent, false);
        mProgressBar = (CircleProgressBar) rootView.findViewById(R.id.rv_with_footer_loading_progress2);
        mEndTextView=(TextView)rootView.findViewById(R.id.rv_with_footer_loading_end2);
        mProgressBar.setColorSchemeResources(android.R.color.holo_red_light);
        return rootView;
    }

    @Override
    public void onBindData(View view, int pos) {
        // pos selects the footer state: 1 shows the spinner, and 0 shows the end text held in the
        // inherited endText field. Any other value leaves the views unchanged.
        if (pos == 1) {
            showProgressBar();
        }else if(pos==0){
            showEnd(endText);
        }
    }

    public void showProgressBar() {
        mEndTextView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void showEnd(CharSequence end) {
        mEndTextView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        // An empty or null end text keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(end))
            mEndTextView.setText(end);
    }
}
