/*
 * Binds WithDrawFailedActivity's back icon and five detail TextViews by resource id: reason,
 * serial number, amount, type and time. It hooks the back icon's clicks to the activity's
 * no-argument onClick(). unbind nulls every field that bind set.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class WithDrawFailedActivity$$ViewBinder<T extends WithDrawFailedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and the description
    // string names the field in that error, so every id here must exist in
    // activity_with_draw_failed.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.withdraw_failed_reason, "field 'withdrawFailedReason'");
    target.withdrawFailedReason = finder.castView(view, R.id.withdraw_failed_reason, "field 'withdrawFailedReason'");
    view = finder.findRequiredView(source, R.id.fail_odd_numbers, "field 'failOddNumbers'");
    target.failOddNumbers = finder.castView(view, R.id.fail_odd_numbers, "field 'failOddNumbers'");
    view = finder.findRequiredView(source, R.id.fail_withdraw_money, "field 'failWithdrawMoney'");
    target.failWithdrawMoney = finder.castView(view, R.id.fail_withdraw_money, "field 'failWithdrawMoney'");
    view = finder.findRequiredView(source, R.id.fail_type, "field 'failType'");
    target.failType = finder.castView(view, R.id.fail_type, "field 'failType'");
    view = finder.findRequiredView(source, R.id.fail_time, "field 'failTime'");
    target.failTime = finder.castView(view, R.id.fail_time, "field 'failTime'");
  }

  /**
   * After unbind all six view fields are null, so any later callback that writes to them would
   * fail.
   */
  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.withdrawFailedReason = null;
    target.failOddNumbers = null;
    target.failWithdrawMoney = null;
    target.failType = null;
    target.failTime = null;
  }
}
