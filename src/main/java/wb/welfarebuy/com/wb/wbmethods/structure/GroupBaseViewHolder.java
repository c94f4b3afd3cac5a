/*
 * Caches the child views of one list or grid row. The constructor stores the holder as the row
 * view's tag, so an adapter can get it back from a recycled convertView. getView looks up each id
 * once with findViewById and then serves it from a SparseArray.
 */
package wb.welfarebuy.com.wb.wbmethods.structure;

import android.util.SparseArray;
import android.view.View;

/**
 * ListView/GridView 的一行
 */
public class GroupBaseViewHolder {
    private View convertView;
    private SparseArray<View> views = new SparseArray<>();

    public GroupBaseViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    public View getConvertView() {
        return convertView;
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            // An id that is not found is stored as null, and the next call looks it up again.
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
