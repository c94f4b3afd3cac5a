/*
 * Fills in a shared title bar layout for the current screen. Each call looks up the bar's views
 * inside the given layout, then sets the title, the optional right-hand label and its background,
 * and the bar colour, and chooses which of the back icon and the label are shown.
 */
package wb.welfarebuy.com.wb.wbmethods.method.title;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;

public class SetTitlebar {

    private TextView tv_back_icon, tv_title, tv_title_bill;
    private RelativeLayout rl_barbg;

    /**
     * Must run before any setter, because the view fields are rebound to whichever layout was
     * passed last.
     */
    private void initView(View view) {
        tv_back_icon = (TextView) view.findViewById(R.id.tv_titlebar_back_icon);
        tv_title = (TextView) view.findViewById(R.id.tv_titlebar_title);
        tv_title_bill = (TextView) view.findViewById(R.id.tv_titlebar_title_bill);
        rl_barbg = (RelativeLayout) view.findViewById(R.id.rl_titlebar);
    }

    /**
     * 更新当前显示页面 标题栏
     *
     * @param layout   标题栏 布局文件
     * @param isBack   是否显示返回键
     * @param title    标题内容
     * @param isButton 是否显示按钮
     */
    public void updateTitlebar(final Activity act, View layout, boolean isBack,
                               String title, String tvTitle, boolean isButton, int tvColor, String barColor) {
        initView(layout);
        if (tv_title == null) {
            return;
        }
        tv_title_bill.setText(tvTitle);
        // tvColor is used as a background resource id, and 0 leaves the label's current
        // background.
        if (tvColor != 0) {
            tv_title_bill.setBackgroundResource(tvColor);
        }
        // barColor must be a form Color.parseColor accepts, such as "#FF8800", or that call
        // throws.
        if (!StringUtils.isEmpty(barColor)) {
            rl_barbg.setBackgroundColor(Color.parseColor(barColor));
        }
        tv_title_bill.setVisibility(isButton ? View.VISIBLE : View.GONE);
        tv_back_icon.setVisibility(isBack ? View.VISIBLE : View.GONE);

        tv_title.setText(title);
    }
}
