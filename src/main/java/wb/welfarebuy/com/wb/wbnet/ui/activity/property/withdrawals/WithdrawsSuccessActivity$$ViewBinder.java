/*
 * Connects WithdrawsSuccessActivity's amount, time and serial number text views and its button to
 * the layout for ButterKnife, and clears all four fields in unbind. The button's debounced
 * listener passes the clicked view to target.onClick(View). That method checks the id against
 * success_btn and then finishes every activity registered with ActivityUtils.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class WithdrawsSuccessActivity$$ViewBinder<T extends WithdrawsSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.successMoney = finder.castView(finder.findRequiredView(source, R.id.success_money, "field 'successMoney'"), R.id.success_money, "field 'successMoney'");
    target.successTime = finder.castView(finder.findRequiredView(source, R.id.success_time, "field 'successTime'"), R.id.success_time, "field 'successTime'");
    target.successNumber = finder.castView(finder.findRequiredView(source, R.id.success_number, "field 'successNumber'"), R.id.success_number, "field 'successNumber'");
    // The same view is used for the cast and for the listener, so the view passed to onClick is
    // always success_btn.
    view = finder.findRequiredView(source, R.id.success_btn, "field 'successBtn' and method 'onClick'");
    target.successBtn = finder.castView(view, R.id.success_btn, "field 'successBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.successMoney = null;
    target.successTime = null;
    target.successNumber = null;
    target.successBtn = null;
  }
}
