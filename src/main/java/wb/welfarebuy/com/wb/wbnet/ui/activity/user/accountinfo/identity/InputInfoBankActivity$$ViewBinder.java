/*
 * Connects InputInfoBankActivity's back icon and card list to its fields. The back icon gets a
 * debounced click listener that calls the no-argument onClick, the list is only stored, and unbind
 * clears both fields.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.identity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.wb.welfarebuy.investment.R;

public class InputInfoBankActivity$$ViewBinder<T extends InputInfoBankActivity> implements ButterKnife.ViewBinder<T> {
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
    // findRequiredView fails with the quoted description if the list id is missing from the
    // layout.
    target.inputInfoBackRecycler = finder.castView((View) finder.findRequiredView(source, R.id.input_info_back_recycler, "field 'inputInfoBackRecycler'"), R.id.input_info_back_recycler, "field 'inputInfoBackRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.inputInfoBackRecycler = null;
  }
}
