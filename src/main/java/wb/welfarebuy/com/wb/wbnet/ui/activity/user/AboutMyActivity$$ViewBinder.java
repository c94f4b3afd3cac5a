/*
 * Binds AboutMyActivity's back icon and version label, making the back icon call the no-argument
 * target.onClick through a debounced listener; unbind clears both fields.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class AboutMyActivity$$ViewBinder<T extends AboutMyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = (TextView) finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view here, since the back icon is the only clickable view bound.
        target.onClick();
      }
    });
    target.tvVersion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.tvVersion = null;
  }
}
