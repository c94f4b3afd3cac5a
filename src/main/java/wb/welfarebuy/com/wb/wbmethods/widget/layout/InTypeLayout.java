package wb.welfarebuy.com.wb.wbmethods.widget.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 空数据/消息提示布局
 * showDataNull, showMessageNull and showWithdrawalsNull show the matching empty-state text and hide
 * whatever the layout holds inside it; showMessageYes hides the text and shows that content again.
 * The empty-state text is hidden until one of the show…Null calls.
 */
public class InTypeLayout extends FrameLayout {
    private TextView mNullView;

    public InTypeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mNullView = new TextView(context);
        mNullView.setGravity(Gravity.CENTER);
        mNullView.setTextColor(Color.parseColor("#999999"));
        mNullView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                context.getResources().getDisplayMetrics());
        mNullView.setPadding(0, padding, 0, padding);
        mNullView.setVisibility(View.GONE);
        addView(mNullView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 暂无数据
     */
    public void showDataNull() {
        showNull("暂无数据");
    }

    /**
     * 暂无消息
     */
    public void showMessageNull() {
        showNull("暂无消息");
    }

    /**
     * 暂无提现记录
     */
    public void showWithdrawalsNull() {
        showNull("暂无提现记录");
    }

    /**
     * 有数据: hide the empty-state text and show the content again.
     */
    public void showMessageYes() {
        mNullView.setVisibility(View.GONE);
        setContentVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
    }

    private void showNull(String text) {
        mNullView.setText(text);
        setContentVisibility(View.GONE);
        mNullView.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mNullView) {
                child.setVisibility(visibility);
            }
        }
    }
}
