/*
 * Binds the account security screen. The back icon and four RelativeLayout rows are each looked up
 * as required views and cast into the activity's fields. Each also gets a debounced listener that
 * passes the clicked view to target.onClick, which switches on its id. unbind nulls all five
 * fields.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class AccountSecurityActivity$$ViewBinder<T extends AccountSecurityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if an id is missing from the layout; castView casts to
    // the field's type, here TextView, while the rows below are cast to RelativeLayout.
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = (TextView) finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.account_security_phone, "field 'accountSecurityPhone' and method 'onClick'");
    target.accountSecurityPhone = (RelativeLayout) finder.castView(view, R.id.account_security_phone, "field 'accountSecurityPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.account_security_pay_password, "field 'accountSecurityPayPassword' and method 'onClick'");
    target.accountSecurityPayPassword = (RelativeLayout) finder.castView(view, R.id.account_security_pay_password, "field 'accountSecurityPayPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This second pay password row reaches the same onClick as the first; the activity tells them
    // apart only by id and by the flag it stores for each.
    view = (View) finder.findRequiredView(source, R.id.account_security_pay_password2, "field 'accountSecurityPayPassword2' and method 'onClick'");
    target.accountSecurityPayPassword2 = (RelativeLayout) finder.castView(view, R.id.account_security_pay_password2, "field 'accountSecurityPayPassword2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.account_security_login_password, "field 'accountSecurityLoginPassword' and method 'onClick'");
    target.accountSecurityLoginPassword = (RelativeLayout) finder.castView(view, R.id.account_security_login_password, "field 'accountSecurityLoginPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Once these are null the activity's row fields cannot be used until bind runs again.
    target.tvTitlebarBackIcon = null;
    target.accountSecurityPhone = null;
    target.accountSecurityPayPassword = null;
    target.accountSecurityPayPassword2 = null;
    target.accountSecurityLoginPassword = null;
  }
}
