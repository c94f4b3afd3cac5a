/*
 * Connects MyInfoActivity's view fields to the views in its layout and sends clicks on four of
 * them to the activity's onClick. bind looks up each required view by resource id and casts it
 * into the matching field. For the back icon and the three change rows it also attaches a listener
 * that forwards to target.onClick. unbind clears the same seven fields, so the field lists in both
 * methods must stay in step with the activity's fields.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wb.welfarebuy.investment.R;

/**
 * T is bounded to MyInfoActivity so bind and unbind can write its package-visible fields directly;
 * the binder keeps no state of its own between calls.
 */
public class MyInfoActivity$$ViewBinder<T extends wb.welfarebuy.com.wb.wbnet.ui.activity.user.MyInfoActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so a
    // renamed or removed layout id shows up here at bind time instead of as a null field later.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // DebouncingOnClickListener drops repeat clicks on any bound view until its reset has been
    // posted to the main thread; this filter runs before the activity's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_info_change_img, "field 'myInfoChangeImg' and method 'onClick'");
    target.myInfoChangeImg = finder.castView(view, R.id.my_info_change_img, "field 'myInfoChangeImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_info_change_nickname, "field 'myInfoChangeNickname' and method 'onClick'");
    target.myInfoChangeNickname = finder.castView(view, R.id.my_info_change_nickname, "field 'myInfoChangeNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_info_change_phone, "field 'myInfoChangePhone' and method 'onClick'");
    target.myInfoChangePhone = finder.castView(view, R.id.my_info_change_phone, "field 'myInfoChangePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar, nickname and phone display views get no listeners; the activity only writes into
    // them.
    view = finder.findRequiredView(source, R.id.my_info_img, "field 'myInfoImg'");
    target.myInfoImg = finder.castView(view, R.id.my_info_img, "field 'myInfoImg'");
    view = finder.findRequiredView(source, R.id.my_info_nickname, "field 'myInfoNickname'");
    target.myInfoNickname = finder.castView(view, R.id.my_info_nickname, "field 'myInfoNickname'");
    view = finder.findRequiredView(source, R.id.my_info_phone, "field 'myInfoPhone'");
    target.myInfoPhone = finder.castView(view, R.id.my_info_phone, "field 'myInfoPhone'");
  }

  @Override
  public void unbind(T target) {
    // Exactly the fields filled by bind are nulled; the click listeners attached in bind stay on
    // the views.
    target.tvTitlebarBackIcon = null;
    target.myInfoChangeImg = null;
    target.myInfoChangeNickname = null;
    target.myInfoChangePhone = null;
    target.myInfoImg = null;
    target.myInfoNickname = null;
    target.myInfoPhone = null;
  }
}
