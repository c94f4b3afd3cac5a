/*
 * Binds the six views of the half-year turnover fragment, using the same ids as the one-year
 * binder: the month list, three summary texts and two containers. findRequiredView fails with the
 * quoted field description when an id is absent, so the half-year layout must define all six.
 * unbind sets every field back to null.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

public class TurnoverHalfOfTheYearFragment$$ViewBinder<T extends TurnoverHalfOfTheYearFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field gets the view cast to its declared type, so a layout that uses a different widget
   * type for an id fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.turnover_list_recycle, "field 'turnoverListRecycle'");
    target.turnoverListRecycle = finder.castView(view, R.id.turnover_list_recycle, "field 'turnoverListRecycle'");
    view = finder.findRequiredView(source, R.id.data_total, "field 'dataTotal'");
    target.dataTotal = finder.castView(view, R.id.data_total, "field 'dataTotal'");
    view = finder.findRequiredView(source, R.id.data_month_average, "field 'dataMonthAverage'");
    target.dataMonthAverage = finder.castView(view, R.id.data_month_average, "field 'dataMonthAverage'");
    view = finder.findRequiredView(source, R.id.data_daily_average, "field 'dataDailyAverage'");
    target.dataDailyAverage = finder.castView(view, R.id.data_daily_average, "field 'dataDailyAverage'");
    view = finder.findRequiredView(source, R.id.has_data_ll, "field 'hasDataLl'");
    target.hasDataLl = finder.castView(view, R.id.has_data_ll, "field 'hasDataLl'");
    view = finder.findRequiredView(source, R.id.has_no_data_ll, "field 'hasNoDataLl'");
    target.hasNoDataLl = finder.castView(view, R.id.has_no_data_ll, "field 'hasNoDataLl'");
  }

  /**
   * After this, a late Success throws on its first view access, and its try block catches the
   * error.
   */
  @Override public void unbind(T target) {
    target.turnoverListRecycle = null;
    target.dataTotal = null;
    target.dataMonthAverage = null;
    target.dataDailyAverage = null;
    target.hasDataLl = null;
    target.hasNoDataLl = null;
  }
}
