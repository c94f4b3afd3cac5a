/*
 * Attaches LoginActivity's phone and password inputs, the forgot-password link and the login
 * button to their layout ids. Only the link and the button get a debouncing listener that forwards
 * to the activity's onClick; the two inputs are field lookups only. unbind nulls all four fields.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so a layout
    // lacking either input fails at bind time rather than at first use.
    target.loginPhone = finder.castView(finder.findRequiredView(source, R.id.login_phone, "field 'loginPhone'"), R.id.login_phone, "field 'loginPhone'");
    target.loginPassword = finder.castView(finder.findRequiredView(source, R.id.login_password, "field 'loginPassword'"), R.id.login_password, "field 'loginPassword'");
    view = finder.findRequiredView(source, R.id.login_forgotpassword, "field 'loginForgotpassword' and method 'onClick'");
    target.loginForgotpassword = finder.castView(view, R.id.login_forgotpassword, "field 'loginForgotpassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.loginPhone = null;
    target.loginPassword = null;
    target.loginForgotpassword = null;
    target.loginBtn = null;
  }
}
