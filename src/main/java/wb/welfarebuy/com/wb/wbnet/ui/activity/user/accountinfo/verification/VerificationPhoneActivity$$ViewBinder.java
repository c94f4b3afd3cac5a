/*
 * Connects the verification-phone screen's views to its activity fields and routes taps to its
 * click handler. bind looks up each required view by resource ID in the source, casts it to the
 * field's type and stores it on the target. The back icon, send-code button and next button also
 * get a debouncing listener that forwards to target.onClick. unbind later clears the same five
 * fields.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.verification;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;

/**
 * Writing the target's fields directly needs them to be visible from this package, so the
 * activity's view fields cannot be made private.
 */
public class VerificationPhoneActivity$$ViewBinder<T extends wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.verification.VerificationPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error raised when the ID is missing from the layout,
    // naming both the field and the click method tied to it.
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = (TextView) finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // Taps that come in quick succession are dropped before they reach onClick, which applies its
    // own extra guard as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.verification_phone_sendcode, "field 'verificationPhoneSendcode' and method 'onClick'");
    target.verificationPhoneSendcode = (Button) finder.castView(view, R.id.verification_phone_sendcode, "field 'verificationPhoneSendcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.verification_phone_next, "field 'verificationPhoneNext' and method 'onClick'");
    target.verificationPhoneNext = (TextView) finder.castView(view, R.id.verification_phone_next, "field 'verificationPhoneNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The hint text and the code input are bound without listeners because onClick has no case for
    // them.
    view = (View) finder.findRequiredView(source, R.id.verification_phone_tx, "field 'verificationPhoneTx'");
    target.verificationPhoneTx = (TextView) finder.castView(view, R.id.verification_phone_tx, "field 'verificationPhoneTx'");
    view = (View) finder.findRequiredView(source, R.id.verification_phone_incode, "field 'verificationPhoneIncode'");
    target.verificationPhoneIncode = (InputTypeEditText) finder.castView(view, R.id.verification_phone_incode, "field 'verificationPhoneIncode'");
  }

  /**
   * Nulling the fields releases the view references, so any later use of them by the target would
   * hit null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.verificationPhoneSendcode = null;
    target.verificationPhoneNext = null;
    target.verificationPhoneTx = null;
    target.verificationPhoneIncode = null;
  }
}
