/*
 * Binds ChangePayInfoActivity's back icon, two verification rows and phone hint text to its fields
 * through ButterKnife's ViewBinder contract. The three clickable views get a debouncing listener
 * that passes the tapped view to target.onClick, which chooses the action by id. The hint text is
 * bound without a listener, and unbind clears all four fields.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.identity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class ChangePayInfoActivity$$ViewBinder<T extends ChangePayInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // mismatch surfaces as soon as bind runs.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.change_pay_password_phone, "field 'changePayPasswordPhone' and method 'onClick'");
    target.changePayPasswordPhone = finder.castView(view, R.id.change_pay_password_phone, "field 'changePayPasswordPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.change_pay_password_info, "field 'changePayPasswordInfo' and method 'onClick'");
    target.changePayPasswordInfo = finder.castView(view, R.id.change_pay_password_info, "field 'changePayPasswordInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // This is display-only text: inView writes the phone hint here right after binding.
    target.changePayInfoPhoneTx = finder.castView(finder.findRequiredView(source, R.id.change_pay_info_phone_tx, "field 'changePayInfoPhoneTx'"), R.id.change_pay_info_phone_tx, "field 'changePayInfoPhoneTx'");
  }

  /**
   * The activity must not use these views after this nulls them.
   */
  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.changePayPasswordPhone = null;
    target.changePayPasswordInfo = null;
    target.changePayInfoPhoneTx = null;
  }
}
