/*
 * Wires the store door-control screen's views into ActivityStoreOpenManagement. bind looks up each
 * required view from the source and casts it into the matching target field. For the back icon and
 * the four door rows it also attaches a click listener that forwards the clicked view to
 * target.onViewClicked, and unbind nulls every field again. The activity's single click method
 * tells the rows apart by view id.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.storemanage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class ActivityStoreOpenManagement$$ViewBinder<T extends ActivityStoreOpenManagement> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout, so
    // a layout lacking any of these ids fails at bind time; the description string only appears in
    // that error.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onViewClicked'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // Each anonymous listener captures target rather than the reused view variable and passes its
    // own clicked view p0 on, so one handler serves all five clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and store-name views get no listener, so lookup and cast are done in one
    // expression.
    target.tvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvStoreName = finder.castView(finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'"), R.id.tv_store_name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_open_door_number_one, "field 'tvOpenDoorNumberOne' and method 'onViewClicked'");
    target.tvOpenDoorNumberOne = finder.castView(view, R.id.tv_open_door_number_one, "field 'tvOpenDoorNumberOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_open_door_number_two, "field 'tvOpenDoorNumberTwo' and method 'onViewClicked'");
    target.tvOpenDoorNumberTwo = finder.castView(view, R.id.tv_open_door_number_two, "field 'tvOpenDoorNumberTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_open_door_number_five, "field 'tvOpenDoorNumberFive' and method 'onViewClicked'");
    target.tvOpenDoorNumberFive = finder.castView(view, R.id.tv_open_door_number_five, "field 'tvOpenDoorNumberFive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_close_door_number_five, "field 'tvCloseDoorNumberFive' and method 'onViewClicked'");
    target.tvCloseDoorNumberFive = finder.castView(view, R.id.tv_close_door_number_five, "field 'tvCloseDoorNumberFive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind every bound field is null, so code running later must not use these views.
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitle = null;
    target.tvStoreName = null;
    target.tvOpenDoorNumberOne = null;
    target.tvOpenDoorNumberTwo = null;
    target.tvOpenDoorNumberFive = null;
    target.tvCloseDoorNumberFive = null;
  }
}
