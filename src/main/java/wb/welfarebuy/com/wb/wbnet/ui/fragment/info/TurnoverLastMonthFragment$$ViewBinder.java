/*
 * Connects the views of TurnoverLastMonthFragment's layout to the fragment's package-private
 * fields, and clears them again. bind looks up five ids in source, casts each view to its field's
 * type and assigns it. unbind sets the same five fields to null. The fragment calls
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so these fields hold
 * views only between those two calls.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

public class TurnoverLastMonthFragment$$ViewBinder<T extends wb.welfarebuy.com.wb.wbnet.ui.fragment.info.TurnoverLastMonthFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws if the id is absent from source, and the quoted field
    // name goes into the error message. A layout missing any of these ids therefore fails here, at
    // bind time.
    view = finder.findRequiredView(source, R.id.total_amount, "field 'totalAmount'");
    // castView converts the view to the field's declared type (TextView here), so each id must
    // name a view of the matching class.
    target.totalAmount = finder.castView(view, R.id.total_amount, "field 'totalAmount'");
    view = finder.findRequiredView(source, R.id.average_amount, "field 'averageAmount'");
    target.averageAmount = finder.castView(view, R.id.average_amount, "field 'averageAmount'");
    view = finder.findRequiredView(source, R.id.last_month_listview, "field 'lastMonthListview'");
    target.lastMonthListview = finder.castView(view, R.id.last_month_listview, "field 'lastMonthListview'");
    view = finder.findRequiredView(source, R.id.has_data_ll, "field 'hasDataLl'");
    target.hasDataLl = finder.castView(view, R.id.has_data_ll, "field 'hasDataLl'");
    view = finder.findRequiredView(source, R.id.has_no_data_ll, "field 'hasNoDataLl'");
    target.hasNoDataLl = finder.castView(view, R.id.has_no_data_ll, "field 'hasNoDataLl'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, any fragment code that touches these fields meets null.
    target.totalAmount = null;
    target.averageAmount = null;
    target.lastMonthListview = null;
    target.hasDataLl = null;
    target.hasNoDataLl = null;
  }
}
