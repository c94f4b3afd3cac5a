/*
 * Wires the views of an inflated layout into a MyFragment's package-visible fields and routes
 * clicks on eight of them to its single onClick. bind looks up each id in source, casts the view
 * to the field's type and, for clickable rows, attaches a debouncing listener. unbind later sets
 * the same seventeen fields back to null. bind needs the layout to exist already, and unbind only
 * clears fields, so the listeners stay attached to the views.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wb.welfarebuy.investment.R;

/**
 * Generic over T, so the same binding serves MyFragment subclasses; ButterKnife.bind(this, view)
 * in MyFragment is what reaches this class.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each listener must be attached before the next
    // lookup overwrites it.
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so a
    // removed or renamed id stops binding here rather than leaving a null field. The text names
    // both the field and the method that depend on this view.
    view = finder.findRequiredView(source, R.id.my_item_bankcard, "field 'myItemBankcard' and method 'onClick'");
    // castView checks the found view against the field's declared type, so changing the element
    // type in the layout without changing the field makes binding fail here.
    target.myItemBankcard = finder.<RelativeLayout>castView(view, R.id.my_item_bankcard, "field 'myItemBankcard'");
    // Every clickable row funnels into the one target.onClick, which branches on the view id; the
    // debouncing listener filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onClick can read its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_item_withdrawals, "field 'myItemWithdrawals' and method 'onClick'");
    target.myItemWithdrawals = finder.<RelativeLayout>castView(view, R.id.my_item_withdrawals, "field 'myItemWithdrawals'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_item_join, "field 'myItemJoin' and method 'onClick'");
    target.myItemJoin = finder.<RelativeLayout>castView(view, R.id.my_item_join, "field 'myItemJoin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_item_security, "field 'myItemSecurity' and method 'onClick'");
    target.myItemSecurity = finder.<RelativeLayout>castView(view, R.id.my_item_security, "field 'myItemSecurity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_item_feedback, "field 'myItemFeedback' and method 'onClick'");
    target.myItemFeedback = finder.<RelativeLayout>castView(view, R.id.my_item_feedback, "field 'myItemFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_item_customerservice, "field 'myItemCustomerservice' and method 'onClick'");
    target.myItemCustomerservice = finder.<RelativeLayout>castView(view, R.id.my_item_customerservice, "field 'myItemCustomerservice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_item_setup, "field 'myItemSetup' and method 'onClick'");
    target.myItemSetup = finder.<RelativeLayout>castView(view, R.id.my_item_setup, "field 'myItemSetup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // myInfo is bound as a field only; this binder attaches no listener to it, unlike myInfoUser
    // just below.
    view = finder.findRequiredView(source, R.id.my_info, "field 'myInfo'");
    target.myInfo = finder.<RelativeLayout>castView(view, R.id.my_info, "field 'myInfo'");
    view = finder.findRequiredView(source, R.id.my_info_user, "field 'myInfoUser' and method 'onClick'");
    target.myInfoUser = finder.<RelativeLayout>castView(view, R.id.my_info_user, "field 'myInfoUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining eight views are display targets that MyFragment.Success fills; none of them
    // gets a listener.
    view = finder.findRequiredView(source, R.id.frgment_my_username, "field 'frgmentMyUsername'");
    target.frgmentMyUsername = finder.<TextView>castView(view, R.id.frgment_my_username, "field 'frgmentMyUsername'");
    view = finder.findRequiredView(source, R.id.frgment_my_img, "field 'frgmentMyImg'");
    target.frgmentMyImg = finder.<SimpleDraweeView>castView(view, R.id.frgment_my_img, "field 'frgmentMyImg'");
    view = finder.findRequiredView(source, R.id.frgment_my_accumulatedincome, "field 'frgmentMyAccumulatedincome'");
    target.frgmentMyAccumulatedincome = finder.<TextView>castView(view, R.id.frgment_my_accumulatedincome, "field 'frgmentMyAccumulatedincome'");
    view = finder.findRequiredView(source, R.id.frgment_my_bond, "field 'frgmentMyBond'");
    target.frgmentMyBond = finder.<TextView>castView(view, R.id.frgment_my_bond, "field 'frgmentMyBond'");
    view = finder.findRequiredView(source, R.id.frgment_my_balance, "field 'frgmentMyBalance'");
    target.frgmentMyBalance = finder.<TextView>castView(view, R.id.frgment_my_balance, "field 'frgmentMyBalance'");
    // The three flag TextViews hold the unit labels that setAssets switches per amount, paired in
    // order with accumulated income, bond and balance.
    view = finder.findRequiredView(source, R.id.frgment_my_price1_flag, "field 'frgmentMyPrice1Flag'");
    target.frgmentMyPrice1Flag = finder.<TextView>castView(view, R.id.frgment_my_price1_flag, "field 'frgmentMyPrice1Flag'");
    view = finder.findRequiredView(source, R.id.frgment_my_price2_flag, "field 'frgmentMyPrice2Flag'");
    target.frgmentMyPrice2Flag = finder.<TextView>castView(view, R.id.frgment_my_price2_flag, "field 'frgmentMyPrice2Flag'");
    view = finder.findRequiredView(source, R.id.frgment_my_price3_flag, "field 'frgmentMyPrice3Flag'");
    target.frgmentMyPrice3Flag = finder.<TextView>castView(view, R.id.frgment_my_price3_flag, "field 'frgmentMyPrice3Flag'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's references to a destroyed view; MyFragment.Success
    // tests frgmentMyUsername for null to detect this state. The click listeners are not removed
    // here.
    target.myItemBankcard = null;
    target.myItemWithdrawals = null;
    target.myItemJoin = null;
    target.myItemSecurity = null;
    target.myItemFeedback = null;
    target.myItemCustomerservice = null;
    target.myItemSetup = null;
    target.myInfo = null;
    target.myInfoUser = null;
    target.frgmentMyUsername = null;
    target.frgmentMyImg = null;
    target.frgmentMyAccumulatedincome = null;
    target.frgmentMyBond = null;
    target.frgmentMyBalance = null;
    target.frgmentMyPrice1Flag = null;
    target.frgmentMyPrice2Flag = null;
    target.frgmentMyPrice3Flag = null;
  }
}
