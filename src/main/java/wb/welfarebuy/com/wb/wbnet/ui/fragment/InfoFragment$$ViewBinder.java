/*
 * Looks up each view of the InfoFragment layout by resource id, casts it to the type of the
 * matching fragment field and stores it there. It also routes clicks on four of those views to the
 * fragment's single onClick, which tells them apart by view id. ButterKnife.bind in the fragment's
 * onCreateView reaches bind, so the fields are usable only after that call. ButterKnife.unbind in
 * onDestroyView reaches unbind, which clears the same thirteen fields.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.widget.listview.NoScrollListview;
import wb.welfarebuy.com.wb.wbmethods.widget.parallax.ParallaxPtrFrameLayout;

/**
 * The type bound allows InfoFragment subclasses; the fields are written directly, so they must
 * stay non-private in InfoFragment.
 */
public class InfoFragment$$ViewBinder<T extends InfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error instead of returning null when the id is missing from
    // the inflated layout; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.info_store_name, "field 'infoStoreName'");
    target.infoStoreName = finder.castView(view, R.id.info_store_name, "field 'infoStoreName'");
    // The description mentions the method too, so a missing view reports both the field and the
    // click binding it would have set.
    view = finder.findRequiredView(source, R.id.info_store_bg, "field 'infoStoreBg' and method 'onClick'");
    target.infoStoreBg = finder.castView(view, R.id.info_store_bg, "field 'infoStoreBg'");
    // The debouncing listener ignores a second click that arrives while the first is still being
    // handled, so a double tap opens one dialog or screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.info_cost, "field 'infoCost' and method 'onClick'");
    target.infoCost = finder.castView(view, R.id.info_cost, "field 'infoCost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two list views only display data and get no click listener here.
    view = finder.findRequiredView(source, R.id.info_volume_listview, "field 'infoVolumeListview'");
    target.infoVolumeListview = finder.castView(view, R.id.info_volume_listview, "field 'infoVolumeListview'");
    view = finder.findRequiredView(source, R.id.info_gross_profit_listview, "field 'infoGrossProfitListview'");
    target.infoGrossProfitListview = finder.castView(view, R.id.info_gross_profit_listview, "field 'infoGrossProfitListview'");
    view = finder.findRequiredView(source, R.id.gross_bg, "field 'grossBg' and method 'onClick'");
    target.grossBg = finder.castView(view, R.id.gross_bg, "field 'grossBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.info_volum_data, "field 'infoVolumData'");
    target.infoVolumData = finder.castView(view, R.id.info_volum_data, "field 'infoVolumData'");
    view = finder.findRequiredView(source, R.id.info_update_time1, "field 'infoUpdateTime1'");
    target.infoUpdateTime1 = finder.castView(view, R.id.info_update_time1, "field 'infoUpdateTime1'");
    view = finder.findRequiredView(source, R.id.info_gross_data, "field 'infoGrossData'");
    target.infoGrossData = finder.castView(view, R.id.info_gross_data, "field 'infoGrossData'");
    view = finder.findRequiredView(source, R.id.info_update_time2, "field 'infoUpdateTime2'");
    target.infoUpdateTime2 = finder.castView(view, R.id.info_update_time2, "field 'infoUpdateTime2'");
    view = finder.findRequiredView(source, R.id.info_store_icon, "field 'infoStoreIcon'");
    target.infoStoreIcon = finder.castView(view, R.id.info_store_icon, "field 'infoStoreIcon'");
    // This pull-to-refresh container is the view whose handler the fragment installs in init, so
    // it must be bound first.
    view = finder.findRequiredView(source, R.id.parallax_layput, "field 'parallaxLayput'");
    target.parallaxLayput = finder.castView(view, R.id.parallax_layput, "field 'parallaxLayput'");
    view = finder.findRequiredView(source, R.id.turnover_bg, "field 'turnoverBg' and method 'onClick'");
    target.turnoverBg = finder.castView(view, R.id.turnover_bg, "field 'turnoverBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the fragment holding views after its view hierarchy is destroyed;
    // the click listeners stay on the views and go away with them.
    target.infoStoreName = null;
    target.infoStoreBg = null;
    target.infoCost = null;
    target.infoVolumeListview = null;
    target.infoGrossProfitListview = null;
    target.grossBg = null;
    target.infoVolumData = null;
    target.infoUpdateTime1 = null;
    target.infoGrossData = null;
    target.infoUpdateTime2 = null;
    target.infoStoreIcon = null;
    target.parallaxLayput = null;
    target.turnoverBg = null;
  }
}
