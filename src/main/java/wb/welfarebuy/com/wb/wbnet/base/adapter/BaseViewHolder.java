/*
 * A RecyclerView holder that finds row views by id on first use and caches them in mViews, so
 * later getView calls for the same id skip findViewById.
 */
package wb.welfarebuy.com.wb.wbnet.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * RecyclerView的通用ViewHolder, 按id缓存行内的控件
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 根据id取行内的控件
     */
    public View getView(int id) {
        View view = mViews.get(id);
        // A missing id stores null, and null fails this test, so that id is searched again on
        // every call.
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return view;
    }
}
