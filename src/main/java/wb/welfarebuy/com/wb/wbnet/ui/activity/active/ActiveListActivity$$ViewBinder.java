/*
 * Connects ActiveListActivity to its inflated layout for ButterKnife. bind looks up the back icon,
 * the recycler and the empty-state layout by id and stores them in the activity's fields, and
 * unbind clears the same three fields. findRequiredView fails when an id is missing from the
 * layout, and the quoted text names the field in that error.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.active;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class ActiveListActivity$$ViewBinder<T extends wb.welfarebuy.com.wb.wbnet.ui.activity.active.ActiveListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // Taps on the back icon pass through a debouncing listener, which drops rapid repeat clicks,
    // and then reach the activity's no-argument onClick, which finishes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    target.activityActivelistRecycler = finder.castView(finder.findRequiredView(source, R.id.activity_activelist_recycler, "field 'activityActivelistRecycler'"), R.id.activity_activelist_recycler, "field 'activityActivelistRecycler'");
    target.activityActivelistNull = finder.castView(finder.findRequiredView(source, R.id.activity_activelist_null, "field 'activityActivelistNull'"), R.id.activity_activelist_null, "field 'activityActivelistNull'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.activityActivelistRecycler = null;
    target.activityActivelistNull = null;
  }
}
