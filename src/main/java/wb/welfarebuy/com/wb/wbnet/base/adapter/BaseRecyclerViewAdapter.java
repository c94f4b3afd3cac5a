package wb.welfarebuy.com.wb.wbnet.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import wb.welfarebuy.com.wb.wbnet.interfaces.ListItemClickHelp;

/**
 * RecyclerView的通用适配器
 * 1.每行用layoutId布局, 由子类在bindData中填充
 * 2.行内控件的点击经clickBtn交给ListItemClickHelp, 带上控件id
 * The list is kept by reference, so items added to it by the caller show after notifyDataSetChanged.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mcontext;
    protected List<T> mDatas;
    protected int mLayoutId;
    protected ListItemClickHelp mListItemClickHelp;

    public BaseRecyclerViewAdapter(Context context, List<T> datas, int layoutId, ListItemClickHelp listItemClickhelp) {
        mcontext = context;
        mDatas = datas;
        mLayoutId = layoutId;
        mListItemClickHelp = listItemClickhelp;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(mLayoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindData(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 填充一行
     */
    protected abstract void bindData(BaseViewHolder holder, T data, int position);

    /**
     * 控件点击时回调 listener.OnClick(view, position, which, type)
     * @param which the id the listener tells the clicked view by
     * @param type  payload handed back with the click
     */
    protected void clickBtn(View v, final int position, final int which, final String type) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListItemClickHelp != null) {
                    mListItemClickHelp.OnClick(view, position, which, type);
                }
            }
        });
    }
}
