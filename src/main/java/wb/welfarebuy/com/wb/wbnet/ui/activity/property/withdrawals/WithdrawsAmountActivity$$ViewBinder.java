/*
 * Looks up the seven views of the withdrawal-amount screen in source, casts each to its field's
 * type and stores it on the target activity. The back icon, submit button, card chooser and
 * take-all text also get a click listener that passes the clicked view to target.onClick, which
 * switches on the view id. unbind clears the same seven fields so the activity stops holding its
 * views; the click listeners stay on the views.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;

public class WithdrawsAmountActivity$$ViewBinder<T extends WithdrawsAmountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if this id is missing from the layout, and the description string
    // names the field and method in that error, so a layout change without the id fails at bind
    // time rather than later.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread post, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.amount_btn, "field 'amountBtn' and method 'onClick'");
    target.amountBtn = finder.castView(view, R.id.amount_btn, "field 'amountBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.amount_choose_card, "field 'amountChooseCard' and method 'onClick'");
    target.amountChooseCard = finder.castView(view, R.id.amount_choose_card, "field 'amountChooseCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // serviceFee, amountInput and amountRemains are only displayed or read, so they get no click
    // listener.
    view = finder.findRequiredView(source, R.id.service_fee, "field 'serviceFee'");
    target.serviceFee = finder.castView(view, R.id.service_fee, "field 'serviceFee'");
    view = finder.findRequiredView(source, R.id.amount_input, "field 'amountInput'");
    target.amountInput = finder.castView(view, R.id.amount_input, "field 'amountInput'");
    view = finder.findRequiredView(source, R.id.amount_remains, "field 'amountRemains'");
    target.amountRemains = finder.castView(view, R.id.amount_remains, "field 'amountRemains'");
    view = finder.findRequiredView(source, R.id.amount_take_all, "field 'amountTakeAll' and method 'onClick'");
    target.amountTakeAll = finder.castView(view, R.id.amount_take_all, "field 'amountTakeAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.amountBtn = null;
    target.amountChooseCard = null;
    target.serviceFee = null;
    target.amountInput = null;
    target.amountRemains = null;
    target.amountTakeAll = null;
  }
}
