/*
 * Connects three views of the apply-failed layout to ApplyFailedActivity's fields. The two buttons
 * forward clicks to target.onClick(View), which chooses the action by view id. unbind clears all
 * three fields.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class ApplyFailedActivity$$ViewBinder<T extends ApplyFailedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.apply_again_btn, "field 'applyAgainBtn' and method 'onClick'");
    target.applyAgainBtn = finder.castView(view, R.id.apply_again_btn, "field 'applyAgainBtn'");
    // These listeners ignore further clicks until a runnable they post to the main thread enables
    // them again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.apply_give_up, "field 'applyGiveUp' and method 'onClick'");
    target.applyGiveUp = finder.castView(view, R.id.apply_give_up, "field 'applyGiveUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view runs two handlers in order: first onClick(View), which finishes the activity,
    // then the no-argument onClick().
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon', method 'onClick', and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.applyAgainBtn = null;
    target.applyGiveUp = null;
    target.tvTitlebarBackIcon = null;
  }

}
