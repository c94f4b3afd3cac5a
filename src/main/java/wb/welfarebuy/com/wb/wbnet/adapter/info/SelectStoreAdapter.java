/*
 * Lists shop names and colours one row to mark the current choice. The host calls selectWhich,
 * which stores the position and redraws, and initialize compares each row's position with it.
 */
package wb.welfarebuy.com.wb.wbnet.adapter.info;

import android.content.Context;
import android.widget.TextView;

import com.wb.welfarebuy.investment.R;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.structure.GroupBaseViewHolder;
import wb.welfarebuy.com.wb.wbnet.base.adapter.GroupBaseAdapter;
import wb.welfarebuy.com.wb.wbnet.entity.info.ManageShop;

/**
 * Binds one shop of the shop picker. The shop at the position given to selectWhich is shown in
 * the highlight colour; row taps are the ListView's.
 */
public class SelectStoreAdapter extends GroupBaseAdapter {
    /**
     * Positions start at 0, so -1 means no shop is highlighted until selectWhich is called.
     */
    private int selectPosition = -1;

    public SelectStoreAdapter(Context context, int layout, List<ManageShop.ShopManagemenListBean> data) {
        super(context, layout, data);
    }

    public void selectWhich(int position) {
        selectPosition = position;
        // Rebinding the rows clears the old highlight and draws the new one. Without this call the
        // colours would only change as rows were next bound.
        notifyDataSetChanged();
    }

    @Override
    public void initialize(GroupBaseViewHolder holder, Object item, int position) {
        TextView name = (TextView) holder.getView(R.id.info_select_store_item_name);
        ManageShop.ShopManagemenListBean shop = (ManageShop.ShopManagemenListBean) item;
        name.setText(shop.getShopName());
        if (position == selectPosition) {
            name.setTextColor(context.getResources().getColor(R.color.btn_bg));
        } else {
            name.setTextColor(context.getResources().getColor(R.color.text_main));
        }
    }
}
