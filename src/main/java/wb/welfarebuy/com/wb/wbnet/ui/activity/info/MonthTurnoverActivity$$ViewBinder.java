/*
 * Binds MonthTurnoverActivity's back icon, title text, total and average amount labels and the
 * month list view by id for ButterKnife, and unbind nulls the same five fields. findRequiredView
 * fails with the quoted field description when an id is not in the layout, so the layout must
 * contain all five.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.info;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class MonthTurnoverActivity$$ViewBinder<T extends wb.welfarebuy.com.wb.wbnet.ui.activity.info.MonthTurnoverActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // A debouncing listener drops rapid repeat taps on the back icon before it calls the
    // activity's onClick, which finishes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    // The title view is bound here because init overwrites the title bar text with the
    // month-specific title.
    target.tvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.totalAmount = finder.castView(finder.findRequiredView(source, R.id.total_amount, "field 'totalAmount'"), R.id.total_amount, "field 'totalAmount'");
    target.averageAmount = finder.castView(finder.findRequiredView(source, R.id.average_amount, "field 'averageAmount'"), R.id.average_amount, "field 'averageAmount'");
    target.infoAmonthListview = finder.castView(finder.findRequiredView(source, R.id.info_amonth_listview, "field 'infoAmonthListview'"), R.id.info_amonth_listview, "field 'infoAmonthListview'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitle = null;
    target.totalAmount = null;
    target.averageAmount = null;
    target.infoAmonthListview = null;
  }
}
