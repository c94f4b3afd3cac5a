package wb.welfarebuy.com.wb.wbmethods.widget.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

/**
 * 底部弹出的选择框 (选择图片来源): 拍照 (tv_take_photo), 从相册选择 (tv_gallery), 取消 (tv_cancel).
 * Each item hands its click to the listener the screen gives, which tells them apart by id and
 * dismisses the window itself. Touching outside also closes it.
 */
public class BottomItemPopuwindows extends PopupWindow {

    /**
     * @param pageType which page opened it ("TX": 头像); the items are the same for every page
     */
    public BottomItemPopuwindows(Context context, View.OnClickListener itemsOnClick, String pageType) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#EEEEEE"));

        root.addView(item(context, R.id.tv_take_photo, "拍照", itemsOnClick), itemParams(context, 0));
        root.addView(item(context, R.id.tv_gallery, "从相册选择", itemsOnClick), itemParams(context, 1));
        root.addView(item(context, R.id.tv_cancel, "取消", itemsOnClick), itemParams(context, 8));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView item(Context context, int id, String text, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setBackgroundColor(Color.WHITE);
        tv.setOnClickListener(listener);
        return tv;
    }

    private LinearLayout.LayoutParams itemParams(Context context, int topMarginDp) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density));
        lp.topMargin = (int) (topMarginDp * density);
        return lp;
    }
}
