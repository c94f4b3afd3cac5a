package wb.welfarebuy.com.wb.wbmethods.widget.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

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
        View root = LayoutInflater.from(context).inflate(R.layout.bottom_item_popuwindows, null);
        root.findViewById(R.id.tv_take_photo).setOnClickListener(itemsOnClick);
        root.findViewById(R.id.tv_gallery).setOnClickListener(itemsOnClick);
        root.findViewById(R.id.tv_cancel).setOnClickListener(itemsOnClick);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
