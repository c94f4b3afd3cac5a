/*
 * Turns the paging hooks of ListUtilinitView into page requests. Pull-down asks for page 1 again
 * and closes the refresh indicator, while load-more asks for the next page through getUpLoad,
 * which a subclass implements to fetch the data.
 */
package wb.welfarebuy.com.wb.wbmethods.method.topdown;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;

import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.widget.parallax.ParallaxPtrFrameLayout;

public abstract class ShareListUtil {
 public void getData(final int page, final int num,
                     final int allnum, final List<?> allgoods, final List<?> goods,
                     RecyclerView.Adapter adapter, final Context context,
                     final RecyclerViewWithFooter recyclerView, final MaterialRefreshLayout downLayout) {

  // A one-element array lets the anonymous class increment a counter that starts at 1 on each
  // getData call.
  final int[] requestedPage = {1};
  new ListUtilinitView() {
   @Override
   protected void loadData(int pos) {
    if (pos == 0) {
     getUpLoad(1);
     downLayout.finishRefresh();
    } else if (pos == 1) {
     // Sizes are read when the user scrolls, not when getData ran. For example, with allnum 25, 20
     // items loaded and a last page of 10 out of num 10, page 2 is requested.
     if (allgoods.size() < allnum && goods.size() >= num) {
      requestedPage[0]++;
      getUpLoad(requestedPage[0]);
     } else {
      recyclerView.setEnd("没有更多内容");
     }
    }
   }
  }.initMaterialRefresh(page, num, allnum, allgoods, goods, adapter, context, recyclerView, downLayout);
 }

 public void getData2(final int page, final int num,
                      final int allnum, final List<?> allgoods, final List<?> goods,
                      RecyclerView.Adapter adapter, final Context context,
                      final RecyclerViewWithFooter recyclerView, final ParallaxPtrFrameLayout downLayout) {

  final int[] requestedPage = {1};
  new ListUtilinitView() {
   @Override
   protected void loadData(int pos) {
    if (pos == 0) {
     getUpLoad(1);
     downLayout.refreshComplete();
    } else if (pos == 1) {
     if (allgoods.size() < allnum && goods.size() >= num) {
      requestedPage[0]++;
      getUpLoad(requestedPage[0]);
     } else {
      recyclerView.setEnd("没有更多内容");
     }
    }
   }
  }.initParallax(page, num, allnum, allgoods, goods, adapter, context, recyclerView, downLayout);
 }

 protected abstract void getUpLoad(int pos);

 /**
  * Clears the list in place on page 1, so a refresh replaces the items rather than appending to
  * them, and returns the same list.
  */
 public List<?> pageIsOne(final int page, List<?> list) {
  if (page == 1) {
   list.clear();
  }
  return list;
 }
}
