/*
 * Wires a BankCardActivity to its layout. bind looks up the back icon and the card list by
 * resource id and stores them in the activity's fields. It also routes back-icon clicks to the
 * activity's onClick(), and unbind clears the same two fields.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class BankCardActivity$$ViewBinder<T extends BankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // The debouncing listener drops the clicked view and calls the no-argument onClick, which
    // closes the screen whichever view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_bank_card, "field 'lvBankCard'");
    target.lvBankCard = finder.castView(view, R.id.lv_bank_card, "field 'lvBankCard'");
  }

  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.lvBankCard = null;
  }
}
