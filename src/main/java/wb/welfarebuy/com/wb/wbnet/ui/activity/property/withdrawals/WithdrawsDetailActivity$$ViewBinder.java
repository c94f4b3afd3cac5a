/*
 * Connects WithdrawsDetailActivity's view fields to views in its layout for ButterKnife, and
 * clears them again. bind looks up each id under source, casts the view to the field's type and
 * stores it in the target. The back icon also gets a click listener that calls target.onClick,
 * which closes the screen. unbind nulls the same twelve fields, so the activity no longer holds
 * its views.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class WithdrawsDetailActivity$$ViewBinder<T extends WithdrawsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, so each of these ids must exist
    // in the layout the activity inflates. The message string names the field and method for that
    // error.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on the back icon runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.money = finder.castView(finder.findRequiredView(source, R.id.money, "field 'money'"), R.id.money, "field 'money'");
    target.oddNumbers = finder.castView(finder.findRequiredView(source, R.id.odd_numbers, "field 'oddNumbers'"), R.id.odd_numbers, "field 'oddNumbers'");
    target.review1Time = finder.castView(finder.findRequiredView(source, R.id.review1_time, "field 'review1Time'"), R.id.review1_time, "field 'review1Time'");
    // intoLine is kept as a plain View, so no cast is needed; the detail screen only toggles its
    // visibility.
    target.intoLine = finder.findRequiredView(source, R.id.into_line, "field 'intoLine'");
    target.review2Icon = finder.castView(finder.findRequiredView(source, R.id.review2_icon, "field 'review2Icon'"), R.id.review2_icon, "field 'review2Icon'");
    target.review2 = finder.castView(finder.findRequiredView(source, R.id.review2, "field 'review2'"), R.id.review2, "field 'review2'");
    target.review2Time = finder.castView(finder.findRequiredView(source, R.id.review2_time, "field 'review2Time'"), R.id.review2_time, "field 'review2Time'");
    target.review2Ll = finder.castView(finder.findRequiredView(source, R.id.review2_ll, "field 'review2Ll'"), R.id.review2_ll, "field 'review2Ll'");
    target.withdraw = finder.castView(finder.findRequiredView(source, R.id.withdraw, "field 'withdraw'"), R.id.withdraw, "field 'withdraw'");
    target.fee = finder.castView(finder.findRequiredView(source, R.id.fee, "field 'fee'"), R.id.fee, "field 'fee'");
    target.bank = finder.castView(finder.findRequiredView(source, R.id.bank, "field 'bank'"), R.id.bank, "field 'bank'");
  }

  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.money = null;
    target.oddNumbers = null;
    target.review1Time = null;
    target.intoLine = null;
    target.review2Icon = null;
    target.review2 = null;
    target.review2Time = null;
    target.review2Ll = null;
    target.withdraw = null;
    target.fee = null;
    target.bank = null;
  }
}
