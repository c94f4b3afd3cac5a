/*
 * Connects CostDetailActivity's view fields to the views of its layout and sends their clicks to
 * its onClick. bind looks up each id in source, casts the view to the field's type and stores it
 * on target. Seventeen views get a debouncing listener that passes the clicked view to
 * target.onClick, which switches on the view's id: the left button, the year label and the fifteen
 * row headers. unbind sets the same 97 fields back to null. bind must run after the layout is in
 * place, because every lookup is required and fails when an id is missing.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.info;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wb.welfarebuy.investment.R;

/**
 * Generic over T, so this binder serves CostDetailActivity or any subclass of it. The activity's
 * fields have package access, which lets this class, in the same package, assign them directly
 * with no reflection.
 */
public class CostDetailActivity$$ViewBinder<T extends wb.welfarebuy.com.wb.wbnet.ui.activity.info.CostDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind(this) in the activity's onCreate leads here with source set to the activity
   * itself, so finder resolves ids inside the activity's content view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view, so the one instance found is both stored on the field and
    // given the listener. A fresh lookup could not hand back a different object between those two
    // steps.
    View view;
    // findRequiredView throws IllegalStateException when no view has this id, and the message
    // quotes the description. That description names both the field and the onClick method, so a
    // missing id is reported against both.
    view = finder.findRequiredView(source, R.id.cost_left_btn, "field 'costLeftBtn' and method 'onClick'");
    // castView casts the found view to the field's declared type, here TextView. A view of another
    // type causes an IllegalStateException that names the field, not a bare ClassCastException.
    target.costLeftBtn = finder.castView(view, R.id.cost_left_btn, "field 'costLeftBtn'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending. Its enabled flag is shared by all such listeners and is reset by a runnable
    // posted to the clicked view, so taps on two bound views in the same frame fire only the
    // first.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // p0 is the clicked view itself. CostDetailActivity.onClick switches on p0.getId(), so
          // passing it unchanged is what tells the seventeen listeners apart.
          target.onClick(p0);
        }
      });
    // The year label is both displayed and clickable. Once a year list exists, onClick answers its
    // clicks by opening the year popup.
    view = finder.findRequiredView(source, R.id.cost_tv_select_year, "field 'costTvSelectYear' and method 'onClick'");
    target.costTvSelectYear = finder.castView(view, R.id.cost_tv_select_year, "field 'costTvSelectYear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views that take no clicks are found and cast in one expression, so no local variable is
    // needed. This one is the month grid, whose adapter the activity replaces whenever the year
    // changes.
    target.costGridview = finder.castView(finder.findRequiredView(source, R.id.cost_gridview, "field 'costGridview'"), R.id.cost_gridview, "field 'costGridview'");
    // This label and the next two hold the three totals. CostDetailActivity.Success writes them
    // with "元" appended, or "0元" each when the response is null.
    target.costShareOutBonus = finder.castView(finder.findRequiredView(source, R.id.cost_share_out_bonus, "field 'costShareOutBonus'"), R.id.cost_share_out_bonus, "field 'costShareOutBonus'");
    target.costNetProfits = finder.castView(finder.findRequiredView(source, R.id.cost_net_profits, "field 'costNetProfits'"), R.id.cost_net_profits, "field 'costNetProfits'");
    target.costCost = finder.castView(finder.findRequiredView(source, R.id.cost_cost, "field 'costCost'"), R.id.cost_cost, "field 'costCost'");
    // The activity gives this list an adapter only when a response carries no list, and then the
    // adapter is empty.
    target.costDetailLv = finder.castView(finder.findRequiredView(source, R.id.cost_detail_lv, "field 'costDetailLv'"), R.id.cost_detail_lv, "field 'costDetailLv'");
    // Start of row 1. Each row binds six views: a type label, an amount, an arrow image, a
    // clickable header layout, a remarks text and a remarks container. Success fills row 1 through
    // setItem when an entry's item code is "1001".
    target.costItemType1 = finder.castView(finder.findRequiredView(source, R.id.cost_item_type1, "field 'costItemType1'"), R.id.cost_item_type1, "field 'costItemType1'");
    target.costItemAmount1 = finder.castView(finder.findRequiredView(source, R.id.cost_item_amount1, "field 'costItemAmount1'"), R.id.cost_item_amount1, "field 'costItemAmount1'");
    target.costItemImg1 = finder.castView(finder.findRequiredView(source, R.id.cost_item_img1, "field 'costItemImg1'"), R.id.cost_item_img1, "field 'costItemImg1'");
    // The header is the only clickable view in a row. Its click reaches onClick and then
    // showRemarks, which toggles the row's ShowLy container and swaps the Img arrow between its up
    // and down drawables.
    view = finder.findRequiredView(source, R.id.cost_item_ly1, "field 'costItemLy1' and method 'onClick'");
    target.costItemLy1 = finder.castView(view, R.id.cost_item_ly1, "field 'costItemLy1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The remarks text. setItem puts the entry's remarks here, or "无" when they are empty.
    target.costItemBz1 = finder.castView(finder.findRequiredView(source, R.id.cost_item_bz1, "field 'costItemBz1'"), R.id.cost_item_bz1, "field 'costItemBz1'");
    // The remarks container starts each response hidden: clearRemarks sets it to GONE before any
    // row is filled, and only a header click shows it.
    target.costItemShowLy1 = finder.castView(finder.findRequiredView(source, R.id.cost_item_show_ly1, "field 'costItemShowLy1'"), R.id.cost_item_show_ly1, "field 'costItemShowLy1'");
    // Rows 2 through 11 repeat row 1's six-view pattern. Row n is filled for item code 1000 + n,
    // so code "1002" lands here and code "1007" lands in row 7.
    target.costItemType2 = finder.castView(finder.findRequiredView(source, R.id.cost_item_type2, "field 'costItemType2'"), R.id.cost_item_type2, "field 'costItemType2'");
    target.costItemAmount2 = finder.castView(finder.findRequiredView(source, R.id.cost_item_amount2, "field 'costItemAmount2'"), R.id.cost_item_amount2, "field 'costItemAmount2'");
    target.costItemImg2 = finder.castView(finder.findRequiredView(source, R.id.cost_item_img2, "field 'costItemImg2'"), R.id.cost_item_img2, "field 'costItemImg2'");
    // For every header the binder first finds the view, then casts it into the field, then
    // attaches the listener. Keeping the field assignment before the listener means the field is
    // already set if the view is clicked.
    view = finder.findRequiredView(source, R.id.cost_item_ly2, "field 'costItemLy2' and method 'onClick'");
    target.costItemLy2 = finder.castView(view, R.id.cost_item_ly2, "field 'costItemLy2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.costItemBz2 = finder.castView(finder.findRequiredView(source, R.id.cost_item_bz2, "field 'costItemBz2'"), R.id.cost_item_bz2, "field 'costItemBz2'");
    target.costItemShowLy2 = finder.castView(finder.findRequiredView(source, R.id.cost_item_show_ly2, "field 'costItemShowLy2'"), R.id.cost_item_show_ly2, "field 'costItemShowLy2'");
    target.costItemType3 = finder.castView(finder.findRequiredView(source, R.id.cost_item_type3, "field 'costItemType3'"), R.id.cost_item_type3, "field 'costItemType3'");
    target.costItemAmount3 = finder.castView(finder.findRequiredView(source, R.id.cost_item_amount3, "field 'costItemAmount3'"), R.id.cost_item_amount3, "field 'costItemAmount3'");
    target.costItemImg3 = finder.castView(finder.findRequiredView(source, R.id.cost_item_img3, "field 'costItemImg3'"), R.id.cost_item_img3, "field 'costItemImg3'");
    view = finder.findRequiredView(source, R.id.cost_item_ly3, "field 'costItemLy3' and method 'onClick'");
    target.costItemLy3 = finder.castView(view, R.id.cost_item_ly3, "field 'costItemLy3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.costItemBz3 = finder.castView(finder.findRequiredView(source, R.id.cost_item_bz3, "field 'costItemBz3'"), R.id.cost_item_bz3, "field 'costItemBz3'");
    target.costItemShowLy3 = finder.castView(finder.findRequiredView(source, R.id.cost_item_show_ly3, "field 'costItemShowLy3'"), R.id.cost_item_show_ly3, "field 'costItemShowLy3'");
    target.costItemType4 = finder.castView(finder.findRequiredView(source, R.id.cost_item_type4, "field 'costItemType4'"), R.id.cost_item_type4, "field 'costItemType4'");
    target.costItemAmount4 = finder.castView(finder.findRequiredView(source, R.id.cost_item_amount4, "field 'costItemAmount4'"), R.id.cost_item_amount4, "field 'costItemAmount4'");
    target.costItemImg4 = finder.castView(finder.findRequiredView(source, R.id.cost_item_img4, "field 'costItemImg4'"), R.id.cost_item_img4, "field 'costItemImg4'");
    // Each header gets its own anonymous listener instance, but all of them forward to the same
    // onClick. Adding a row therefore needs a matching case for its header id in that switch.
    view = finder.findRequiredView(source, R.id.cost_item_ly4, "field 'costItemLy4' and method 'onClick'");
    target.costItemLy4 = finder.castView(view, R.id.cost_item_ly4, "field 'costItemLy4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.costItemBz4 = finder.castView(finder.findRequiredView(source, R.id.cost_item_bz4, "field 'costItemBz4'"), R.id.cost_item_bz4, "field 'costItemBz4'");
    target.costItemShowLy4 = finder.castView(finder.findRequiredView(source, R.id.cost_item_show_ly4, "field 'costItemShowLy4'"), R.id.cost_item_show_ly4, "field 'costItemShowLy4'");
    // Row 5. Success fills it for code "1005", and it is hidden again by clearRemarks at the start
    // of the next response.
    target.costItemType5 = finder.castView(finder.findRequiredView(source, R.id.cost_item_type5, "field 'costItemType5'"), R.id.cost_item_type5, "field 'costItemType5'");
    target.costItemAmount5 = finder.castView(finder.findRequiredView(source, R.id.cost_item_amount5, "field 'costItemAmount5'"), R.id.cost_item_amount5, "field 'costItemAmount5'");
    target.costItemImg5 = finder.castView(finder.findRequiredView(source, R.id.cost_item_img5, "field 'costItemImg5'"), R.id.cost_item_img5, "field 'costItemImg5'");
    view = finder.findRequiredView(source, R.id.cost_item_ly5, "field 'costItemLy5' and method 'onClick'");
    target.costItemLy5 = finder.castView(view, R.id.cost_item_ly5, "field 'costItemLy5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.costItemBz5 = finder.castView(finder.findRequiredView(source, R.id.cost_item_bz5, "field 'costItemBz5'"), R.id.cost_item_bz5, "field 'costItemBz5'");
    target.costItemShowLy5 = finder.castView(finder.findRequiredView(source, R.id.cost_item_show_ly5, "field 'costItemShowLy5'"), R.id.cost_item_show_ly5, "field 'costItemShowLy5'");
    target.costItemType6 = finder.castView(finder.findRequiredView(source, R.id.cost_item_type6, "field 'costItemType6'"), R.id.cost_item_type6, "field 'costItemType6'");
    target.costItemAmount6 = finder.castView(finder.findRequiredView(source, R.id.cost_item_amount6, "field 'costItemAmount6'"), R.id.cost_item_amount6, "field 'costItemAmount6'");
    target.costItemImg6 = finder.castView(finder.findRequiredView(source, R.id.cost_item_img6, "field 'costItemImg6'"), R.id.cost_item_img6, "field 'costItemImg6'");
    view = finder.findRequiredView(source, R.id.cost_item_ly6, "field 'costItemLy6' and method 'onClick'");
    target.costItemLy6 = finder.castView(view, R.id.cost_item_ly6, "field 'costItemLy6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.costItemBz6 = finder.castView(finder.findRequiredView(source, R.id.cost_item_bz6, "field 'costItemBz6'"), R.id.cost_item_bz6, "field 'costItemBz6'");
    target.costItemShowLy6 = finder.castView(finder.findRequiredView(source, R.id.cost_item_show_ly6, "field 'costItemShowLy6'"), R.id.cost_item_show_ly6, "field 'costItemShowLy6'");
    // Row 7, filled for code "1007". Like every row, it stays GONE when the response has no entry
    // with its code.
    target.costItemType7 = finder.castView(finder.findRequiredView(source, R.id.cost_item_type7, "field 'costItemType7'"), R.id.cost_item_type7, "field 'costItemType7'");
    target.costItemAmount7 = finder.castView(finder.findRequiredView(source, R.id.cost_item_amount7, "field 'costItemAmount7'"), R.id.cost_item_amount7, "field 'costItemAmount7'");
    target.costItemImg7 = finder.castView(finder.findRequiredView(source, R.id.cost_item_img7, "field 'costItemImg7'"), R.id.cost_item_img7, "field 'costItemImg7'");
    view = finder.findRequiredView(source, R.id.cost_item_ly7, "field 'costItemLy7' and method 'onClick'");
    target.costItemLy7 = finder.castView(view, R.id.cost_item_ly7, "field 'costItemLy7'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.costItemBz7 = finder.castView(finder.findRequiredView(source, R.id.cost_item_bz7, "field 'costItemBz7'"), R.id.cost_item_bz7, "field 'costItemBz7'");
    target.costItemShowLy7 = finder.castView(finder.findRequiredView(source, R.id.cost_item_show_ly7, "field 'costItemShowLy7'"), R.id.cost_item_show_ly7, "field 'costItemShowLy7'");
    target.costItemType8 = finder.castView(finder.findRequiredView(source, R.id.cost_item_type8, "field 'costItemType8'"), R.id.cost_item_type8, "field 'costItemType8'");
    target.costItemAmount8 = finder.castView(finder.findRequiredView(source, R.id.cost_item_amount8, "field 'costItemAmount8'"), R.id.cost_item_amount8, "field 'costItemAmount8'");
    target.costItemImg8 = finder.castView(finder.findRequiredView(source, R.id.cost_item_img8, "field 'costItemImg8'"), R.id.cost_item_img8, "field 'costItemImg8'");
    view = finder.findRequiredView(source, R.id.cost_item_ly8, "field 'costItemLy8' and method 'onClick'");
    target.costItemLy8 = finder.castView(view, R.id.cost_item_ly8, "field 'costItemLy8'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.costItemBz8 = finder.castView(finder.findRequiredView(source, R.id.cost_item_bz8, "field 'costItemBz8'"), R.id.cost_item_bz8, "field 'costItemBz8'");
    target.costItemShowLy8 = finder.castView(finder.findRequiredView(source, R.id.cost_item_show_ly8, "field 'costItemShowLy8'"), R.id.cost_item_show_ly8, "field 'costItemShowLy8'");
    // Row 9, filled for code "1009". The amount view receives the value from
    // InfoFragment.doubleSaveTwo with "元" appended.
    target.costItemType9 = finder.castView(finder.findRequiredView(source, R.id.cost_item_type9, "field 'costItemType9'"), R.id.cost_item_type9, "field 'costItemType9'");
    target.costItemAmount9 = finder.castView(finder.findRequiredView(source, R.id.cost_item_amount9, "field 'costItemAmount9'"), R.id.cost_item_amount9, "field 'costItemAmount9'");
    target.costItemImg9 = finder.castView(finder.findRequiredView(source, R.id.cost_item_img9, "field 'costItemImg9'"), R.id.cost_item_img9, "field 'costItemImg9'");
    view = finder.findRequiredView(source, R.id.cost_item_ly9, "field 'costItemLy9' and method 'onClick'");
    target.costItemLy9 = finder.castView(view, R.id.cost_item_ly9, "field 'costItemLy9'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.costItemBz9 = finder.castView(finder.findRequiredView(source, R.id.cost_item_bz9, "field 'costItemBz9'"), R.id.cost_item_bz9, "field 'costItemBz9'");
    target.costItemShowLy9 = finder.castView(finder.findRequiredView(source, R.id.cost_item_show_ly9, "field 'costItemShowLy9'"), R.id.cost_item_show_ly9, "field 'costItemShowLy9'");
    // Row 10, filled for code "1010".
    target.costItemType10 = finder.castView(finder.findRequiredView(source, R.id.cost_item_type10, "field 'costItemType10'"), R.id.cost_item_type10, "field 'costItemType10'");
    target.costItemAmount10 = finder.castView(finder.findRequiredView(source, R.id.cost_item_amount10, "field 'costItemAmount10'"), R.id.cost_item_amount10, "field 'costItemAmount10'");
    target.costItemImg10 = finder.castView(finder.findRequiredView(source, R.id.cost_item_img10, "field 'costItemImg10'"), R.id.cost_item_img10, "field 'costItemImg10'");
    view = finder.findRequiredView(source, R.id.cost_item_ly10, "field 'costItemLy10' and method 'onClick'");
    target.costItemLy10 = finder.castView(view, R.id.cost_item_ly10, "field 'costItemLy10'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.costItemBz10 = finder.castView(finder.findRequiredView(source, R.id.cost_item_bz10, "field 'costItemBz10'"), R.id.cost_item_bz10, "field 'costItemBz10'");
    target.costItemShowLy10 = finder.castView(finder.findRequiredView(source, R.id.cost_item_show_ly10, "field 'costItemShowLy10'"), R.id.cost_item_show_ly10, "field 'costItemShowLy10'");
    // Row 11, filled for code "1011". This is the last row before the numbering skips.
    target.costItemType11 = finder.castView(finder.findRequiredView(source, R.id.cost_item_type11, "field 'costItemType11'"), R.id.cost_item_type11, "field 'costItemType11'");
    target.costItemAmount11 = finder.castView(finder.findRequiredView(source, R.id.cost_item_amount11, "field 'costItemAmount11'"), R.id.cost_item_amount11, "field 'costItemAmount11'");
    target.costItemImg11 = finder.castView(finder.findRequiredView(source, R.id.cost_item_img11, "field 'costItemImg11'"), R.id.cost_item_img11, "field 'costItemImg11'");
    view = finder.findRequiredView(source, R.id.cost_item_ly11, "field 'costItemLy11' and method 'onClick'");
    target.costItemLy11 = finder.castView(view, R.id.cost_item_ly11, "field 'costItemLy11'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.costItemBz11 = finder.castView(finder.findRequiredView(source, R.id.cost_item_bz11, "field 'costItemBz11'"), R.id.cost_item_bz11, "field 'costItemBz11'");
    target.costItemShowLy11 = finder.castView(finder.findRequiredView(source, R.id.cost_item_show_ly11, "field 'costItemShowLy11'"), R.id.cost_item_show_ly11, "field 'costItemShowLy11'");
    // Numbering jumps from 11 to 13, and row n still matches code 1000 + n. There is no row 12, so
    // an entry with code "1012" matches no branch in Success and is not shown.
    target.costItemType13 = finder.castView(finder.findRequiredView(source, R.id.cost_item_type13, "field 'costItemType13'"), R.id.cost_item_type13, "field 'costItemType13'");
    target.costItemAmount13 = finder.castView(finder.findRequiredView(source, R.id.cost_item_amount13, "field 'costItemAmount13'"), R.id.cost_item_amount13, "field 'costItemAmount13'");
    target.costItemImg13 = finder.castView(finder.findRequiredView(source, R.id.cost_item_img13, "field 'costItemImg13'"), R.id.cost_item_img13, "field 'costItemImg13'");
    view = finder.findRequiredView(source, R.id.cost_item_ly13, "field 'costItemLy13' and method 'onClick'");
    target.costItemLy13 = finder.castView(view, R.id.cost_item_ly13, "field 'costItemLy13'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.costItemBz13 = finder.castView(finder.findRequiredView(source, R.id.cost_item_bz13, "field 'costItemBz13'"), R.id.cost_item_bz13, "field 'costItemBz13'");
    target.costItemShowLy13 = finder.castView(finder.findRequiredView(source, R.id.cost_item_show_ly13, "field 'costItemShowLy13'"), R.id.cost_item_show_ly13, "field 'costItemShowLy13'");
    target.costItemType14 = finder.castView(finder.findRequiredView(source, R.id.cost_item_type14, "field 'costItemType14'"), R.id.cost_item_type14, "field 'costItemType14'");
    target.costItemAmount14 = finder.castView(finder.findRequiredView(source, R.id.cost_item_amount14, "field 'costItemAmount14'"), R.id.cost_item_amount14, "field 'costItemAmount14'");
    target.costItemImg14 = finder.castView(finder.findRequiredView(source, R.id.cost_item_img14, "field 'costItemImg14'"), R.id.cost_item_img14, "field 'costItemImg14'");
    view = finder.findRequiredView(source, R.id.cost_item_ly14, "field 'costItemLy14' and method 'onClick'");
    target.costItemLy14 = finder.castView(view, R.id.cost_item_ly14, "field 'costItemLy14'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.costItemBz14 = finder.castView(finder.findRequiredView(source, R.id.cost_item_bz14, "field 'costItemBz14'"), R.id.cost_item_bz14, "field 'costItemBz14'");
    target.costItemShowLy14 = finder.castView(finder.findRequiredView(source, R.id.cost_item_show_ly14, "field 'costItemShowLy14'"), R.id.cost_item_show_ly14, "field 'costItemShowLy14'");
    // Row 15, filled for code "1015".
    target.costItemType15 = finder.castView(finder.findRequiredView(source, R.id.cost_item_type15, "field 'costItemType15'"), R.id.cost_item_type15, "field 'costItemType15'");
    target.costItemAmount15 = finder.castView(finder.findRequiredView(source, R.id.cost_item_amount15, "field 'costItemAmount15'"), R.id.cost_item_amount15, "field 'costItemAmount15'");
    target.costItemImg15 = finder.castView(finder.findRequiredView(source, R.id.cost_item_img15, "field 'costItemImg15'"), R.id.cost_item_img15, "field 'costItemImg15'");
    view = finder.findRequiredView(source, R.id.cost_item_ly15, "field 'costItemLy15' and method 'onClick'");
    target.costItemLy15 = finder.castView(view, R.id.cost_item_ly15, "field 'costItemLy15'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.costItemBz15 = finder.castView(finder.findRequiredView(source, R.id.cost_item_bz15, "field 'costItemBz15'"), R.id.cost_item_bz15, "field 'costItemBz15'");
    target.costItemShowLy15 = finder.castView(finder.findRequiredView(source, R.id.cost_item_show_ly15, "field 'costItemShowLy15'"), R.id.cost_item_show_ly15, "field 'costItemShowLy15'");
    // Row 16, filled for code "1016". It is the last of the fifteen rows.
    target.costItemType16 = finder.castView(finder.findRequiredView(source, R.id.cost_item_type16, "field 'costItemType16'"), R.id.cost_item_type16, "field 'costItemType16'");
    target.costItemAmount16 = finder.castView(finder.findRequiredView(source, R.id.cost_item_amount16, "field 'costItemAmount16'"), R.id.cost_item_amount16, "field 'costItemAmount16'");
    target.costItemImg16 = finder.castView(finder.findRequiredView(source, R.id.cost_item_img16, "field 'costItemImg16'"), R.id.cost_item_img16, "field 'costItemImg16'");
    view = finder.findRequiredView(source, R.id.cost_item_ly16, "field 'costItemLy16' and method 'onClick'");
    target.costItemLy16 = finder.castView(view, R.id.cost_item_ly16, "field 'costItemLy16'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.costItemBz16 = finder.castView(finder.findRequiredView(source, R.id.cost_item_bz16, "field 'costItemBz16'"), R.id.cost_item_bz16, "field 'costItemBz16'");
    // Last binding. Any lookup above that throws stops bind at that point, leaving the later
    // fields unset.
    target.costItemShowLy16 = finder.castView(finder.findRequiredView(source, R.id.cost_item_show_ly16, "field 'costItemShowLy16'"), R.id.cost_item_show_ly16, "field 'costItemShowLy16'");
  }

  /**
   * Sets every field that bind assigned back to null, in the same order. It does not touch the
   * views themselves or the click listeners attached in bind.
   */
  @Override
  public void unbind(T target) {
    // Once a field is null, activity code that uses it, such as clearRemarks run from Success,
    // would throw NullPointerException. Those paths need bind to still be in effect.
    target.costLeftBtn = null;
    target.costTvSelectYear = null;
    target.costGridview = null;
    target.costShareOutBonus = null;
    target.costNetProfits = null;
    target.costCost = null;
    target.costDetailLv = null;
    // Row fields are cleared six at a time, in the same per-row order bind used.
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
    // The gap after row 11 is mirrored here: row 13 follows row 11 in unbind just as it does in
    // bind.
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
    // The row 16 fields are the final six of the 97.
    target.costItemType16 = null;
    target.costItemAmount16 = null;
    target.costItemImg16 = null;
    target.costItemLy16 = null;
    target.costItemBz16 = null;
    target.costItemShowLy16 = null;
  }
}
