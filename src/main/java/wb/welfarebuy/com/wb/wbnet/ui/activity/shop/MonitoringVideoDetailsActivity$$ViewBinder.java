/*
 * Connects MonitoringVideoDetailsActivity's view fields to its layout. bind looks up each required
 * view by id, casts it and stores it in the matching target field. For the back, full-screen,
 * phone and full-screen-exit views it also installs a click listener that forwards to
 * target.onClick. unbind clears every field that bind set, so the activity keeps no view
 * references afterwards. The text passed with each lookup names the field and method, and it is
 * what the error reports when that id is missing from the layout.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

// Generated code from Butter Knife. Do not modify!
public class MonitoringVideoDetailsActivity$$ViewBinder<T extends wb.welfarebuy.com.wb.wbnet.ui.activity.shop.MonitoringVideoDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are looked up in; for ButterKnife.bind(this) on an activity,
   * that is the activity itself. findRequiredView fails rather than returning null when its id is
   * absent, so a layout lacking any of these nine ids stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // DebouncingOnClickListener drops clicks that follow another too closely, then calls doClick,
    // which passes the clicked view on so onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.monitring_details_video_all, "field 'monitringDetailsVideoAll' and method 'onClick'");
    target.monitringDetailsVideoAll = finder.castView(view, R.id.monitring_details_video_all, "field 'monitringDetailsVideoAll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views without a click method are only looked up and cast.
    view = finder.findRequiredView(source, R.id.monitring_details_video_all_ly, "field 'monitringDetailsVideoAllLy'");
    target.monitringDetailsVideoAllLy = finder.castView(view, R.id.monitring_details_video_all_ly, "field 'monitringDetailsVideoAllLy'");
    view = finder.findRequiredView(source, R.id.monitring_details_video_shopname, "field 'monitringDetailsVideoShopname'");
    target.monitringDetailsVideoShopname = finder.castView(view, R.id.monitring_details_video_shopname, "field 'monitringDetailsVideoShopname'");
    view = finder.findRequiredView(source, R.id.monitring_details_phone, "field 'monitringDetailsPhone' and method 'onClick'");
    target.monitringDetailsPhone = finder.castView(view, R.id.monitring_details_phone, "field 'monitringDetailsPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_title_ly, "field 'activityTitleLy'");
    target.activityTitleLy = finder.castView(view, R.id.activity_title_ly, "field 'activityTitleLy'");
    view = finder.findRequiredView(source, R.id.monitring_details_video_all_back, "field 'monitringDetailsVideoAllBack' and method 'onClick'");
    target.monitringDetailsVideoAllBack = finder.castView(view, R.id.monitring_details_video_all_back, "field 'monitringDetailsVideoAllBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.monitring_details_video_subshopname, "field 'monitringDetailsVideoSubshopname'");
    target.monitringDetailsVideoSubshopname = finder.castView(view, R.id.monitring_details_video_subshopname, "field 'monitringDetailsVideoSubshopname'");
    view = finder.findRequiredView(source, R.id.monitring_details_video_title, "field 'monitringDetailsVideoTitle'");
    target.monitringDetailsVideoTitle = finder.castView(view, R.id.monitring_details_video_title, "field 'monitringDetailsVideoTitle'");
  }

  /**
   * Only the target's references are cleared; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.monitringDetailsVideoAll = null;
    target.monitringDetailsVideoAllLy = null;
    target.monitringDetailsVideoShopname = null;
    target.monitringDetailsPhone = null;
    target.activityTitleLy = null;
    target.monitringDetailsVideoAllBack = null;
    target.monitringDetailsVideoSubshopname = null;
    target.monitringDetailsVideoTitle = null;
  }
}
