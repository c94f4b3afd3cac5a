/*
 * Connects WithdrawsListActivity's recycler, back icon, pull layout and empty-state view to the
 * layout for ButterKnife, and nulls the four fields again in unbind. Each lookup uses
 * findRequiredView, which throws if the id is missing. The back icon's debounced listener calls
 * target.onClick, which finishes the list screen.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class WithdrawsListActivity$$ViewBinder<T extends WithdrawsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.withdrawsListRecycler = finder.castView(finder.findRequiredView(source, R.id.withdraws_list_recycler, "field 'withdrawsListRecycler'"), R.id.withdraws_list_recycler, "field 'withdrawsListRecycler'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.parallaxLayput = finder.castView(finder.findRequiredView(source, R.id.parallax_layput, "field 'parallaxLayput'"), R.id.parallax_layput, "field 'parallaxLayput'");
    // withdrawsListNull is the view that the activity switches to its empty state when a query
    // reports a total of zero.
    target.withdrawsListNull = finder.castView(finder.findRequiredView(source, R.id.withdraws_list_null, "field 'withdrawsListNull'"), R.id.withdraws_list_null, "field 'withdrawsListNull'");
  }

  @Override public void unbind(T target) {
    target.withdrawsListRecycler = null;
    target.tvTitlebarBackIcon = null;
    target.parallaxLayput = null;
    target.withdrawsListNull = null;
  }
}
