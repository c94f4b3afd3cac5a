/*
 * Binds the four views of the change-login-password screen onto the activity's fields. It routes
 * taps on the back icon and the next button to the activity's single onClick through debouncing
 * listeners, and unbind clears the same four fields.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;

public class ChangeLoginPassWordActivity$$ViewBinder<T extends ChangeLoginPassWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so the layout and these field names must change together.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // The debouncing listener holds back a second tap that arrives before the first has been
    // handled, then forwards the view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.change_login_password_next, "field 'changeLoginPasswordNext' and method 'onClick'");
    target.changeLoginPasswordNext = finder.castView(view, R.id.change_login_password_next, "field 'changeLoginPasswordNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two password inputs get no listener; the activity only reads their text when the next
    // button is pressed.
    view = finder.findRequiredView(source, R.id.changelogin_new_password, "field 'changeloginNewPassword'");
    target.changeloginNewPassword = finder.castView(view, R.id.changelogin_new_password, "field 'changeloginNewPassword'");
    view = finder.findRequiredView(source, R.id.changelogin_confirm_password, "field 'changeloginConfirmPassword'");
    target.changeloginConfirmPassword = finder.castView(view, R.id.changelogin_confirm_password, "field 'changeloginConfirmPassword'");
  }

  /**
   * Nulling the fields drops the activity's references to the views once they are released.
   */
  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.changeLoginPasswordNext = null;
    target.changeloginNewPassword = null;
    target.changeloginConfirmPassword = null;
  }
}
