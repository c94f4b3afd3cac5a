/*
 * Wires the homepage fragment's views through ButterKnife. bind looks up nine views in the source
 * by resource id and stores each in the matching package-visible field of the target. It also
 * gives the three clickable rows a debouncing click listener, so their taps reach target.onClick.
 * unbind clears the same nine fields. bind must run after the layout exists, and unbind once its
 * views are no longer used, so the fragment keeps no references to a discarded layout.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

public class HomepageFragment$$ViewBinder<T extends HomepageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the description string when the id is absent
    // from the layout, so every id here must exist in the inflated layout; castView then converts
    // the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.fragment_homepage_shop_num, "field 'fragmentHomepageShopNum'");
    target.fragmentHomepageShopNum = finder.castView(view, R.id.fragment_homepage_shop_num, "field 'fragmentHomepageShopNum'");
    view = finder.findRequiredView(source, R.id.fragment_homepage_shop, "field 'fragmentHomepageShop' and method 'onClick'");
    target.fragmentHomepageShop = finder.castView(view, R.id.fragment_homepage_shop, "field 'fragmentHomepageShop'");
    // All three clickable rows share one target.onClick, which tells them apart by view id; the
    // debouncing listener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_homepage_active_num, "field 'fragmentHomepageActiveNum'");
    target.fragmentHomepageActiveNum = finder.castView(view, R.id.fragment_homepage_active_num, "field 'fragmentHomepageActiveNum'");
    view = finder.findRequiredView(source, R.id.fragment_homepage_active, "field 'fragmentHomepageActive' and method 'onClick'");
    target.fragmentHomepageActive = finder.castView(view, R.id.fragment_homepage_active, "field 'fragmentHomepageActive'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_homepage_service_num, "field 'fragmentHomepageServiceNum'");
    target.fragmentHomepageServiceNum = finder.castView(view, R.id.fragment_homepage_service_num, "field 'fragmentHomepageServiceNum'");
    view = finder.findRequiredView(source, R.id.fragment_homepage_service, "field 'fragmentHomepageService' and method 'onClick'");
    target.fragmentHomepageService = finder.castView(view, R.id.fragment_homepage_service, "field 'fragmentHomepageService'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The three content text views are bound but get no listener; only their row containers
    // respond to taps.
    view = finder.findRequiredView(source, R.id.fragment_homepage_shop_content, "field 'fragmentHomepageShopContent'");
    target.fragmentHomepageShopContent = finder.castView(view, R.id.fragment_homepage_shop_content, "field 'fragmentHomepageShopContent'");
    view = finder.findRequiredView(source, R.id.fragment_homepage_active_content, "field 'fragmentHomepageActiveContent'");
    target.fragmentHomepageActiveContent = finder.castView(view, R.id.fragment_homepage_active_content, "field 'fragmentHomepageActiveContent'");
    view = finder.findRequiredView(source, R.id.fragment_homepage_service_content, "field 'fragmentHomepageServiceContent'");
    target.fragmentHomepageServiceContent = finder.castView(view, R.id.fragment_homepage_service_content, "field 'fragmentHomepageServiceContent'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields set in bind; the fragment's pager field is not touched here.
    target.fragmentHomepageShopNum = null;
    target.fragmentHomepageShop = null;
    target.fragmentHomepageActiveNum = null;
    target.fragmentHomepageActive = null;
    target.fragmentHomepageServiceNum = null;
    target.fragmentHomepageService = null;
    target.fragmentHomepageShopContent = null;
    target.fragmentHomepageActiveContent = null;
    target.fragmentHomepageServiceContent = null;
  }
}
