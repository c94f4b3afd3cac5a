/*
 * Binds WithdrawsActivity's back icon, bill-list title entry, balance label and withdraw button by
 * resource id. The three clickable views each get a debouncing listener that passes the clicked
 * view to a single onClick(View), which tells them apart by id. unbind nulls all four fields.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class WithdrawsActivity$$ViewBinder<T extends WithdrawsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Unlike the other binders, the view p0 is passed through, because one onClick method
        // serves three views and branches on getId().
        target.onClick(p0);
      }
    });
    // The bill entry is a required view, so the activity's layout must contain
    // tv_titlebar_title_bill even though the title bar text is set separately.
    view = finder.findRequiredView(source, R.id.tv_titlebar_title_bill, "field 'tv_titlebar_title_bill' and method 'onClick'");
    target.tv_titlebar_title_bill = finder.castView(view, R.id.tv_titlebar_title_bill, "field 'tv_titlebar_title_bill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The balance label gets no listener; the activity only writes the balance text into it.
    view = finder.findRequiredView(source, R.id.withdraws_balance_amount, "field 'withdrawsBalanceAmount'");
    target.withdrawsBalanceAmount = finder.castView(view, R.id.withdraws_balance_amount, "field 'withdrawsBalanceAmount'");
    view = finder.findRequiredView(source, R.id.withdraws_btn, "field 'withdrawsBtn' and method 'onClick'");
    target.withdrawsBtn = finder.castView(view, R.id.withdraws_btn, "field 'withdrawsBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.tv_titlebar_title_bill = null;
    target.withdrawsBalanceAmount = null;
    target.withdrawsBtn = null;
  }
}
