/*
 * Wires the views of the forgot-login-password screen into the activity's fields, and sends clicks
 * on three of them to the activity's onClick(View). bind looks up each required view by id from
 * source and casts it to its field's type. It gives the back icon, the code button and the submit
 * button a DebouncingOnClickListener. unbind sets all six fields to null, so the activity no
 * longer refers to views from the layout it was bound to.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;

public class ForgetLoginPassWordActivity$$ViewBinder<T extends ForgetLoginPassWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each clickable view, so the same looked-up view is cast into the
    // field and then given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick, which
    // forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is passed through so the activity's switch on its id picks the branch.
        target.onClick(p0);
      }
    });
    // Views without listeners are found and cast in one expression; findRequiredView fails with
    // the quoted field description if the id is not in the layout.
    target.forgetLoginPasswordPhone = finder.castView((finder.<View>findRequiredView(source, R.id.forget_login_password_phone, "field 'forgetLoginPasswordPhone'")), R.id.forget_login_password_phone, "field 'forgetLoginPasswordPhone'");
    target.forgetLoginPasswordIncode = finder.castView((finder.<View>findRequiredView(source, R.id.forget_login_password_incode, "field 'forgetLoginPasswordIncode'")), R.id.forget_login_password_incode, "field 'forgetLoginPasswordIncode'");
    view = finder.findRequiredView(source, R.id.forget_login_password_codebtn, "field 'forgetLoginPasswordCodebtn' and method 'onClick'");
    target.forgetLoginPasswordCodebtn = finder.castView(view, R.id.forget_login_password_codebtn, "field 'forgetLoginPasswordCodebtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.forgetLoginPasswordInpassword = finder.castView((finder.<View>findRequiredView(source, R.id.forget_login_password_inpassword, "field 'forgetLoginPasswordInpassword'")), R.id.forget_login_password_inpassword, "field 'forgetLoginPasswordInpassword'");
    view = finder.findRequiredView(source, R.id.forget_login_password_btn, "field 'forgetLoginPasswordBtn' and method 'onClick'");
    target.forgetLoginPasswordBtn = finder.castView(view, R.id.forget_login_password_btn, "field 'forgetLoginPasswordBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields mirrors bind, one assignment per bound field.
    target.tvTitlebarBackIcon = null;
    target.forgetLoginPasswordPhone = null;
    target.forgetLoginPasswordIncode = null;
    target.forgetLoginPasswordCodebtn = null;
    target.forgetLoginPasswordInpassword = null;
    target.forgetLoginPasswordBtn = null;
  }
}
