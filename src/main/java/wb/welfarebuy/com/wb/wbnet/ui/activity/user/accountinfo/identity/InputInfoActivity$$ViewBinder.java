/*
 * Connects the views of InputInfoActivity's layout to its fields and click handler. bind looks up
 * each view by id in the given source, casts it to the field's type and stores it on the target.
 * The back icon, the next button and the bank row also get a click listener that forwards to
 * target.onClick(view). unbind clears the same six fields, so the activity keeps no view
 * references after it.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.identity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;

public class InputInfoActivity$$ViewBinder<T extends InputInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every id here
    // must exist in the layout before bind runs.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // DebouncingOnClickListener filters quick repeat taps, then doClick passes the tapped view on
    // so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_info_netx, "field 'inputInfoNetx' and method 'onClick'");
    target.inputInfoNetx = finder.castView(view, R.id.input_info_netx, "field 'inputInfoNetx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bank label, card number and ID number fields are only stored and get no listener.
    target.inputInfoBankInfo = finder.castView((View) finder.findRequiredView(source, R.id.input_info_bank_info, "field 'inputInfoBankInfo'"), R.id.input_info_bank_info, "field 'inputInfoBankInfo'");
    view = finder.findRequiredView(source, R.id.input_info_bank, "field 'inputInfoBank' and method 'onClick'");
    target.inputInfoBank = finder.castView(view, R.id.input_info_bank, "field 'inputInfoBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputInfoBankNumber = finder.castView((View) finder.findRequiredView(source, R.id.input_info_bank_number, "field 'inputInfoBankNumber'"), R.id.input_info_bank_number, "field 'inputInfoBankNumber'");
    target.inputInfoId = finder.castView((View) finder.findRequiredView(source, R.id.input_info_id, "field 'inputInfoId'"), R.id.input_info_id, "field 'inputInfoId'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.inputInfoNetx = null;
    target.inputInfoBankInfo = null;
    target.inputInfoBank = null;
    target.inputInfoBankNumber = null;
    target.inputInfoId = null;
  }
}
