/*
 * Shows one shop's monthly bill and lets the user confirm it. onCreate inflates and binds the
 * layout, then asks InfoPresenter to query the bill named by the billCode intent extra. The
 * presenter answers through Success, which branches on a flag string. The query result fills the
 * title, period and money fields and the expense rows, stores the bill id, and enables or greys
 * the confirm button. Tapping confirm sends the stored id back through updateManagement, and its
 * Success branch greys the button. Tapping a row header toggles that row's remarks panel.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.widget.listview.NoScrollListview;
import wb.welfarebuy.com.wb.wbnet.adapter.info.MonthBillAdapter;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.info.MonthBill;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.InfoPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.InfoFragment;

/**
 * Implementing SuccessFailed lets InfoPresenter report each request's result here, tagged with a
 * flag string that says which request it was.
 */
public class MonthBillActivity extends WBBaseActivity implements SuccessFailed {
    /**
     * The inflated root is kept because the titlebar helper needs it, both in onCreate and again
     * when the bill's date arrives in Success.
     */
    View layoutView = null;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.bill_time)
    TextView billTime;//账单时间

    @Bind(R.id.bill_bonus)
    TextView billBonus;//奖金
    @Bind(R.id.bill_turnover)
    TextView billTurnover;//营业额
    @Bind(R.id.bill_net_profit)
    TextView billNetProfit;//营业利润

    @Bind(R.id.bill_cost)
    TextView billCost;//商户支出
    @Bind(R.id.bill_cost_lv)
    NoScrollListview billCostLv;
    @Bind(R.id.bill_sure)
    TextView billSure;
    @Bind(R.id.bill_cost_detail_bg)
    LinearLayout billCostDetailBg;
    @Bind(R.id.bill_bonus_personal)
    TextView billBonusPersonal;//个人奖金
    @Bind(R.id.bill_store)
    TextView billStore;//店铺
    @Bind(R.id.bill_product_cost)
    TextView billProductCost;//采购成本

    /**
     * Expense rows 1 to 11 and 13 to 16 match detail codes 1001 to 1011 and 1013 to 1016 in
     * Success. Each row has a type label, amount, arrow, clickable header, remarks text and
     * remarks panel.
     */
    @Bind(R.id.cost_item_type1)
    TextView costItemType1;
    @Bind(R.id.cost_item_amount1)
    TextView costItemAmount1;
    @Bind(R.id.cost_item_img1)
    ImageView costItemImg1;
    /**
     * Tapping this header layout is what toggles the row's remarks; onClick passes costItemShowLy1
     * and costItemImg1 to showRemarks.
     */
    @Bind(R.id.cost_item_ly1)
    RelativeLayout costItemLy1;
    @Bind(R.id.cost_item_bz1)
    TextView costItemBz1;
    @Bind(R.id.cost_item_show_ly1)
    RelativeLayout costItemShowLy1;

    @Bind(R.id.cost_item_type2)
    TextView costItemType2;
    @Bind(R.id.cost_item_amount2)
    TextView costItemAmount2;
    @Bind(R.id.cost_item_img2)
    ImageView costItemImg2;
    @Bind(R.id.cost_item_ly2)
    RelativeLayout costItemLy2;
    @Bind(R.id.cost_item_bz2)
    TextView costItemBz2;
    @Bind(R.id.cost_item_show_ly2)
    RelativeLayout costItemShowLy2;

    @Bind(R.id.cost_item_type3)
    TextView costItemType3;
    @Bind(R.id.cost_item_amount3)
    TextView costItemAmount3;
    @Bind(R.id.cost_item_img3)
    ImageView costItemImg3;
    @Bind(R.id.cost_item_ly3)
    RelativeLayout costItemLy3;
    @Bind(R.id.cost_item_bz3)
    TextView costItemBz3;
    @Bind(R.id.cost_item_show_ly3)
    RelativeLayout costItemShowLy3;

    @Bind(R.id.cost_item_type4)
    TextView costItemType4;
    @Bind(R.id.cost_item_amount4)
    TextView costItemAmount4;
    @Bind(R.id.cost_item_img4)
    ImageView costItemImg4;
    @Bind(R.id.cost_item_ly4)
    RelativeLayout costItemLy4;
    @Bind(R.id.cost_item_bz4)
    TextView costItemBz4;
    @Bind(R.id.cost_item_show_ly4)
    RelativeLayout costItemShowLy4;

    @Bind(R.id.cost_item_type5)
    TextView costItemType5;
    @Bind(R.id.cost_item_amount5)
    TextView costItemAmount5;
    @Bind(R.id.cost_item_img5)
    ImageView costItemImg5;
    @Bind(R.id.cost_item_ly5)
    RelativeLayout costItemLy5;
    @Bind(R.id.cost_item_bz5)
    TextView costItemBz5;
    @Bind(R.id.cost_item_show_ly5)
    RelativeLayout costItemShowLy5;

    @Bind(R.id.cost_item_type6)
    TextView costItemType6;
    @Bind(R.id.cost_item_amount6)
    TextView costItemAmount6;
    @Bind(R.id.cost_item_img6)
    ImageView costItemImg6;
    @Bind(R.id.cost_item_ly6)
    RelativeLayout costItemLy6;
    @Bind(R.id.cost_item_bz6)
    TextView costItemBz6;
    @Bind(R.id.cost_item_show_ly6)
    RelativeLayout costItemShowLy6;

    @Bind(R.id.cost_item_type7)
    TextView costItemType7;
    @Bind(R.id.cost_item_amount7)
    TextView costItemAmount7;
    @Bind(R.id.cost_item_img7)
    ImageView costItemImg7;
    @Bind(R.id.cost_item_ly7)
    RelativeLayout costItemLy7;
    @Bind(R.id.cost_item_bz7)
    TextView costItemBz7;
    @Bind(R.id.cost_item_show_ly7)
    RelativeLayout costItemShowLy7;

    @Bind(R.id.cost_item_type8)
    TextView costItemType8;
    @Bind(R.id.cost_item_amount8)
    TextView costItemAmount8;
    @Bind(R.id.cost_item_img8)
    ImageView costItemImg8;
    @Bind(R.id.cost_item_ly8)
    RelativeLayout costItemLy8;
    @Bind(R.id.cost_item_bz8)
    TextView costItemBz8;
    @Bind(R.id.cost_item_show_ly8)
    RelativeLayout costItemShowLy8;

    @Bind(R.id.cost_item_type9)
    TextView costItemType9;
    @Bind(R.id.cost_item_amount9)
    TextView costItemAmount9;
    @Bind(R.id.cost_item_img9)
    ImageView costItemImg9;
    @Bind(R.id.cost_item_ly9)
    RelativeLayout costItemLy9;
    @Bind(R.id.cost_item_bz9)
    TextView costItemBz9;
    @Bind(R.id.cost_item_show_ly9)
    RelativeLayout costItemShowLy9;

    @Bind(R.id.cost_item_type10)
    TextView costItemType10;
    @Bind(R.id.cost_item_amount10)
    TextView costItemAmount10;
    @Bind(R.id.cost_item_img10)
    ImageView costItemImg10;
    @Bind(R.id.cost_item_ly10)
    RelativeLayout costItemLy10;
    @Bind(R.id.cost_item_bz10)
    TextView costItemBz10;
    @Bind(R.id.cost_item_show_ly10)
    RelativeLayout costItemShowLy10;

    @Bind(R.id.cost_item_type11)
    TextView costItemType11;
    @Bind(R.id.cost_item_amount11)
    TextView costItemAmount11;
    @Bind(R.id.cost_item_img11)
    ImageView costItemImg11;
    @Bind(R.id.cost_item_ly11)
    RelativeLayout costItemLy11;
    @Bind(R.id.cost_item_bz11)
    TextView costItemBz11;
    @Bind(R.id.cost_item_show_ly11)
    RelativeLayout costItemShowLy11;

    /**
     * The field numbering skips 12, matching the missing 1012 branch in Success.
     */
    @Bind(R.id.cost_item_type13)
    TextView costItemType13;
    @Bind(R.id.cost_item_amount13)
    TextView costItemAmount13;
    @Bind(R.id.cost_item_img13)
    ImageView costItemImg13;
    @Bind(R.id.cost_item_ly13)
    RelativeLayout costItemLy13;
    @Bind(R.id.cost_item_bz13)
    TextView costItemBz13;
    @Bind(R.id.cost_item_show_ly13)
    RelativeLayout costItemShowLy13;

    @Bind(R.id.cost_item_type14)
    TextView costItemType14;
    @Bind(R.id.cost_item_amount14)
    TextView costItemAmount14;
    @Bind(R.id.cost_item_img14)
    ImageView costItemImg14;
    @Bind(R.id.cost_item_ly14)
    RelativeLayout costItemLy14;
    @Bind(R.id.cost_item_bz14)
    TextView costItemBz14;
    @Bind(R.id.cost_item_show_ly14)
    RelativeLayout costItemShowLy14;

    @Bind(R.id.cost_item_type15)
    TextView costItemType15;
    @Bind(R.id.cost_item_amount15)
    TextView costItemAmount15;
    @Bind(R.id.cost_item_img15)
    ImageView costItemImg15;
    @Bind(R.id.cost_item_ly15)
    RelativeLayout costItemLy15;
    @Bind(R.id.cost_item_bz15)
    TextView costItemBz15;
    @Bind(R.id.cost_item_show_ly15)
    RelativeLayout costItemShowLy15;

    @Bind(R.id.cost_item_type16)
    TextView costItemType16;
    @Bind(R.id.cost_item_amount16)
    TextView costItemAmount16;
    @Bind(R.id.cost_item_img16)
    ImageView costItemImg16;
    @Bind(R.id.cost_item_ly16)
    RelativeLayout costItemLy16;
    @Bind(R.id.cost_item_bz16)
    TextView costItemBz16;
    @Bind(R.id.cost_item_show_ly16)
    RelativeLayout costItemShowLy16;


    /**
     * Created once in onCreate with this activity as the callback. Both the bill query and the
     * confirm request go through it.
     */
    private InfoPresenter infoPresenter;
    /**
     * Holds an empty string until a query result with bill data stores that bill's id. The confirm
     * click sends whatever value it holds at that moment.
     */
    private String billID = "";
    private MonthBillAdapter costDetailAdapter;

    /**
     * The layout is inflated into layoutView before setContentView so the same root can be passed
     * to the titlebar helper. ButterKnife.bind comes after setContentView because the binder
     * searches the activity's content, and it must precede the setFocusable call and every other
     * field use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_month_bill, null);
        setContentView(layoutView);
        ButterKnife.bind(this);
        setActionBar();
        billCostLv.setFocusable(false);
        setTitle.updateTitlebar(this, layoutView, true, "月账单",
                "", false, 0, null);
        // The code is read as a string extra and passed to the presenter without checks, so a
        // missing extra sends null.
        String billCode = getIntent().getStringExtra("billCode");
        infoPresenter = new InfoPresenter<>(mContext, this);
        // The result comes back through Success under the flag URL_QUERYSHOPBILLS; a failure goes
        // to Failed.
        infoPresenter.queryShopBills(billCode);

    }

    /**
     * The branch is picked by the flag string of the request that finished. The whole body runs
     * inside a try block, so any exception stops the remaining updates, leaves earlier updates in
     * place, and is only printed.
     */
    @Override
    public void Success(Object dataBase, String urlflag) {
        try {
            switch (urlflag) {
                case "URL_QUERYSHOPBILLS":
                    // The cast relies on the presenter passing a MonthBill for this flag; any
                    // other type throws ClassCastException, which the catch absorbs. The bill-data
                    // block and the detail block are handled independently, so details still show
                    // when bill data is null.
                    MonthBill monthBill = (MonthBill) dataBase;
                    if (monthBill.getBullData() != null) {
                        // Every '.' in the date becomes the year character, and the month suffix
                        // is appended. For example, a value of the form Y.M gives the title
                        // Y年M月账单. A null date throws here, before any field is filled.
                        String dateTitle = monthBill.getDate().replace('.', '年');
                        setTitle.updateTitlebar(this, layoutView, true, dateTitle + "月账单",
                                "", false, 0, null);
                        // Hyphens inside each time become dots, so the only hyphen in the shown
                        // range is the separator. For example, start a-b-c and end d-e-f display
                        // as a.b.c-d.e.f.
                        String startTime = monthBill.getBullData().getStartTime().replace("-", ".");
                        String endTime = monthBill.getBullData().getEndTime().replace("-", ".");
                        billTime.setText(startTime + "-" + endTime);
                        // Each money or name field is written only when its value is non-null, so
                        // a missing value leaves whatever text the view already had. Amounts go
                        // through InfoFragment.doubleSaveTwo and get the yuan sign appended.
                        if (monthBill.getBullData().getSHOP_NAME() != null) {
                            billStore.setText(monthBill.getBullData().getSHOP_NAME());
                        }
                        if (monthBill.getBullData().getUserBonus() != null) {
                            billBonusPersonal.setText(InfoFragment.doubleSaveTwo(monthBill.getBullData().getUserBonus()) + "元");
                        }
                        if (monthBill.getBullData().getBonus() != null) {
                            billBonus.setText(InfoFragment.doubleSaveTwo(monthBill.getBullData().getBonus()) + "元");
                        }
                        if (monthBill.getBullData().getTurnover() != null) {
                            billTurnover.setText(InfoFragment.doubleSaveTwo(monthBill.getBullData().getTurnover()) + "元");
                        }
                        if (monthBill.getBullData().getProfit() != null) {
                            billNetProfit.setText(InfoFragment.doubleSaveTwo(monthBill.getBullData().getProfit()) + "元");
                        }
                        if (monthBill.getBullData().getExpenditure() != null) {
                            billCost.setText(InfoFragment.doubleSaveTwo(monthBill.getBullData().getExpenditure()) + "元");
                        }
                        if (monthBill.getBullData().getPRODUCT_COST() != null) {
                            billProductCost.setText(InfoFragment.doubleSaveTwo(monthBill.getBullData().getPRODUCT_COST()) + "元");
                        }
                        // The id is stored before the status check, so a null status, which throws
                        // on the next line, still leaves billID set.
                        billID = monthBill.getBullData().getId();
                        // A status of exactly "1000" makes the button active with the confirm
                        // label. Any other status gives it the grey background, disables clicks
                        // and shows the confirmed label.
                        if (monthBill.getBullData().getUserStatus().equals("1000")) {
                            billSure.setBackgroundResource(R.color.btn_bg);
                            billSure.setClickable(true);
                            billSure.setText("确认账单");
                        } else {
                            billSure.setBackgroundResource(R.color.color_ccc);
                            billSure.setClickable(false);
                            billSure.setText("已确认");
                        }
                    }
                    // The detail section is shown only for a non-null, non-empty list; otherwise
                    // the whole section is hidden.
                    if (monthBill.getBullDetail() != null && monthBill.getBullDetail().size() > 0) {
                        billCostDetailBg.setVisibility(View.VISIBLE);
                        // Each detail entry is matched by its exItem code to one fixed row. Codes
                        // with no branch, such as 1012, are skipped. Two entries with the same
                        // code write to the same row, so the later one wins; for example, two 1003
                        // entries leave row 3 showing the second entry's amount and remarks.
                        for (int i = 0; i < monthBill.getBullDetail().size(); i++) {
                            // A null exItem throws here, and the catch ends the loop, so the
                            // remaining entries are not shown.
                            if (monthBill.getBullDetail().get(i).getExItem().equals("1001")) {
                                setItem(costItemLy1, costItemType1, costItemAmount1, costItemBz1,
                                        "货款",
                                        monthBill.getBullDetail().get(i).getExPayment(),
                                        monthBill.getBullDetail().get(i).getRemarks());
                            } else if (monthBill.getBullDetail().get(i).getExItem().equals("1002")) {
                                setItem(costItemLy2, costItemType2, costItemAmount2, costItemBz2,
                                        "物流费",
                                        monthBill.getBullDetail().get(i).getExPayment(),
                                        monthBill.getBullDetail().get(i).getRemarks());
                            } else if (monthBill.getBullDetail().get(i).getExItem().equals("1003")) {
                                setItem(costItemLy3, costItemType3, costItemAmount3, costItemBz3,
                                        "房租",
                                        monthBill.getBullDetail().get(i).getExPayment(),
                                        monthBill.getBullDetail().get(i).getRemarks());
                            } else if (monthBill.getBullDetail().get(i).getExItem().equals("1004")) {
                                setItem(costItemLy4, costItemType4, costItemAmount4, costItemBz4,
                                        "水费",
                                        monthBill.getBullDetail().get(i).getExPayment(),
                                        monthBill.getBullDetail().get(i).getRemarks());
                            } else if (monthBill.getBullDetail().get(i).getExItem().equals("1005")) {
                                setItem(costItemLy5, costItemType5, costItemAmount5, costItemBz5,
                                        "电费、宽带费等",
                                        monthBill.getBullDetail().get(i).getExPayment(),
                                        monthBill.getBullDetail().get(i).getRemarks());
                            } else if (monthBill.getBullDetail().get(i).getExItem().equals("1006")) {
                                setItem(costItemLy6, costItemType6, costItemAmount6, costItemBz6,
                                        "卫生费",
                                        monthBill.getBullDetail().get(i).getExPayment(),
                                        monthBill.getBullDetail().get(i).getRemarks());
                            } else if (monthBill.getBullDetail().get(i).getExItem().equals("1007")) {
                                setItem(costItemLy7, costItemType7, costItemAmount7, costItemBz7,
                                        "人员工资",
                                        monthBill.getBullDetail().get(i).getExPayment(),
                                        monthBill.getBullDetail().get(i).getRemarks());
                            } else if (monthBill.getBullDetail().get(i).getExItem().equals("1008")) {
                                setItem(costItemLy8, costItemType8, costItemAmount8, costItemBz8,
                                        "物业费",
                                        monthBill.getBullDetail().get(i).getExPayment(),
                                        monthBill.getBullDetail().get(i).getRemarks());
                            } else if (monthBill.getBullDetail().get(i).getExItem().equals("1009")) {
                                setItem(costItemLy9, costItemType9, costItemAmount9, costItemBz9,
                                        "管理费",
                                        monthBill.getBullDetail().get(i).getExPayment(),
                                        monthBill.getBullDetail().get(i).getRemarks());
                            } else if (monthBill.getBullDetail().get(i).getExItem().equals("1010")) {
                                setItem(costItemLy10, costItemType10, costItemAmount10, costItemBz10,
                                        "货损",
                                        monthBill.getBullDetail().get(i).getExPayment(),
                                        monthBill.getBullDetail().get(i).getRemarks());
                            } else if (monthBill.getBullDetail().get(i).getExItem().equals("1011")) {
                                setItem(costItemLy11, costItemType11, costItemAmount11, costItemBz11,
                                        "银行手续费(支付宝、微信)",
                                        monthBill.getBullDetail().get(i).getExPayment(),
                                        monthBill.getBullDetail().get(i).getRemarks());
                            } else if (monthBill.getBullDetail().get(i).getExItem().equals("1013")) {
                                setItem(costItemLy13, costItemType13, costItemAmount13, costItemBz13,
                                        "商品采购价差",
                                        monthBill.getBullDetail().get(i).getExPayment(),
                                        monthBill.getBullDetail().get(i).getRemarks());
                            } else if (monthBill.getBullDetail().get(i).getExItem().equals("1014")) {
                                setItem(costItemLy14, costItemType14, costItemAmount14, costItemBz14,
                                        "税费",
                                        monthBill.getBullDetail().get(i).getExPayment(),
                                        monthBill.getBullDetail().get(i).getRemarks());
                            } else if (monthBill.getBullDetail().get(i).getExItem().equals("1015")) {
                                setItem(costItemLy15, costItemType15, costItemAmount15, costItemBz15,
                                        "其他杂费",
                                        monthBill.getBullDetail().get(i).getExPayment(),
                                        monthBill.getBullDetail().get(i).getRemarks());
                            } else if (monthBill.getBullDetail().get(i).getExItem().equals("1016")) {
                                setItem(costItemLy16, costItemType16, costItemAmount16, costItemBz16,
                                        "冲抵成本",
                                        monthBill.getBullDetail().get(i).getExPayment(),
                                        monthBill.getBullDetail().get(i).getRemarks());
                            }
                        }
                    } else {
                        billCostDetailBg.setVisibility(View.GONE);
                    }
                    break;
                // Called when the confirm request succeeds. It sets the same grey, non-clickable,
                // confirmed state that a non-1000 status produces in the query branch.
                case "URL_UPDATEMANAGEMENT":
                    billSure.setBackgroundResource(R.color.color_ccc);
                    billSure.setClickable(false);
                    billSure.setText("已确认");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failure reports for both the query and the confirm are ignored, so the screen keeps its
     * current contents and the button keeps its state.
     */
    @Override
    public void Failed(String errorMsg, String urlflag) {
    }

    /**
     * The listed ids must match the listeners in the view binder, which routes all 17 clickable
     * views here. The switch then picks the action by the clicked view's id.
     */
    @OnClick({R.id.tv_titlebar_back_icon, R.id.cost_item_ly1, R.id.cost_item_ly2, R.id.cost_item_ly3,
            R.id.cost_item_ly4, R.id.cost_item_ly5, R.id.cost_item_ly6, R.id.cost_item_ly7,
            R.id.cost_item_ly8, R.id.cost_item_ly9, R.id.cost_item_ly10, R.id.cost_item_ly11,
            R.id.cost_item_ly13, R.id.cost_item_ly14, R.id.cost_item_ly15, R.id.cost_item_ly16, R.id.bill_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                // The back icon closes this screen.
                finish();
                break;
            case R.id.cost_item_ly1:
                // Each row header passes its own remarks panel and arrow image, so only that row
                // expands or collapses.
                showRemarks(costItemShowLy1, costItemImg1);
                break;
            case R.id.cost_item_ly2:
                showRemarks(costItemShowLy2, costItemImg2);
                break;
            case R.id.cost_item_ly3:
                showRemarks(costItemShowLy3, costItemImg3);
                break;
            case R.id.cost_item_ly4:
                showRemarks(costItemShowLy4, costItemImg4);
                break;
            case R.id.cost_item_ly5:
                showRemarks(costItemShowLy5, costItemImg5);
                break;
            case R.id.cost_item_ly6:
                showRemarks(costItemShowLy6, costItemImg6);
                break;
            case R.id.cost_item_ly7:
                showRemarks(costItemShowLy7, costItemImg7);
                break;
            case R.id.cost_item_ly8:
                showRemarks(costItemShowLy8, costItemImg8);
                break;
            case R.id.cost_item_ly9:
                showRemarks(costItemShowLy9, costItemImg9);
                break;
            case R.id.cost_item_ly10:
                showRemarks(costItemShowLy10, costItemImg10);
                break;
            case R.id.cost_item_ly11:
                showRemarks(costItemShowLy11, costItemImg11);
                break;
            case R.id.cost_item_ly13:
                showRemarks(costItemShowLy13, costItemImg13);
                break;
            case R.id.cost_item_ly14:
                showRemarks(costItemShowLy14, costItemImg14);
                break;
            case R.id.cost_item_ly15:
                showRemarks(costItemShowLy15, costItemImg15);
                break;
            case R.id.cost_item_ly16:
                showRemarks(costItemShowLy16, costItemImg16);
                break;
            // Reachable only while the button is clickable; Success disables it for confirmed
            // bills.
            case R.id.bill_sure:
                // The confirm request carries billID as set by the last query result, and its
                // success comes back to Success as URL_UPDATEMANAGEMENT.
                infoPresenter.updateManagement(billID);
                break;
            default:
                break;
        }
    }

    /**
     * Makes the row visible, writes the label chosen by the code branch in Success, and writes the
     * amount formatted by InfoFragment.doubleSaveTwo with the yuan sign appended. Only the row
     * header is made visible here; the remarks panel keeps its current visibility until
     * showRemarks changes it.
     */
    private void setItem(View costItemLy, TextView costItemType, TextView costItemAmount, TextView costItemBz,
                         String exItem, String exPayment, String remarks) {
        costItemLy.setVisibility(View.VISIBLE);
        costItemType.setText(exItem);
        costItemAmount.setText(InfoFragment.doubleSaveTwo(exPayment) + "元");
        // Remarks that StringUtils.isEmpty reports as empty are replaced by the placeholder 无, so
        // the remarks panel never shows blank text.
        if (!StringUtils.isEmpty(remarks)) {
            costItemBz.setText(remarks);
        } else {
            costItemBz.setText("无");
        }
    }


    /**
     * Toggles one row's remarks panel. A panel that is VISIBLE becomes GONE and its arrow shows
     * the up drawable; a panel in any other state, including INVISIBLE, becomes VISIBLE and its
     * arrow shows the down drawable.
     */
    private void showRemarks(View costItemShowLy, ImageView imageView) {
        if (costItemShowLy.getVisibility() == View.VISIBLE) {
            costItemShowLy.setVisibility(View.GONE);
            imageView.setBackgroundResource(R.drawable.costdetail_up);
        } else {
            costItemShowLy.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.costdetail_down);
        }
    }
}
