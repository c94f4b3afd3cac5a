/*
 * Wires FeedbackActivity's five view fields to the bound layout. bind looks up each id and casts
 * the view into its field. The back icon, the image view and the submit button each get a
 * debouncing listener that calls the activity's onClick, so all three share one click handler. The
 * text box and the counter get fields only and no listener. unbind sets all five fields back to
 * null, after which the activity must not touch them.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.widget.edittext.InputTypeEditText;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted description if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.feedbackTx = finder.castView(finder.findRequiredView(source, R.id.feedback_tx, "field 'feedbackTx'"), R.id.feedback_tx, "field 'feedbackTx'");
    view = finder.findRequiredView(source, R.id.my_feedback_img, "field 'myFeedbackImg' and method 'onClick'");
    target.myFeedbackImg = finder.castView(view, R.id.my_feedback_img, "field 'myFeedbackImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // feedbackTxNum receives the remaining-character text that the activity writes as the user
    // types.
    target.feedbackTxNum = finder.castView(finder.findRequiredView(source, R.id.feedback_tx_num, "field 'feedbackTxNum'"), R.id.feedback_tx_num, "field 'feedbackTxNum'");
    view = finder.findRequiredView(source, R.id.feedback_btn, "field 'feedbackBtn' and method 'onClick'");
    target.feedbackBtn = finder.castView(view, R.id.feedback_btn, "field 'feedbackBtn'");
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
    target.feedbackTx = null;
    target.myFeedbackImg = null;
    target.feedbackTxNum = null;
    target.feedbackBtn = null;
  }
}
