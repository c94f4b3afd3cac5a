/*
 * Connects the change-card layout to ApplyChangeCardActivity. bind looks up eleven views by id and
 * stores each in the matching activity field. Five of them (back, bank chooser, submit, picker
 * cancel and picker confirm) get a click listener that forwards to target.onClick(View), which
 * picks the action by view id. unbind clears the same eleven fields. bind must run after the
 * activity's content view is set, because every lookup searches that view tree.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class ApplyChangeCardActivity$$ViewBinder<T extends ApplyChangeCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field and method when the id is
    // absent, so every id bound here must exist in the layout. The view it returns is used both
    // for the cast and for the listener.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // DebouncingOnClickListener ignores further clicks on any such listener until a runnable it
    // posts to the main thread enables them again. A fast double tap on back or submit therefore
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.changeCardName = finder.castView(finder.findRequiredView(source, R.id.change_card_name, "field 'changeCardName'"), R.id.change_card_name, "field 'changeCardName'");
    target.changeCardId = finder.castView(finder.findRequiredView(source, R.id.change_card_id, "field 'changeCardId'"), R.id.change_card_id, "field 'changeCardId'");
    view = finder.findRequiredView(source, R.id.change_card_belong, "field 'changeCardBelong' and method 'onClick'");
    target.changeCardBelong = finder.castView(view, R.id.change_card_belong, "field 'changeCardBelong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.changeCardNumber = finder.castView(finder.findRequiredView(source, R.id.change_card_number, "field 'changeCardNumber'"), R.id.change_card_number, "field 'changeCardNumber'");
    view = finder.findRequiredView(source, R.id.change_card_btn, "field 'changeCardBtn' and method 'onClick'");
    target.changeCardBtn = finder.castView(view, R.id.change_card_btn, "field 'changeCardBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The picker field is filled from the view whose id is test.
    target.picker = finder.castView(finder.findRequiredView(source, R.id.test, "field 'picker'"), R.id.test, "field 'picker'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pickerRl = finder.castView(finder.findRequiredView(source, R.id.picker_rl, "field 'pickerRl'"), R.id.picker_rl, "field 'pickerRl'");
    target.changeCardBelongDetail = finder.castView(finder.findRequiredView(source, R.id.change_card_belong_detail, "field 'changeCardBelongDetail'"), R.id.change_card_belong_detail, "field 'changeCardBelongDetail'");
  }

  @Override
  public void unbind(T target) {
    // Each of the eleven fields set in bind is cleared here, so the target no longer holds the
    // views.
    target.tvTitlebarBackIcon = null;
    target.changeCardName = null;
    target.changeCardId = null;
    target.changeCardBelong = null;
    target.changeCardNumber = null;
    target.changeCardBtn = null;
    target.picker = null;
    target.tvCancle = null;
    target.tvSure = null;
    target.pickerRl = null;
    target.changeCardBelongDetail = null;
  }

}
