/*
 * Binds the back icon, the grid password input, the confirm button and the title text onto the
 * pay-password screen. It routes the back icon and the button to the activity's onClick through
 * debouncing listeners, and unbind clears all four fields.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jungly.gridpasswordview.GridPasswordView;
import com.wb.welfarebuy.investment.R;

public class ConfirmPayPassWordActivity$$ViewBinder<T extends ConfirmPayPassWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with this description, so layout ids and field
    // names must stay in step.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid input gets no click listener; the activity follows its content through its own
    // password-changed listener.
    view = finder.findRequiredView(source, R.id.confirm_pay_password, "field 'confirmPayPassword'");
    target.confirmPayPassword = finder.castView(view, R.id.confirm_pay_password, "field 'confirmPayPassword'");
    view = finder.findRequiredView(source, R.id.confirm_pay_password_btn, "field 'confirmPayPasswordBtn' and method 'onClick'");
    target.confirmPayPasswordBtn = finder.castView(view, R.id.confirm_pay_password_btn, "field 'confirmPayPasswordBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the field is bound here; the activity sets this title's text according to the current
    // mode.
    view = finder.findRequiredView(source, R.id.confirm_pay_password_title, "field 'confirmPayPasswordTitle'");
    target.confirmPayPasswordTitle = finder.castView(view, R.id.confirm_pay_password_title, "field 'confirmPayPasswordTitle'");
  }

  /**
   * Clearing the fields releases the activity's references to the bound views.
   */
  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.confirmPayPassword = null;
    target.confirmPayPasswordBtn = null;
    target.confirmPayPasswordTitle = null;
  }
}
