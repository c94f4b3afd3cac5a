// Stand-in for com.cjj.loadmore.RecyclerViewWithFooter, written for this project from its callers:
// a RecyclerView (usable from XML) with a vertical LinearLayoutManager whose adapter is wrapped so a
// footer row, drawn by the FootItem, follows the items.
// - No footer row is shown until a FootItem is set and either setEnd or setOnLoadMoreListener is called.
// - setOnLoadMoreListener: the footer shows "loading", and when the list is scrolled so that its
//   last row is visible, onLoadMore is called, once per change of the adapter's data.
// - setEnd(text): the footer shows text and no further onLoadMore is called.
package com.cjj.loadmore;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerViewWithFooter extends RecyclerView {

    public static final int STATE_END = 0;
    public static final int STATE_LOADING = 1;
    private static final int STATE_NONE = -1;

    private FootItem footItem;
    /** Changes with each FootItem, so a new FootItem gets its own footer view. */
    private int footerType = Integer.MIN_VALUE;
    private CharSequence endText;
    private int state = STATE_NONE;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadRequested;
    private final Runnable checkLoadMore = new Runnable() {
        @Override
        public void run() {
            checkLoadMore();
        }
    };

    public RecyclerViewWithFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Checked after the current layout pass, so the listener may change the adapter.
                removeCallbacks(checkLoadMore);
                post(checkLoadMore);
            }
        });
    }

    public void setFootItem(FootItem footItem) {
        this.footItem = footItem;
        this.footerType++;
        footerChanged();
    }

    /** Shows end in the footer; no more loading is asked for. */
    public void setEnd(CharSequence end) {
        this.endText = end;
        this.state = STATE_END;
        footerChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
        this.state = STATE_LOADING;
        this.loadRequested = false;
        footerChanged();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        loadRequested = false;
        super.setAdapter(adapter == null ? null : new LoadMoreAdapter(adapter));
    }

    private boolean hasFooter() {
        return footItem != null && state != STATE_NONE;
    }

    private void footerChanged() {
        Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void checkLoadMore() {
        Adapter adapter = getAdapter();
        if (onLoadMoreListener == null || state != STATE_LOADING || loadRequested || adapter == null
                || adapter.getItemCount() == 0) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            loadRequested = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    /** Wraps the caller's adapter and adds the footer row after its items. */
    private class LoadMoreAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        LoadMoreAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
            // Any change of the data allows the next onLoadMore.
            registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    loadRequested = false;
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    loadRequested = false;
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    loadRequested = false;
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position >= inner.getItemCount()) {
                return footerType;
            }
            return inner.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == footerType) {
                return new ViewHolder(footItem.onCreateView(parent)) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position >= inner.getItemCount()) {
                footItem.endText = endText;
                footItem.onBindData(holder.itemView, state);
                return;
            }
            inner.onBindViewHolder(holder, position);
        }
    }
}
