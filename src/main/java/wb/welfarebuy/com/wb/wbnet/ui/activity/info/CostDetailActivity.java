/*
 * Shows one shop's monthly cost breakdown: three totals and up to fifteen expense rows whose
 * remarks can be expanded. init asks InfoPresenter for data with an empty date. The first Success
 * response supplies the latest month and the business start year, from which initData builds the
 * year list and the month grid. After that, picking a year in the popup or a month in the grid
 * sends a new request dated "yyyy-MM". Each Success hides every row before showing the ones
 * present in the response. selectYear, selectMonth, maxMonth and endYear are shared state, read
 * and written by the year popup, the month listener and initData.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.info;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import java.util.ArrayList;
import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.widget.listview.NoScrollListview;
import wb.welfarebuy.com.wb.wbnet.adapter.info.CostDetailAdapter;
import wb.welfarebuy.com.wb.wbnet.adapter.info.CostMonthAdapter;
import wb.welfarebuy.com.wb.wbnet.adapter.info.CostYearAdapter;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.info.Cost;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.InfoPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.InfoFragment;

/**
 * Description：中心-管理管-成本明细
 */

public class CostDetailActivity extends WBBaseActivity implements SuccessFailed<Cost> {

    /**
     * Assigned in onCreate before init runs, because the presenter and every adapter built later
     * take this context.
     */
    protected Context mContext;
    /**
     * Month labels "1" to "12", filled once in init. Grid position p stands for month p + 1, an
     * offset the selection code relies on.
     */
    ArrayList<String> monthList = new ArrayList<String>();

    /**
     * The left button; onClick finishes the activity when it is tapped.
     */
    TextView costLeftBtn;

    //日期选择
    TextView costTvSelectYear;

    /**
     * The month grid. Its adapter is replaced each time a year is picked in the popup.
     */
    GridView costGridview;

    TextView costShareOutBonus;

    TextView costNetProfits;

    TextView costCost;

    NoScrollListview costDetailLv;

    /**
     * Row 1. Row n shows the entry whose item code is 1000 + n; the fields are set by the
     * generated binder.
     */
    TextView costItemType1;
    TextView costItemAmount1;
    ImageView costItemImg1;
    RelativeLayout costItemLy1;
    TextView costItemBz1;
    RelativeLayout costItemShowLy1;

    TextView costItemType2;
    TextView costItemAmount2;
    ImageView costItemImg2;
    RelativeLayout costItemLy2;
    TextView costItemBz2;
    RelativeLayout costItemShowLy2;

    TextView costItemType3;
    TextView costItemAmount3;
    ImageView costItemImg3;
    RelativeLayout costItemLy3;
    TextView costItemBz3;
    RelativeLayout costItemShowLy3;

    TextView costItemType4;
    TextView costItemAmount4;
    ImageView costItemImg4;
    RelativeLayout costItemLy4;
    TextView costItemBz4;
    RelativeLayout costItemShowLy4;

    TextView costItemType5;
    TextView costItemAmount5;
    ImageView costItemImg5;
    RelativeLayout costItemLy5;
    TextView costItemBz5;
    RelativeLayout costItemShowLy5;

    TextView costItemType6;
    TextView costItemAmount6;
    ImageView costItemImg6;
    RelativeLayout costItemLy6;
    TextView costItemBz6;
    RelativeLayout costItemShowLy6;

    TextView costItemType7;
    TextView costItemAmount7;
    ImageView costItemImg7;
    RelativeLayout costItemLy7;
    TextView costItemBz7;
    RelativeLayout costItemShowLy7;

    TextView costItemType8;
    TextView costItemAmount8;
    ImageView costItemImg8;
    RelativeLayout costItemLy8;
    TextView costItemBz8;
    RelativeLayout costItemShowLy8;

    TextView costItemType9;
    TextView costItemAmount9;
    ImageView costItemImg9;
    RelativeLayout costItemLy9;
    TextView costItemBz9;
    RelativeLayout costItemShowLy9;

    TextView costItemType10;
    TextView costItemAmount10;
    ImageView costItemImg10;
    RelativeLayout costItemLy10;
    TextView costItemBz10;
    RelativeLayout costItemShowLy10;

    TextView costItemType11;
    TextView costItemAmount11;
    ImageView costItemImg11;
    RelativeLayout costItemLy11;
    TextView costItemBz11;
    RelativeLayout costItemShowLy11;

    TextView costItemType13;
    TextView costItemAmount13;
    ImageView costItemImg13;
    RelativeLayout costItemLy13;
    TextView costItemBz13;
    RelativeLayout costItemShowLy13;

    TextView costItemType14;
    TextView costItemAmount14;
    ImageView costItemImg14;
    RelativeLayout costItemLy14;
    TextView costItemBz14;
    RelativeLayout costItemShowLy14;

    TextView costItemType15;
    TextView costItemAmount15;
    ImageView costItemImg15;
    RelativeLayout costItemLy15;
    TextView costItemBz15;
    RelativeLayout costItemShowLy15;

    TextView costItemType16;
    TextView costItemAmount16;
    ImageView costItemImg16;
    RelativeLayout costItemLy16;
    TextView costItemBz16;
    RelativeLayout costItemShowLy16;

    /**
     * Stays null until the first response arrives. onClick treats null as "not ready" and ignores
     * taps on the year label until then.
     */
    private List<String> yearList;
    private CostMonthAdapter costMonthAdapter;
    private PopupWindow popSelectYear;
    private CostDetailAdapter costDetailAdapter;
    private List<Cost.SselistBean> sselistBeen;
    private InfoPresenter<Cost> presenter;
    /**
     * startYear to endYear, inclusive, is the span of yearList.
     */
    private int startYear;
    private int endYear;
    /**
     * maxMonth is the latest month, 1 to 12, in endYear, taken from the server date. selectMonth
     * is 1-based, unlike the grid positions.
     */
    private int maxMonth;
    private int selectMonth;
    private int selectYear;
    /**
     * True until the first Success finishes. It makes initData set up the years and the grid only
     * once.
     */
    private boolean firstRequest = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binder requires every view
        // id to exist in it.
        setContentView(R.layout.activity_cost_detail);
        ButterKnife.bind(this);
        mContext = this;
        setActionBar();
        init();
    }

    private void init() {

        monthList.add("1");
        monthList.add("2");
        monthList.add("3");
        monthList.add("4");
        monthList.add("5");
        monthList.add("6");
        monthList.add("7");
        monthList.add("8");
        monthList.add("9");
        monthList.add("10");
        monthList.add("11");
        monthList.add("12");

        // The activity is passed as the callback, so responses arrive through Success and Failed.
        presenter = new InfoPresenter<Cost>(mContext, this);

        // The empty date asks for the default period. Without a shop no request is sent, so
        // initData never runs and the year label stays inert.
        if (WBApplication.getShop() != null)
            presenter.findBonusProfitPay(WBApplication.getShop().getId(),"");

    }

    //初始化PopupWindow
    private void showPopWindow() {
        // A new popup and adapter are built on every tap, so the list always reflects the current
        // yearList.
        View contentView = LayoutInflater.from(CostDetailActivity.this).inflate(R.layout.cost_pop_select_year, null);
        //设置弹框的大小
        popSelectYear = new PopupWindow(contentView, 270, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The negative x offset moves the popup left by half the label's width. For a label 200 px
        // wide, the popup opens 100 px to the left of the label's left edge.
        popSelectYear.showAsDropDown(costTvSelectYear, -costTvSelectYear.getWidth() / 2, 0);
        ListView yearListView = contentView.findViewById(R.id.cost_lv_select_year);
        // The adapter shows yearList in order, so the clicked position indexes straight back into
        // yearList below.
        CostYearAdapter popListAdapter = new CostYearAdapter(getApplicationContext(), R.layout.cost_lv_select_year_item, yearList);
        yearListView.setAdapter(popListAdapter);

        yearListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                costTvSelectYear.setText(yearList.get(position));
                popSelectYear.dismiss();

                // Year strings come from getYearList, so parseInt only sees digits. selectMonth
                // carries over from before the year change, held to maxMonth in the latest year,
                // and stays marked in the grid.
                selectYear = Integer.parseInt(yearList.get(position));

                // Example: maxMonth 5, with month 9 selected in an earlier year. Picking endYear
                // clamps selectMonth to 5, highlights index 4 and requests "2023-05" when endYear
                // is 2023. Picking an earlier year keeps month 9.
                if (selectYear == endYear) {
                    if (selectMonth > maxMonth)
                        selectMonth = maxMonth;
                    costMonthAdapter = new CostMonthAdapter(mContext, R.layout.cost_gridview_item, monthList, CostMonthAdapter.ThisYear, maxMonth);
                } else {
                    costMonthAdapter = new CostMonthAdapter(mContext, R.layout.cost_gridview_item, monthList, CostMonthAdapter.NotThisYear, maxMonth);
                }
                // setSeclection takes a 0-based grid position, hence the minus one.
                costMonthAdapter.setSeclection(selectMonth - 1);

                costGridview.setAdapter(costMonthAdapter);
                costMonthAdapter.notifyDataSetChanged();
                // The response's Success attaches the month listener to this new adapter.
                presenter.findBonusProfitPay(WBApplication.getShop().getId()
                        , selectYear + "-" + formatMonth(selectMonth));
            }
        });
    }

    @Override
    public void Success(Cost dataBase, String flag) {

//清理全部备注
        clearRemarks();

        // initData runs first so the grid and the month listener are in place. On the first
        // response it reads dataBase's date fields directly.
        initData(dataBase);

        // Any exception below is printed and swallowed. Rows filled before it stay visible, and
        // firstRequest is still cleared afterwards.
        try {
            if (dataBase == null) {
                costShareOutBonus.setText("0元");
                costNetProfits.setText("0元");
                costCost.setText("0元");
            } else {

                // Amounts pass through InfoFragment.doubleSaveTwo and get "元" appended.
                costShareOutBonus.setText(InfoFragment.doubleSaveTwo(dataBase.getABonus()) + "元");
                costNetProfits.setText(InfoFragment.doubleSaveTwo(dataBase.getNetProfit()) + "元");
                costCost.setText(InfoFragment.doubleSaveTwo(dataBase.getTotalAmount()) + "元");

                // costDetailLv gets an adapter only here, and the adapter is empty.
                if (dataBase.getSselist() == null) {
                    costDetailAdapter = new CostDetailAdapter(mContext, R.layout.cost_detail_item, new ArrayList());
                    costDetailLv.setAdapter(costDetailAdapter);
                } else {
                    sselistBeen = dataBase.getSselist();
                    if (sselistBeen == null)
                        sselistBeen = new ArrayList<>();
                    if (sselistBeen.size() > 0) {
                        // Each entry is matched on its item code to one fixed row. A code with no
                        // branch, such as "1012", is skipped. If a code appears twice, the later
                        // entry overwrites the earlier one's text.
                        for (int i = 0; i < sselistBeen.size(); i++) {
                            if (sselistBeen.get(i).getExItem().equals("1001")) {
                                setItem(costItemLy1, costItemType1, costItemAmount1, costItemBz1, "货款", sselistBeen.get(i).getExAmount(), sselistBeen.get(i).getRemarks());
                            } else if (sselistBeen.get(i).getExItem().equals("1002")) {
                                setItem(costItemLy2, costItemType2, costItemAmount2, costItemBz2, "物流费", sselistBeen.get(i).getExAmount(), sselistBeen.get(i).getRemarks());
                            } else if (sselistBeen.get(i).getExItem().equals("1003")) {
                                setItem(costItemLy3, costItemType3, costItemAmount3, costItemBz3, "房租", sselistBeen.get(i).getExAmount(), sselistBeen.get(i).getRemarks());
                            } else if (sselistBeen.get(i).getExItem().equals("1004")) {
                                setItem(costItemLy4, costItemType4, costItemAmount4, costItemBz4, "水费", sselistBeen.get(i).getExAmount(), sselistBeen.get(i).getRemarks());
                            } else if (sselistBeen.get(i).getExItem().equals("1005")) {
                                setItem(costItemLy5, costItemType5, costItemAmount5, costItemBz5, "电费、宽带费等", sselistBeen.get(i).getExAmount(), sselistBeen.get(i).getRemarks());
                            } else if (sselistBeen.get(i).getExItem().equals("1006")) {
                                setItem(costItemLy6, costItemType6, costItemAmount6, costItemBz6, "卫生费", sselistBeen.get(i).getExAmount(), sselistBeen.get(i).getRemarks());
                            } else if (sselistBeen.get(i).getExItem().equals("1007")) {
                                setItem(costItemLy7, costItemType7, costItemAmount7, costItemBz7, "人员工资", sselistBeen.get(i).getExAmount(), sselistBeen.get(i).getRemarks());
                            } else if (sselistBeen.get(i).getExItem().equals("1008")) {
                                setItem(costItemLy8, costItemType8, costItemAmount8, costItemBz8, "物业费", sselistBeen.get(i).getExAmount(), sselistBeen.get(i).getRemarks());
                            } else if (sselistBeen.get(i).getExItem().equals("1009")) {
                                setItem(costItemLy9, costItemType9, costItemAmount9, costItemBz9, "管理费", sselistBeen.get(i).getExAmount(), sselistBeen.get(i).getRemarks());
                            } else if (sselistBeen.get(i).getExItem().equals("1010")) {
                                setItem(costItemLy10, costItemType10, costItemAmount10, costItemBz10, "货损", sselistBeen.get(i).getExAmount(), sselistBeen.get(i).getRemarks());
                            } else if (sselistBeen.get(i).getExItem().equals("1011")) {
                                setItem(costItemLy11, costItemType11, costItemAmount11, costItemBz11, "银行手续费(支付宝、微信)", sselistBeen.get(i).getExAmount(), sselistBeen.get(i).getRemarks());
                            } else if (sselistBeen.get(i).getExItem().equals("1013")) {
                                setItem(costItemLy13, costItemType13, costItemAmount13, costItemBz13, "商品采购价差", sselistBeen.get(i).getExAmount(), sselistBeen.get(i).getRemarks());
                            } else if (sselistBeen.get(i).getExItem().equals("1014")) {
                                setItem(costItemLy14, costItemType14, costItemAmount14, costItemBz14, "税费", sselistBeen.get(i).getExAmount(), sselistBeen.get(i).getRemarks());
                            } else if (sselistBeen.get(i).getExItem().equals("1015")) {
                                setItem(costItemLy15, costItemType15, costItemAmount15, costItemBz15, "其他杂费", sselistBeen.get(i).getExAmount(), sselistBeen.get(i).getRemarks());
                            } else if (sselistBeen.get(i).getExItem().equals("1016")) {
                                setItem(costItemLy16, costItemType16, costItemAmount16, costItemBz16, "冲抵成本", sselistBeen.get(i).getExAmount(), sselistBeen.get(i).getRemarks());
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared after the first response, so later ones leave the year range and the selection
        // alone.
        firstRequest = false;

    }


    @Override
    public void Failed(String code, String flag) {
        // Shows the code string as a toast; the screen keeps its previous content.
        showToastMsgShort(code);
    }


    private void initData(Cost dataBase) {

        if (firstRequest) {

            // Expects a date of the form "yyyy-MM". For "2023-05", substring(5) is "05", so
            // maxMonth is 5, and the first four characters give endYear 2023.
            String date = dataBase.getDate();

            //设置最大日期
            maxMonth = Integer.parseInt(date.substring(5));//获取当前月
            endYear = Integer.parseInt(date.substring(0, 4));

            String businessTime = dataBase.getBusinessTime();
            // If businessTime is null or its first four characters are not a number, startYear
            // falls back to endYear, leaving a one-year list.
            try {
                startYear = Integer.parseInt(businessTime.substring(0, 4));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                startYear = endYear;
            } catch (NullPointerException e) {
                startYear = endYear;
                e.printStackTrace();
            }

            Log.i("startYear",startYear+"");

            // The first view opens on the latest month of the latest year.
            selectMonth = maxMonth;
            selectYear = endYear;
            //生成日期列表
            getYearList(startYear, endYear);

            costTvSelectYear.setText(String.valueOf(endYear));

            // selectYear was just set to endYear, so the first grid always takes the ThisYear
            // branch and highlights position maxMonth - 1.
            if (selectYear == endYear) {
                costMonthAdapter = new CostMonthAdapter(mContext, R.layout.cost_gridview_item, monthList, CostMonthAdapter.ThisYear, maxMonth);
                costMonthAdapter.setSeclection(maxMonth - 1);
            } else {
                costMonthAdapter = new CostMonthAdapter(mContext, R.layout.cost_gridview_item, monthList, CostMonthAdapter.NotThisYear, maxMonth);
            }

            costGridview.setAdapter(costMonthAdapter);

        }

        //月份选择
        costMonthAdapter.onItemClick(new CostMonthAdapter.ItemClick() {
            // The listener is attached on every call, outside the first-request block, because a
            // year change replaces costMonthAdapter. The new adapter gets its listener only when
            // the response to that change arrives.
            @Override
            public void onIvclick(String category, int postion) {
                // In the latest year only positions below maxMonth change the selection. With
                // maxMonth 5, tapping position 7 (August) leaves selectMonth unchanged, and the
                // request that follows re-sends the current month.
                if (selectYear == endYear) {//本年
                    if (maxMonth > postion) {
                        costMonthAdapter.setSeclection(postion);
                        costMonthAdapter.notifyDataSetChanged();
                        selectMonth = postion + 1;
                    }
                } else {//不是本年
                    // Earlier years allow all twelve months.
                    costMonthAdapter.notifyDataSetChanged();
                    selectMonth = postion + 1;
                    costMonthAdapter.setSeclection(postion);
                }
                // Sent on every tap, including an ignored one in the latest year.
                presenter.findBonusProfitPay(WBApplication.getShop().getId()
                , selectYear + "-" + formatMonth(selectMonth));
            }
        });

    }

    //生产年份列表
    private List getYearList(int start, int end) {

        // Rebuilds the shared field, which is what callers use; the return value is unused at the
        // only call. When start is greater than end, the list is empty.
        yearList = new ArrayList<String>();

        for (int i = start; i <= end; i++) {
            yearList.add(String.valueOf(i));
        }
        return yearList;
    }

    /**
     * Pads to two digits for the request date: 5 becomes "05", and 11 stays "11".
     */
    private String formatMonth(int month) {
        String months = String.valueOf(month);
        if (months.length() == 1)
            return "0" + months;
        return months;
    }

    /**
     * Receives the clicks that the generated binder forwards, and picks the action by the clicked
     * view's id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cost_left_btn:
                finish();
                break;

            case R.id.cost_tv_select_year:
                // yearList is null until the first response, so taps before then do nothing.
                if (yearList != null)
                    showPopWindow();
                break;

            //详情展开
            case R.id.cost_item_ly1:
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

        }
    }

    //设置一条布局
    private void setItem(View costItemLy, TextView costItemType, TextView costItemAmount, TextView costItemBz, String type, String exAmount, String remarks) {

        // Makes a row visible that clearRemarks hid at the start of this response.
        costItemLy.setVisibility(View.VISIBLE);

        costItemType.setText(type);
        costItemAmount.setText(InfoFragment.doubleSaveTwo(exAmount) + "元");

        // Empty remarks, as judged by StringUtils.isEmpty, show "无" instead.
        if (!StringUtils.isEmpty(remarks))
            costItemBz.setText(remarks);
        else
            costItemBz.setText("无");

    }

    /**
     * Hides every row, collapses its remarks and resets its arrow. Run at the start of each
     * response, it ensures only rows present in the response are shown.
     */
    private void clearRemarks() {

        costItemLy1.setVisibility(View.GONE);
        costItemShowLy1.setVisibility(View.GONE);
        costItemImg1.setBackgroundResource(R.drawable.costdetail_up);

        costItemLy2.setVisibility(View.GONE);
        costItemShowLy2.setVisibility(View.GONE);
        costItemImg2.setBackgroundResource(R.drawable.costdetail_up);

        costItemLy3.setVisibility(View.GONE);
        costItemShowLy3.setVisibility(View.GONE);
        costItemImg3.setBackgroundResource(R.drawable.costdetail_up);

        costItemLy4.setVisibility(View.GONE);
        costItemShowLy4.setVisibility(View.GONE);
        costItemImg4.setBackgroundResource(R.drawable.costdetail_up);

        costItemLy5.setVisibility(View.GONE);
        costItemShowLy5.setVisibility(View.GONE);
        costItemImg5.setBackgroundResource(R.drawable.costdetail_up);

        costItemLy6.setVisibility(View.GONE);
        costItemShowLy6.setVisibility(View.GONE);
        costItemImg6.setBackgroundResource(R.drawable.costdetail_up);

        costItemLy7.setVisibility(View.GONE);
        costItemShowLy7.setVisibility(View.GONE);
        costItemImg7.setBackgroundResource(R.drawable.costdetail_up);

        costItemLy8.setVisibility(View.GONE);
        costItemShowLy8.setVisibility(View.GONE);
        costItemImg8.setBackgroundResource(R.drawable.costdetail_up);

        costItemLy9.setVisibility(View.GONE);
        costItemShowLy9.setVisibility(View.GONE);
        costItemImg9.setBackgroundResource(R.drawable.costdetail_up);

        costItemLy10.setVisibility(View.GONE);
        costItemShowLy10.setVisibility(View.GONE);
        costItemImg10.setBackgroundResource(R.drawable.costdetail_up);

        costItemLy11.setVisibility(View.GONE);
        costItemShowLy11.setVisibility(View.GONE);
        costItemImg11.setBackgroundResource(R.drawable.costdetail_up);

        costItemLy13.setVisibility(View.GONE);
        costItemShowLy13.setVisibility(View.GONE);
        costItemImg13.setBackgroundResource(R.drawable.costdetail_up);

        costItemLy14.setVisibility(View.GONE);
        costItemShowLy14.setVisibility(View.GONE);
        costItemImg14.setBackgroundResource(R.drawable.costdetail_up);

        costItemLy15.setVisibility(View.GONE);
        costItemShowLy15.setVisibility(View.GONE);
        costItemImg15.setBackgroundResource(R.drawable.costdetail_up);

        costItemLy16.setVisibility(View.GONE);
        costItemShowLy16.setVisibility(View.GONE);
        costItemImg16.setBackgroundResource(R.drawable.costdetail_up);

    }


    private void showRemarks(View costItemShowLy, ImageView costItemImg) {

        // Toggles the remarks: a visible container is hidden with the up arrow. Any other state,
        // GONE or INVISIBLE, becomes visible with the down arrow.
        if (costItemShowLy.getVisibility() == View.VISIBLE) {
            costItemShowLy.setVisibility(View.GONE);
            costItemImg.setBackgroundResource(R.drawable.costdetail_up);
        } else {
            costItemShowLy.setVisibility(View.VISIBLE);
            costItemImg.setBackgroundResource(R.drawable.costdetail_down);
        }

    }
}
