/*
 * Binds the back icon and the card list view of the card-chooser screen onto the target activity.
 * A debounced click on the back icon calls the no-argument onClick, and unbind clears both fields.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class WithdrawsChooseCardActivity$$ViewBinder<T extends WithdrawsChooseCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The list gets no listener here; the activity sets its item-click listener in onResume.
    view = finder.findRequiredView(source, R.id.choose_card_lv, "field 'chooseCardLv'");
    target.chooseCardLv = finder.castView(view, R.id.choose_card_lv, "field 'chooseCardLv'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.chooseCardLv = null;
  }
}
