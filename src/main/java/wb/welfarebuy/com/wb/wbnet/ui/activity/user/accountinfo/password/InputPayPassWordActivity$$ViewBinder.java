/*
 * Binds the pay-password screen's back icon, grid password view and title text into
 * InputPayPassWordActivity, and sends back-icon clicks through a debouncing listener to the
 * activity's no-argument onClick(). unbind nulls all three fields.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.password;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jungly.gridpasswordview.GridPasswordView;
import com.wb.welfarebuy.investment.R;

public class InputPayPassWordActivity$$ViewBinder<T extends InputPayPassWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is dropped because the target method takes no argument; what happens
        // next depends on the activity's current mode.
        target.onClick();
      }
    });
    // The grid view and title have no listeners here; the activity adds its own password listener
    // after binding.
    target.inputPayPassword = finder.castView((finder.<View>findRequiredView(source, R.id.input_pay_password, "field 'inputPayPassword'")), R.id.input_pay_password, "field 'inputPayPassword'");
    target.inputPayTitle = finder.castView((finder.<View>findRequiredView(source, R.id.input_pay_title, "field 'inputPayTitle'")), R.id.input_pay_title, "field 'inputPayTitle'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.inputPayPassword = null;
    target.inputPayTitle = null;
  }
}
