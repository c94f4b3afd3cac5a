/*
 * Wires up paging for a list each time a page of results arrives, in two variants that differ only
 * in the pull-to-refresh container. Both install the footer and adapter on the first page, notify
 * the adapter on later pages, and mark the end of the list when data runs out. Pull-down is routed
 * to loadData(0) and load-more to loadData(1), which a subclass implements.
 */
package wb.welfarebuy.com.wb.wbmethods.method.topdown;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.cjj.loadmore.OnLoadMoreListener;
import com.cjj.loadmore.RecyclerViewWithFooter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.widget.parallax.ParallaxPtrFrameLayout;

public abstract class ListUtilinitView {

 public void initMaterialRefresh(final int page, final int num,
                                 final int allnum, final List<?> allgoods, final List<?> goods,
                                 RecyclerView.Adapter adapter, final Context context,
                                 final RecyclerViewWithFooter recyclerView, final MaterialRefreshLayout downLayout) {

  // Example with num 10: a first page of 7 items ends the list at once, while a full page of 10
  // leaves it open and attaches the load-more listener below.
  if (page == 1) {
   recyclerView.setFootItem(new CustomFootItem());
   if (goods.size() == 0) {
    recyclerView.setEnd("");
   } else if (goods.size() < num) {
    recyclerView.setEnd("");
   }
   recyclerView.setAdapter(adapter);
  } else {
   // Later pages reuse the adapter set on page 1, so they only notify it. The end is reached when
   // the total loaded meets allnum or when the page came back short.
   recyclerView.getAdapter().notifyDataSetChanged();
   if (allgoods.size() >= allnum || goods.size() < num) {
    recyclerView.setEnd("没有更多数据了");
   }
  }
  downLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
   @Override
   public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
    loadData(0);
   }
  });
  // The load-more listener is attached only here, on a full first page, and it stays in place for
  // later pages.
  if (page == 1 && goods.size() >= num) {
   recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
    @Override
    public void onLoadMore() {
     loadData(1);
    }
   });
  }
 }

 public void initParallax(final int page, final int num,
                          final int allnum, final List<?> allgoods, final List<?> goods,
                          RecyclerView.Adapter adapter, final Context context,
                          final RecyclerViewWithFooter recyclerView, final ParallaxPtrFrameLayout downLayout) {
  if (page == 1) {
   recyclerView.setFootItem(new CustomFootItem());
   if (goods.size() == 0) {
    recyclerView.setEnd("");
   } else if (goods.size() < num) {
    recyclerView.setEnd("");
   }
   recyclerView.setAdapter(adapter);
  } else {
   recyclerView.getAdapter().notifyDataSetChanged();
   if (allgoods.size() >= allnum || goods.size() < num) {
    recyclerView.setEnd("没有更多数据了");
   }
  }
  downLayout.setPtrHandler(new PtrDefaultHandler() {
   @Override
   public void onRefreshBegin(PtrFrameLayout frame) {
    loadData(0);
   }
  });
  if (page == 1 && goods.size() >= num) {
   recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
    @Override
    public void onLoadMore() {
     loadData(1);
    }
   });
  }
 }

 protected abstract void loadData(int pos);
}
