/*
 * Binds ViewMonitorActivity's four view fields to their layout ids and forwards clicks on the
 * title-bar back view to target.onClick; unbind nulls all four fields. Each lookup is required, so
 * a layout without one of these ids fails binding at that view.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

// Generated code from Butter Knife. Do not modify!
public class ViewMonitorActivity$$ViewBinder<T extends wb.welfarebuy.com.wb.wbnet.ui.activity.shop.ViewMonitorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // Only the back view gets a listener; the recycler, shop name and empty-state views are just
    // assigned.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.viewmonitor_recycler, "field 'viewmonitorRecycler'");
    target.viewmonitorRecycler = finder.castView(view, R.id.viewmonitor_recycler, "field 'viewmonitorRecycler'");
    view = finder.findRequiredView(source, R.id.viewmonitor_shopname, "field 'viewmonitorShopname'");
    target.viewmonitorShopname = finder.castView(view, R.id.viewmonitor_shopname, "field 'viewmonitorShopname'");
    view = finder.findRequiredView(source, R.id.viewmonitor_null, "field 'viewmonitorNull'");
    target.viewmonitorNull = finder.castView(view, R.id.viewmonitor_null, "field 'viewmonitorNull'");
  }

  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.viewmonitorRecycler = null;
    target.viewmonitorShopname = null;
    target.viewmonitorNull = null;
  }
}
