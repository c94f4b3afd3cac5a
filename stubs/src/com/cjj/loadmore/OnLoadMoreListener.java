// Stand-in for com.cjj.loadmore.OnLoadMoreListener, written for this project: told when a
// RecyclerViewWithFooter has been scrolled to its end while more can be loaded.
package com.cjj.loadmore;

public interface OnLoadMoreListener {

    void onLoadMore();
}
