/*
 * Binds ShopDynamicActivity's back icon, recycler, empty-state layout and date-range label by id
 * for ButterKnife, and unbind sets all four fields back to null. findRequiredView fails with the
 * quoted description when an id is absent from the layout.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.dynamic;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.widget.layout.InTypeLayout;

public class ShopDynamicActivity$$ViewBinder<T extends wb.welfarebuy.com.wb.wbnet.ui.activity.dynamic.ShopDynamicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view is reused. It holds the back icon first and the date label later, and each gets its own
    // click listener before view is reassigned.
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = (TextView) finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // Both clickable views call the same onClick(View) and pass the tapped view, so the activity
    // tells them apart by id. The debouncing listener drops rapid repeat clicks before that call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // castView turns the found view into the field's type, and the quoted description is used in
    // its error when the types do not match.
    target.shopDynamicRecycler = (RecyclerViewWithFooter) finder.castView((View) finder.findRequiredView(source, R.id.shop_dynamic_recycler, "field 'shopDynamicRecycler'"), R.id.shop_dynamic_recycler, "field 'shopDynamicRecycler'");
    target.shopDynamicIntype = (InTypeLayout) finder.castView((View) finder.findRequiredView(source, R.id.shop_dynamic_intype, "field 'shopDynamicIntype'"), R.id.shop_dynamic_intype, "field 'shopDynamicIntype'");
    view = (View) finder.findRequiredView(source, R.id.shop_dynamic_data, "field 'shopDynamicData' and method 'onClick'");
    target.shopDynamicData = (TextView) finder.castView(view, R.id.shop_dynamic_data, "field 'shopDynamicData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.shopDynamicRecycler = null;
    target.shopDynamicIntype = null;
    target.shopDynamicData = null;
  }
}
