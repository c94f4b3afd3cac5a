/*
 * Binds ShopFragment's three views. bind looks up each required id in source, casts the view to
 * the field's type and stores it on the target. unbind sets the same three fields back to null,
 * and ShopFragment checks for that null before it touches its views.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.widget.layout.InTypeLayout;
import wb.welfarebuy.com.wb.wbmethods.widget.parallax.ParallaxPtrFrameLayout;

public class ShopFragment$$ViewBinder<T extends ShopFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when the id is absent from source, so
   * the fragment's layout must hold all three ids. castView then fits the view to each field's
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_shop_refresh_layout, "field 'fragmentShopRefreshLayout'");
    target.fragmentShopRefreshLayout = finder.castView(view, R.id.fragment_shop_refresh_layout, "field 'fragmentShopRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fragment_shop_recycler, "field 'fragmentShopRecycler'");
    target.fragmentShopRecycler = finder.castView(view, R.id.fragment_shop_recycler, "field 'fragmentShopRecycler'");
    view = finder.findRequiredView(source, R.id.fragment_shop_null, "field 'fragmentShopNull'");
    target.fragmentShopNull = finder.castView(view, R.id.fragment_shop_null, "field 'fragmentShopNull'");
  }

  /**
   * After this runs, ShopFragment sees fragmentShopNull as null, which is how Success tells that
   * the view is gone.
   */
  @Override public void unbind(T target) {
    target.fragmentShopRefreshLayout = null;
    target.fragmentShopRecycler = null;
    target.fragmentShopNull = null;
  }
}
