/*
 * Connects MySetActivity's view fields to the views in its layout and routes taps to its onClick,
 * through ButterKnife's ViewBinder contract. bind looks up each id in the source and casts it into
 * the matching field. Five of the views (the back icon, the logout text and three rows) get a
 * debouncing listener that passes the tapped view to target.onClick, which chooses the action by
 * view id. unbind nulls the same seven fields, and bind must run before any code reads them.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class MySetActivity$$ViewBinder<T extends MySetActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a renamed
    // id shows up as soon as bind runs rather than as a null field later.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled; MySetActivity adds its own AntiShake check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_user_out, "field 'setUserOut' and method 'onClick'");
    target.setUserOut = finder.castView(view, R.id.set_user_out, "field 'setUserOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The message flag and cache size text views only display state, so they are bound without a
    // listener.
    target.mySetMessageFlag = finder.castView(finder.findRequiredView(source, R.id.my_set_message_flag, "field 'mySetMessageFlag'"), R.id.my_set_message_flag, "field 'mySetMessageFlag'");
    view = finder.findRequiredView(source, R.id.my_set_message_ly, "field 'mySetMessageLy' and method 'onClick'");
    target.mySetMessageLy = finder.castView(view, R.id.my_set_message_ly, "field 'mySetMessageLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.mySetCache = finder.castView(finder.findRequiredView(source, R.id.my_set_cache, "field 'mySetCache'"), R.id.my_set_cache, "field 'mySetCache'");
    view = finder.findRequiredView(source, R.id.my_set_cache_ly, "field 'mySetCacheLy' and method 'onClick'");
    target.mySetCacheLy = finder.castView(view, R.id.my_set_cache_ly, "field 'mySetCacheLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_set_aboutmy_ly, "field 'mySetAboutmyLy' and method 'onClick'");
    target.mySetAboutmyLy = finder.castView(view, R.id.my_set_aboutmy_ly, "field 'mySetAboutmyLy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field set in bind; the activity must not touch these views after unbind.
   */
  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.setUserOut = null;
    target.mySetMessageFlag = null;
    target.mySetMessageLy = null;
    target.mySetCache = null;
    target.mySetCacheLy = null;
    target.mySetAboutmyLy = null;
  }
}
