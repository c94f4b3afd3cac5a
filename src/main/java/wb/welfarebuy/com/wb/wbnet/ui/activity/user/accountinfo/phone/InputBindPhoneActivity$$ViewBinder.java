/*
 * Connects the activity's fields and click handling to its layout for ButterKnife. bind looks up
 * each view by id in the source, casts it into the target's field, and gives the back icon,
 * confirm button and send-code button a listener that calls target.onClick. The two input fields
 * get no listener; the activity only reads their text. unbind clears the five fields again. bind
 * has to run after the activity has set its content view.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user.accountinfo.phone;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;

public class InputBindPhoneActivity$$ViewBinder<T extends InputBindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method, so ButterKnife can say which one failed
    // when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // The debouncing listener drops a click that comes right after another; onClick also runs its
    // own AntiShake check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.input_bindphone_btn, "field 'inputBindphoneBtn' and method 'onClick'");
    target.inputBindphoneBtn = finder.castView(view, R.id.input_bindphone_btn, "field 'inputBindphoneBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Only the two input fields are looked up without a listener, because the activity only reads
    // their text when validating.
    target.inputBindphonePhoneEd = finder.castView((View) finder.findRequiredView(source, R.id.input_bindphone_phone_ed, "field 'inputBindphonePhoneEd'"), R.id.input_bindphone_phone_ed, "field 'inputBindphonePhoneEd'");
    target.inputBindphonePhoneIncode = finder.castView((View) finder.findRequiredView(source, R.id.input_bindphone_phone_incode, "field 'inputBindphonePhoneIncode'"), R.id.input_bindphone_phone_incode, "field 'inputBindphonePhoneIncode'");
    view = finder.findRequiredView(source, R.id.input_bindphone_phone_sendcode, "field 'inputBindphonePhoneSendcode' and method 'onClick'");
    target.inputBindphonePhoneSendcode = finder.castView(view, R.id.input_bindphone_phone_sendcode, "field 'inputBindphonePhoneSendcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvTitlebarBackIcon = null;
    target.inputBindphoneBtn = null;
    target.inputBindphonePhoneEd = null;
    target.inputBindphonePhoneIncode = null;
    target.inputBindphonePhoneSendcode = null;
  }
}
