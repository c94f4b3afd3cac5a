/*
 * Binds the views of ActiveDetailsActivity. bind looks up each required view by its resource id in
 * the source, casts it to the field's type and stores it on the target. It also wires the back
 * icon's click to target.onClick through a debouncing listener. unbind clears every field that
 * bind set. The activity calls ButterKnife.bind(this) after setContentView, so the lookups see the
 * inflated layout.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.active;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.widget.view.PinChart;

/**
 * The type parameter lets the same binder fill the fields of ActiveDetailsActivity or of any
 * subclass of it.
 */
public class ActiveDetailsActivity$$ViewBinder<T extends wb.welfarebuy.com.wb.wbnet.ui.activity.active.ActiveDetailsActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder,
                               final T target,
                               Object source) {
        // view is kept in a local because the same lookup serves both the field and the click
        // listener.
        View view;
        // findRequiredView fails if the id is not in the layout; the description string names the
        // field and method in that error.
        view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
        target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
        // The debouncing listener drops repeat clicks that come before the current one is done, so
        // a double tap does not call finish twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // target.onClick takes no arguments, so the clicked view p0 is not passed on.
                target.onClick();
            }
        });
        // castView casts the view found to the declared field type, and fails with this
        // description if the layout's view has a different class.
        target.activedetailsPinchart = finder.castView(finder.findRequiredView(source, R.id.activedetails_pinchart, "field 'activedetailsPinchart'"), R.id.activedetails_pinchart, "field 'activedetailsPinchart'");
        target.activedetailsHistogramRecycler = finder.castView(finder.findRequiredView(source, R.id.activedetails_histogram_recycler, "field 'activedetailsHistogramRecycler'"), R.id.activedetails_histogram_recycler, "field 'activedetailsHistogramRecycler'");
        target.activedetailsHistogram2Recycler = finder.castView(finder.findRequiredView(source, R.id.activedetails_histogram2_recycler, "field 'activedetailsHistogram2Recycler'"), R.id.activedetails_histogram2_recycler, "field 'activedetailsHistogram2Recycler'");
        target.activedetailsTitle = finder.castView(finder.findRequiredView(source, R.id.activedetails_title, "field 'activedetailsTitle'"), R.id.activedetails_title, "field 'activedetailsTitle'");
        target.activedetailsForm = finder.castView(finder.findRequiredView(source, R.id.activedetails_form, "field 'activedetailsForm'"), R.id.activedetails_form, "field 'activedetailsForm'");
        target.activedetailsTime = finder.castView(finder.findRequiredView(source, R.id.activedetails_time, "field 'activedetailsTime'"), R.id.activedetails_time, "field 'activedetailsTime'");
        target.activedetailsShopname = finder.castView(finder.findRequiredView(source, R.id.activedetails_shopname, "field 'activedetailsShopname'"), R.id.activedetails_shopname, "field 'activedetailsShopname'");
        target.activedetailsAddressContext = finder.castView(finder.findRequiredView(source, R.id.activedetails_address_context, "field 'activedetailsAddressContext'"), R.id.activedetails_address_context, "field 'activedetailsAddressContext'");
        target.activedetailsUsername = finder.castView(finder.findRequiredView(source, R.id.activedetails_username, "field 'activedetailsUsername'"), R.id.activedetails_username, "field 'activedetailsUsername'");
        target.activedetailsAllUser = finder.castView(finder.findRequiredView(source, R.id.activedetails_all_user, "field 'activedetailsAllUser'"), R.id.activedetails_all_user, "field 'activedetailsAllUser'");
        target.activedetailsAllGoods = finder.castView(finder.findRequiredView(source, R.id.activedetails_all_goods, "field 'activedetailsAllGoods'"), R.id.activedetails_all_goods, "field 'activedetailsAllGoods'");
        target.activedetailsScrollview = finder.castView(finder.findRequiredView(source, R.id.activedetails_scrollview, "field 'activedetailsScrollview'"), R.id.activedetails_scrollview, "field 'activedetailsScrollview'");
        target.activedetailsIncomeshareLy = finder.castView(finder.findRequiredView(source, R.id.activedetails_incomeshare_ly, "field 'activedetailsIncomeshareLy'"), R.id.activedetails_incomeshare_ly, "field 'activedetailsIncomeshareLy'");
        target.activedetailsParticipantuserLy = finder.castView(finder.findRequiredView(source, R.id.activedetails_participantuser_ly, "field 'activedetailsParticipantuserLy'"), R.id.activedetails_participantuser_ly, "field 'activedetailsParticipantuserLy'");
        target.activedetailsCommodityturnoverLy = finder.castView(finder.findRequiredView(source, R.id.activedetails_commodityturnover_ly, "field 'activedetailsCommodityturnoverLy'"), R.id.activedetails_commodityturnover_ly, "field 'activedetailsCommodityturnoverLy'");
    }

    /**
     * Only the field references are cleared; the click listener set in bind stays on the view.
     */
    @Override public void unbind(T target) {
        target.tvTitlebarBackIcon = null;
        target.activedetailsPinchart = null;
        target.activedetailsHistogramRecycler = null;
        target.activedetailsHistogram2Recycler = null;
        target.activedetailsTitle = null;
        target.activedetailsForm = null;
        target.activedetailsTime = null;
        target.activedetailsShopname = null;
        target.activedetailsAddressContext = null;
        target.activedetailsUsername = null;
        target.activedetailsAllUser = null;
        target.activedetailsAllGoods = null;
        target.activedetailsScrollview = null;
        target.activedetailsIncomeshareLy = null;
        target.activedetailsParticipantuserLy = null;
        target.activedetailsCommodityturnoverLy = null;
    }
}
