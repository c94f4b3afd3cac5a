/*
 * Connects MonthBillActivity's fields to the views in its layout. bind looks up each required id
 * in the source through the Finder, casts the view to the field's declared type, stores it on the
 * target, and gives the 17 clickable views a debounced listener that calls target.onClick. unbind
 * sets the same fields back to null. bind has to run before anything reads these fields; the
 * activity calls ButterKnife.bind(this) right after setContentView. A missing id or a wrong view
 * type throws during bind, so the layout and the activity's @Bind fields must stay in step.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.widget.listview.NoScrollListview;

/**
 * ButterKnife finds this binder at runtime by appending $$ViewBinder to the target's class name,
 * so the class name must track MonthBillActivity. Because of the generic bound T extends
 * MonthBillActivity, it can also fill the same fields on a subclass.
 */
public class MonthBillActivity$$ViewBinder<T extends MonthBillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only has to hold the latest view long enough for
    // the cast and, for clickable views, the listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the source, and the
    // quoted description goes into the message. This description names both a field and the
    // onClick method because the view feeds both.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    // castView returns the same view typed as the field's TextView. A view of another type makes
    // it throw instead of assigning.
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // DebouncingOnClickListener uses one shared enabled flag and posts its reset back to the main
    // thread. A second click on any of these debounced views before that reset runs is dropped, so
    // a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, so onClick can switch on its id. For this back
        // icon, that branch finishes the activity.
        target.onClick(p0);
      }
    });
    // The title only displays text and gets no listener; the activity rewrites it through its
    // titlebar helper in onCreate and again when a bill arrives.
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    // billTime through billCost are display-only header values. Success writes the bill period,
    // bonus, turnover, profit and expenditure into them.
    view = finder.findRequiredView(source, R.id.bill_time, "field 'billTime'");
    target.billTime = finder.castView(view, R.id.bill_time, "field 'billTime'");
    view = finder.findRequiredView(source, R.id.bill_bonus, "field 'billBonus'");
    target.billBonus = finder.castView(view, R.id.bill_bonus, "field 'billBonus'");
    view = finder.findRequiredView(source, R.id.bill_turnover, "field 'billTurnover'");
    target.billTurnover = finder.castView(view, R.id.bill_turnover, "field 'billTurnover'");
    view = finder.findRequiredView(source, R.id.bill_net_profit, "field 'billNetProfit'");
    target.billNetProfit = finder.castView(view, R.id.bill_net_profit, "field 'billNetProfit'");
    view = finder.findRequiredView(source, R.id.bill_cost, "field 'billCost'");
    target.billCost = finder.castView(view, R.id.bill_cost, "field 'billCost'");
    // The cast uses the project's NoScrollListview type. The activity only calls
    // setFocusable(false) on it after binding.
    view = finder.findRequiredView(source, R.id.bill_cost_lv, "field 'billCostLv'");
    target.billCostLv = finder.castView(view, R.id.bill_cost_lv, "field 'billCostLv'");
    // setOnClickListener also marks the view clickable. bind therefore has to run before Success
    // calls setClickable(false) on bill_sure; binding again afterwards would make a confirmed
    // bill's button clickable again.
    view = finder.findRequiredView(source, R.id.bill_sure, "field 'billSure' and method 'onClick'");
    target.billSure = finder.castView(view, R.id.bill_sure, "field 'billSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Arrives in onClick's bill_sure branch, which sends the stored bill id to the presenter
        // for confirmation.
        target.onClick(p0);
      }
    });
    // This container is the whole expense-detail section. Success shows it when the detail list
    // has entries and hides it with GONE when the list is null or empty.
    view = finder.findRequiredView(source, R.id.bill_cost_detail_bg, "field 'billCostDetailBg'");
    target.billCostDetailBg = finder.castView(view, R.id.bill_cost_detail_bg, "field 'billCostDetailBg'");
    // The personal bonus, store name and product cost fields are written by Success. Each one
    // changes only when its value in the bill data is non-null.
    view = finder.findRequiredView(source, R.id.bill_bonus_personal, "field 'billBonusPersonal'");
    target.billBonusPersonal = finder.castView(view, R.id.bill_bonus_personal, "field 'billBonusPersonal'");
    view = finder.findRequiredView(source, R.id.bill_store, "field 'billStore'");
    target.billStore = finder.castView(view, R.id.bill_store, "field 'billStore'");
    view = finder.findRequiredView(source, R.id.bill_product_cost, "field 'billProductCost'");
    target.billProductCost = finder.castView(view, R.id.bill_product_cost, "field 'billProductCost'");
    // Each expense row binds six views in a fixed order: type label, amount, arrow image,
    // clickable header, remarks text and remarks panel. Row 1 is the one Success fills for detail
    // code 1001.
    view = finder.findRequiredView(source, R.id.cost_item_type1, "field 'costItemType1'");
    target.costItemType1 = finder.castView(view, R.id.cost_item_type1, "field 'costItemType1'");
    view = finder.findRequiredView(source, R.id.cost_item_amount1, "field 'costItemAmount1'");
    target.costItemAmount1 = finder.castView(view, R.id.cost_item_amount1, "field 'costItemAmount1'");
    // The arrow image's background is swapped between the up and down drawables by showRemarks
    // each time the row header is tapped.
    view = finder.findRequiredView(source, R.id.cost_item_img1, "field 'costItemImg1'");
    target.costItemImg1 = finder.castView(view, R.id.cost_item_img1, "field 'costItemImg1'");
    // Only the row header gets a listener. A tap reaches onClick, which calls showRemarks with
    // this row's remarks panel and arrow.
    view = finder.findRequiredView(source, R.id.cost_item_ly1, "field 'costItemLy1' and method 'onClick'");
    target.costItemLy1 = finder.castView(view, R.id.cost_item_ly1, "field 'costItemLy1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // setItem writes the detail's remarks here, or a placeholder text when StringUtils.isEmpty
    // reports them empty.
    view = finder.findRequiredView(source, R.id.cost_item_bz1, "field 'costItemBz1'");
    target.costItemBz1 = finder.castView(view, R.id.cost_item_bz1, "field 'costItemBz1'");
    // The remarks panel takes no clicks of its own; its visibility only changes when the header
    // above it is tapped.
    view = finder.findRequiredView(source, R.id.cost_item_show_ly1, "field 'costItemShowLy1'");
    target.costItemShowLy1 = finder.castView(view, R.id.cost_item_show_ly1, "field 'costItemShowLy1'");
    // Row 2 is filled for detail code 1002. Its six lookups follow the same order as row 1.
    view = finder.findRequiredView(source, R.id.cost_item_type2, "field 'costItemType2'");
    target.costItemType2 = finder.castView(view, R.id.cost_item_type2, "field 'costItemType2'");
    view = finder.findRequiredView(source, R.id.cost_item_amount2, "field 'costItemAmount2'");
    target.costItemAmount2 = finder.castView(view, R.id.cost_item_amount2, "field 'costItemAmount2'");
    view = finder.findRequiredView(source, R.id.cost_item_img2, "field 'costItemImg2'");
    target.costItemImg2 = finder.castView(view, R.id.cost_item_img2, "field 'costItemImg2'");
    view = finder.findRequiredView(source, R.id.cost_item_ly2, "field 'costItemLy2' and method 'onClick'");
    target.costItemLy2 = finder.castView(view, R.id.cost_item_ly2, "field 'costItemLy2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cost_item_bz2, "field 'costItemBz2'");
    target.costItemBz2 = finder.castView(view, R.id.cost_item_bz2, "field 'costItemBz2'");
    view = finder.findRequiredView(source, R.id.cost_item_show_ly2, "field 'costItemShowLy2'");
    target.costItemShowLy2 = finder.castView(view, R.id.cost_item_show_ly2, "field 'costItemShowLy2'");
    // Row 3 is filled for detail code 1003.
    view = finder.findRequiredView(source, R.id.cost_item_type3, "field 'costItemType3'");
    target.costItemType3 = finder.castView(view, R.id.cost_item_type3, "field 'costItemType3'");
    view = finder.findRequiredView(source, R.id.cost_item_amount3, "field 'costItemAmount3'");
    target.costItemAmount3 = finder.castView(view, R.id.cost_item_amount3, "field 'costItemAmount3'");
    view = finder.findRequiredView(source, R.id.cost_item_img3, "field 'costItemImg3'");
    target.costItemImg3 = finder.castView(view, R.id.cost_item_img3, "field 'costItemImg3'");
    // As with every row header, this listener makes the header clickable, so the row toggles its
    // remarks panel from bind onwards.
    view = finder.findRequiredView(source, R.id.cost_item_ly3, "field 'costItemLy3' and method 'onClick'");
    target.costItemLy3 = finder.castView(view, R.id.cost_item_ly3, "field 'costItemLy3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cost_item_bz3, "field 'costItemBz3'");
    target.costItemBz3 = finder.castView(view, R.id.cost_item_bz3, "field 'costItemBz3'");
    view = finder.findRequiredView(source, R.id.cost_item_show_ly3, "field 'costItemShowLy3'");
    target.costItemShowLy3 = finder.castView(view, R.id.cost_item_show_ly3, "field 'costItemShowLy3'");
    // Row 4 is filled for detail code 1004.
    view = finder.findRequiredView(source, R.id.cost_item_type4, "field 'costItemType4'");
    target.costItemType4 = finder.castView(view, R.id.cost_item_type4, "field 'costItemType4'");
    view = finder.findRequiredView(source, R.id.cost_item_amount4, "field 'costItemAmount4'");
    target.costItemAmount4 = finder.castView(view, R.id.cost_item_amount4, "field 'costItemAmount4'");
    view = finder.findRequiredView(source, R.id.cost_item_img4, "field 'costItemImg4'");
    target.costItemImg4 = finder.castView(view, R.id.cost_item_img4, "field 'costItemImg4'");
    view = finder.findRequiredView(source, R.id.cost_item_ly4, "field 'costItemLy4' and method 'onClick'");
    target.costItemLy4 = finder.castView(view, R.id.cost_item_ly4, "field 'costItemLy4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cost_item_bz4, "field 'costItemBz4'");
    target.costItemBz4 = finder.castView(view, R.id.cost_item_bz4, "field 'costItemBz4'");
    view = finder.findRequiredView(source, R.id.cost_item_show_ly4, "field 'costItemShowLy4'");
    target.costItemShowLy4 = finder.castView(view, R.id.cost_item_show_ly4, "field 'costItemShowLy4'");
    // Row 5 is filled for detail code 1005.
    view = finder.findRequiredView(source, R.id.cost_item_type5, "field 'costItemType5'");
    target.costItemType5 = finder.castView(view, R.id.cost_item_type5, "field 'costItemType5'");
    view = finder.findRequiredView(source, R.id.cost_item_amount5, "field 'costItemAmount5'");
    target.costItemAmount5 = finder.castView(view, R.id.cost_item_amount5, "field 'costItemAmount5'");
    view = finder.findRequiredView(source, R.id.cost_item_img5, "field 'costItemImg5'");
    target.costItemImg5 = finder.castView(view, R.id.cost_item_img5, "field 'costItemImg5'");
    view = finder.findRequiredView(source, R.id.cost_item_ly5, "field 'costItemLy5' and method 'onClick'");
    target.costItemLy5 = finder.castView(view, R.id.cost_item_ly5, "field 'costItemLy5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cost_item_bz5, "field 'costItemBz5'");
    target.costItemBz5 = finder.castView(view, R.id.cost_item_bz5, "field 'costItemBz5'");
    view = finder.findRequiredView(source, R.id.cost_item_show_ly5, "field 'costItemShowLy5'");
    target.costItemShowLy5 = finder.castView(view, R.id.cost_item_show_ly5, "field 'costItemShowLy5'");
    // Row 6 is filled for detail code 1006.
    view = finder.findRequiredView(source, R.id.cost_item_type6, "field 'costItemType6'");
    target.costItemType6 = finder.castView(view, R.id.cost_item_type6, "field 'costItemType6'");
    view = finder.findRequiredView(source, R.id.cost_item_amount6, "field 'costItemAmount6'");
    target.costItemAmount6 = finder.castView(view, R.id.cost_item_amount6, "field 'costItemAmount6'");
    view = finder.findRequiredView(source, R.id.cost_item_img6, "field 'costItemImg6'");
    target.costItemImg6 = finder.castView(view, R.id.cost_item_img6, "field 'costItemImg6'");
    view = finder.findRequiredView(source, R.id.cost_item_ly6, "field 'costItemLy6' and method 'onClick'");
    target.costItemLy6 = finder.castView(view, R.id.cost_item_ly6, "field 'costItemLy6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cost_item_bz6, "field 'costItemBz6'");
    target.costItemBz6 = finder.castView(view, R.id.cost_item_bz6, "field 'costItemBz6'");
    view = finder.findRequiredView(source, R.id.cost_item_show_ly6, "field 'costItemShowLy6'");
    target.costItemShowLy6 = finder.castView(view, R.id.cost_item_show_ly6, "field 'costItemShowLy6'");
    // Row 7 is filled for detail code 1007.
    view = finder.findRequiredView(source, R.id.cost_item_type7, "field 'costItemType7'");
    target.costItemType7 = finder.castView(view, R.id.cost_item_type7, "field 'costItemType7'");
    view = finder.findRequiredView(source, R.id.cost_item_amount7, "field 'costItemAmount7'");
    target.costItemAmount7 = finder.castView(view, R.id.cost_item_amount7, "field 'costItemAmount7'");
    view = finder.findRequiredView(source, R.id.cost_item_img7, "field 'costItemImg7'");
    target.costItemImg7 = finder.castView(view, R.id.cost_item_img7, "field 'costItemImg7'");
    view = finder.findRequiredView(source, R.id.cost_item_ly7, "field 'costItemLy7' and method 'onClick'");
    target.costItemLy7 = finder.castView(view, R.id.cost_item_ly7, "field 'costItemLy7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cost_item_bz7, "field 'costItemBz7'");
    target.costItemBz7 = finder.castView(view, R.id.cost_item_bz7, "field 'costItemBz7'");
    view = finder.findRequiredView(source, R.id.cost_item_show_ly7, "field 'costItemShowLy7'");
    target.costItemShowLy7 = finder.castView(view, R.id.cost_item_show_ly7, "field 'costItemShowLy7'");
    // Row 8 is filled for detail code 1008.
    view = finder.findRequiredView(source, R.id.cost_item_type8, "field 'costItemType8'");
    target.costItemType8 = finder.castView(view, R.id.cost_item_type8, "field 'costItemType8'");
    view = finder.findRequiredView(source, R.id.cost_item_amount8, "field 'costItemAmount8'");
    target.costItemAmount8 = finder.castView(view, R.id.cost_item_amount8, "field 'costItemAmount8'");
    view = finder.findRequiredView(source, R.id.cost_item_img8, "field 'costItemImg8'");
    target.costItemImg8 = finder.castView(view, R.id.cost_item_img8, "field 'costItemImg8'");
    view = finder.findRequiredView(source, R.id.cost_item_ly8, "field 'costItemLy8' and method 'onClick'");
    target.costItemLy8 = finder.castView(view, R.id.cost_item_ly8, "field 'costItemLy8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cost_item_bz8, "field 'costItemBz8'");
    target.costItemBz8 = finder.castView(view, R.id.cost_item_bz8, "field 'costItemBz8'");
    view = finder.findRequiredView(source, R.id.cost_item_show_ly8, "field 'costItemShowLy8'");
    target.costItemShowLy8 = finder.castView(view, R.id.cost_item_show_ly8, "field 'costItemShowLy8'");
    // Row 9 is filled for detail code 1009.
    view = finder.findRequiredView(source, R.id.cost_item_type9, "field 'costItemType9'");
    target.costItemType9 = finder.castView(view, R.id.cost_item_type9, "field 'costItemType9'");
    view = finder.findRequiredView(source, R.id.cost_item_amount9, "field 'costItemAmount9'");
    target.costItemAmount9 = finder.castView(view, R.id.cost_item_amount9, "field 'costItemAmount9'");
    view = finder.findRequiredView(source, R.id.cost_item_img9, "field 'costItemImg9'");
    target.costItemImg9 = finder.castView(view, R.id.cost_item_img9, "field 'costItemImg9'");
    view = finder.findRequiredView(source, R.id.cost_item_ly9, "field 'costItemLy9' and method 'onClick'");
    target.costItemLy9 = finder.castView(view, R.id.cost_item_ly9, "field 'costItemLy9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cost_item_bz9, "field 'costItemBz9'");
    target.costItemBz9 = finder.castView(view, R.id.cost_item_bz9, "field 'costItemBz9'");
    view = finder.findRequiredView(source, R.id.cost_item_show_ly9, "field 'costItemShowLy9'");
    target.costItemShowLy9 = finder.castView(view, R.id.cost_item_show_ly9, "field 'costItemShowLy9'");
    // Row 10 is filled for detail code 1010.
    view = finder.findRequiredView(source, R.id.cost_item_type10, "field 'costItemType10'");
    target.costItemType10 = finder.castView(view, R.id.cost_item_type10, "field 'costItemType10'");
    view = finder.findRequiredView(source, R.id.cost_item_amount10, "field 'costItemAmount10'");
    target.costItemAmount10 = finder.castView(view, R.id.cost_item_amount10, "field 'costItemAmount10'");
    view = finder.findRequiredView(source, R.id.cost_item_img10, "field 'costItemImg10'");
    target.costItemImg10 = finder.castView(view, R.id.cost_item_img10, "field 'costItemImg10'");
    view = finder.findRequiredView(source, R.id.cost_item_ly10, "field 'costItemLy10' and method 'onClick'");
    target.costItemLy10 = finder.castView(view, R.id.cost_item_ly10, "field 'costItemLy10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cost_item_bz10, "field 'costItemBz10'");
    target.costItemBz10 = finder.castView(view, R.id.cost_item_bz10, "field 'costItemBz10'");
    view = finder.findRequiredView(source, R.id.cost_item_show_ly10, "field 'costItemShowLy10'");
    target.costItemShowLy10 = finder.castView(view, R.id.cost_item_show_ly10, "field 'costItemShowLy10'");
    // Row 11 is filled for detail code 1011, the last row before the numbering gap.
    view = finder.findRequiredView(source, R.id.cost_item_type11, "field 'costItemType11'");
    target.costItemType11 = finder.castView(view, R.id.cost_item_type11, "field 'costItemType11'");
    view = finder.findRequiredView(source, R.id.cost_item_amount11, "field 'costItemAmount11'");
    target.costItemAmount11 = finder.castView(view, R.id.cost_item_amount11, "field 'costItemAmount11'");
    view = finder.findRequiredView(source, R.id.cost_item_img11, "field 'costItemImg11'");
    target.costItemImg11 = finder.castView(view, R.id.cost_item_img11, "field 'costItemImg11'");
    view = finder.findRequiredView(source, R.id.cost_item_ly11, "field 'costItemLy11' and method 'onClick'");
    target.costItemLy11 = finder.castView(view, R.id.cost_item_ly11, "field 'costItemLy11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cost_item_bz11, "field 'costItemBz11'");
    target.costItemBz11 = finder.castView(view, R.id.cost_item_bz11, "field 'costItemBz11'");
    view = finder.findRequiredView(source, R.id.cost_item_show_ly11, "field 'costItemShowLy11'");
    target.costItemShowLy11 = finder.castView(view, R.id.cost_item_show_ly11, "field 'costItemShowLy11'");
    // The ids jump from 11 to 13 because the layout has no row 12. Success has no branch for code
    // 1012 either, so a detail with that code matches no row and is skipped.
    view = finder.findRequiredView(source, R.id.cost_item_type13, "field 'costItemType13'");
    target.costItemType13 = finder.castView(view, R.id.cost_item_type13, "field 'costItemType13'");
    view = finder.findRequiredView(source, R.id.cost_item_amount13, "field 'costItemAmount13'");
    target.costItemAmount13 = finder.castView(view, R.id.cost_item_amount13, "field 'costItemAmount13'");
    view = finder.findRequiredView(source, R.id.cost_item_img13, "field 'costItemImg13'");
    target.costItemImg13 = finder.castView(view, R.id.cost_item_img13, "field 'costItemImg13'");
    view = finder.findRequiredView(source, R.id.cost_item_ly13, "field 'costItemLy13' and method 'onClick'");
    target.costItemLy13 = finder.castView(view, R.id.cost_item_ly13, "field 'costItemLy13'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cost_item_bz13, "field 'costItemBz13'");
    target.costItemBz13 = finder.castView(view, R.id.cost_item_bz13, "field 'costItemBz13'");
    view = finder.findRequiredView(source, R.id.cost_item_show_ly13, "field 'costItemShowLy13'");
    target.costItemShowLy13 = finder.castView(view, R.id.cost_item_show_ly13, "field 'costItemShowLy13'");
    // Row 14 is filled for detail code 1014.
    view = finder.findRequiredView(source, R.id.cost_item_type14, "field 'costItemType14'");
    target.costItemType14 = finder.castView(view, R.id.cost_item_type14, "field 'costItemType14'");
    view = finder.findRequiredView(source, R.id.cost_item_amount14, "field 'costItemAmount14'");
    target.costItemAmount14 = finder.castView(view, R.id.cost_item_amount14, "field 'costItemAmount14'");
    view = finder.findRequiredView(source, R.id.cost_item_img14, "field 'costItemImg14'");
    target.costItemImg14 = finder.castView(view, R.id.cost_item_img14, "field 'costItemImg14'");
    view = finder.findRequiredView(source, R.id.cost_item_ly14, "field 'costItemLy14' and method 'onClick'");
    target.costItemLy14 = finder.castView(view, R.id.cost_item_ly14, "field 'costItemLy14'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cost_item_bz14, "field 'costItemBz14'");
    target.costItemBz14 = finder.castView(view, R.id.cost_item_bz14, "field 'costItemBz14'");
    view = finder.findRequiredView(source, R.id.cost_item_show_ly14, "field 'costItemShowLy14'");
    target.costItemShowLy14 = finder.castView(view, R.id.cost_item_show_ly14, "field 'costItemShowLy14'");
    // Row 15 is filled for detail code 1015.
    view = finder.findRequiredView(source, R.id.cost_item_type15, "field 'costItemType15'");
    target.costItemType15 = finder.castView(view, R.id.cost_item_type15, "field 'costItemType15'");
    view = finder.findRequiredView(source, R.id.cost_item_amount15, "field 'costItemAmount15'");
    target.costItemAmount15 = finder.castView(view, R.id.cost_item_amount15, "field 'costItemAmount15'");
    view = finder.findRequiredView(source, R.id.cost_item_img15, "field 'costItemImg15'");
    target.costItemImg15 = finder.castView(view, R.id.cost_item_img15, "field 'costItemImg15'");
    view = finder.findRequiredView(source, R.id.cost_item_ly15, "field 'costItemLy15' and method 'onClick'");
    target.costItemLy15 = finder.castView(view, R.id.cost_item_ly15, "field 'costItemLy15'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cost_item_bz15, "field 'costItemBz15'");
    target.costItemBz15 = finder.castView(view, R.id.cost_item_bz15, "field 'costItemBz15'");
    view = finder.findRequiredView(source, R.id.cost_item_show_ly15, "field 'costItemShowLy15'");
    target.costItemShowLy15 = finder.castView(view, R.id.cost_item_show_ly15, "field 'costItemShowLy15'");
    // Row 16 is the last row and is filled for detail code 1016.
    view = finder.findRequiredView(source, R.id.cost_item_type16, "field 'costItemType16'");
    target.costItemType16 = finder.castView(view, R.id.cost_item_type16, "field 'costItemType16'");
    view = finder.findRequiredView(source, R.id.cost_item_amount16, "field 'costItemAmount16'");
    target.costItemAmount16 = finder.castView(view, R.id.cost_item_amount16, "field 'costItemAmount16'");
    view = finder.findRequiredView(source, R.id.cost_item_img16, "field 'costItemImg16'");
    target.costItemImg16 = finder.castView(view, R.id.cost_item_img16, "field 'costItemImg16'");
    view = finder.findRequiredView(source, R.id.cost_item_ly16, "field 'costItemLy16' and method 'onClick'");
    target.costItemLy16 = finder.castView(view, R.id.cost_item_ly16, "field 'costItemLy16'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cost_item_bz16, "field 'costItemBz16'");
    target.costItemBz16 = finder.castView(view, R.id.cost_item_bz16, "field 'costItemBz16'");
    view = finder.findRequiredView(source, R.id.cost_item_show_ly16, "field 'costItemShowLy16'");
    // This is the 103rd assignment. Every @Bind field in the activity has one find-and-cast pair
    // here and one null assignment in unbind.
    target.costItemShowLy16 = finder.castView(view, R.id.cost_item_show_ly16, "field 'costItemShowLy16'");
  }

  /**
   * unbind only nulls the fields; the listeners attached in bind stay on their views and still
   * reference the target. If a presenter callback reaches Success after this, the null fields
   * throw inside its try block and the exception is only printed.
   */
  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order bind assigned them: the header views first, then
    // the six views of each row from 1 to 16, skipping 12.
    target.tvTitlebarBackIcon = null;
    target.tvTitlebarTitle = null;
    target.billTime = null;
    target.billBonus = null;
    target.billTurnover = null;
    target.billNetProfit = null;
    target.billCost = null;
    target.billCostLv = null;
    target.billSure = null;
    target.billCostDetailBg = null;
    target.billBonusPersonal = null;
    target.billStore = null;
    target.billProductCost = null;
    target.costItemType1 = null;
    target.costItemAmount1 = null;
    target.costItemImg1 = null;
    target.costItemLy1 = null;
    target.costItemBz1 = null;
    target.costItemShowLy1 = null;
    target.costItemType2 = null;
    target.costItemAmount2 = null;
    target.costItemImg2 = null;
    target.costItemLy2 = null;
    target.costItemBz2 = null;
    target.costItemShowLy2 = null;
    target.costItemType3 = null;
    target.costItemAmount3 = null;
    target.costItemImg3 = null;
    target.costItemLy3 = null;
    target.costItemBz3 = null;
    target.costItemShowLy3 = null;
    target.costItemType4 = null;
    target.costItemAmount4 = null;
    target.costItemImg4 = null;
    target.costItemLy4 = null;
    target.costItemBz4 = null;
    target.costItemShowLy4 = null;
    target.costItemType5 = null;
    target.costItemAmount5 = null;
    target.costItemImg5 = null;
    target.costItemLy5 = null;
    target.costItemBz5 = null;
    target.costItemShowLy5 = null;
    target.costItemType6 = null;
    target.costItemAmount6 = null;
    target.costItemImg6 = null;
    target.costItemLy6 = null;
    target.costItemBz6 = null;
    target.costItemShowLy6 = null;
    target.costItemType7 = null;
    target.costItemAmount7 = null;
    target.costItemImg7 = null;
    target.costItemLy7 = null;
    target.costItemBz7 = null;
    target.costItemShowLy7 = null;
    target.costItemType8 = null;
    target.costItemAmount8 = null;
    target.costItemImg8 = null;
    target.costItemLy8 = null;
    target.costItemBz8 = null;
    target.costItemShowLy8 = null;
    target.costItemType9 = null;
    target.costItemAmount9 = null;
    target.costItemImg9 = null;
    target.costItemLy9 = null;
    target.costItemBz9 = null;
    target.costItemShowLy9 = null;
    target.costItemType10 = null;
    target.costItemAmount10 = null;
    target.costItemImg10 = null;
    target.costItemLy10 = null;
    target.costItemBz10 = null;
    target.costItemShowLy10 = null;
    target.costItemType11 = null;
    target.costItemAmount11 = null;
    target.costItemImg11 = null;
    target.costItemLy11 = null;
    target.costItemBz11 = null;
    target.costItemShowLy11 = null;
    // As in bind, the list goes straight from row 11 to row 13.
    target.costItemType13 = null;
    target.costItemAmount13 = null;
    target.costItemImg13 = null;
    target.costItemLy13 = null;
    target.costItemBz13 = null;
    target.costItemShowLy13 = null;
    target.costItemType14 = null;
    target.costItemAmount14 = null;
    target.costItemImg14 = null;
    target.costItemLy14 = null;
    target.costItemBz14 = null;
    target.costItemShowLy14 = null;
    target.costItemType15 = null;
    target.costItemAmount15 = null;
    target.costItemImg15 = null;
    target.costItemLy15 = null;
    target.costItemBz15 = null;
    target.costItemShowLy15 = null;
    target.costItemType16 = null;
    target.costItemAmount16 = null;
    target.costItemImg16 = null;
    target.costItemLy16 = null;
    target.costItemBz16 = null;
    // After this line no view field of the target holds a view.
    target.costItemShowLy16 = null;
  }
}
