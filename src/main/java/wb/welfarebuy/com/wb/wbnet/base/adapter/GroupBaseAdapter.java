package wb.welfarebuy.com.wb.wbnet.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.structure.GroupBaseViewHolder;

/**
 * ListView/GridView的通用适配器
 * Each row is inflated from layoutResourceId once and reused; subclasses fill it in initialize.
 * The list is kept by reference, so changes to it show after notifyDataSetChanged.
 */
public abstract class GroupBaseAdapter extends BaseAdapter {
    protected Context context;
    protected int layoutResourceId;
    protected List data;

    public GroupBaseAdapter(Context context, int layoutResourceId, List data) {
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupBaseViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResourceId, parent, false);
            // The holder keeps itself as the row's tag.
            holder = new GroupBaseViewHolder(convertView);
        } else {
            holder = (GroupBaseViewHolder) convertView.getTag();
        }
        initialize(holder, getItem(position), position);
        return convertView;
    }

    /**
     * 填充一行
     */
    public abstract void initialize(GroupBaseViewHolder holder, Object item, int position);
}
