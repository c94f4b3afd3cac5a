package wb.welfarebuy.com.wb.wbnet.ui.activity.notification;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.widget.layout.InTypeLayout;

/**
 * Wires ServiceNotificationActivity's views on ButterKnife.bind. Each of the three fields is
 * looked up by id in the source and cast to its field type; a missing view raises an exception
 * that names the field. The back icon also gets a debounced click listener that calls
 * target.onClick(), which drops repeated taps arriving together. unbind sets the three fields back
 * to null.
 */
public class ServiceNotificationActivity$$ViewBinder<T extends ServiceNotificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.notification_recycler, "field 'notificationRecycler'");
    target.notificationRecycler = finder.castView(view, R.id.notification_recycler, "field 'notificationRecycler'");
    view = finder.findRequiredView(source, R.id.notification_null, "field 'notificationNull'");
    target.notificationNull = finder.castView(view, R.id.notification_null, "field 'notificationNull'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.notificationRecycler = null;
    target.notificationNull = null;
  }
}
