/*
 * Shows sales figures for one shop and lets the user switch shops or open detail screens. Each
 * resume asks InfoPresenter for the user's shop list, and the presenter answers through Success
 * with a flag naming the request. The shop-list reply picks the shop stored in WBApplication, or
 * stores the first one, and requests that shop's turnover and profit. That second reply fills the
 * shop name, update times, totals and two list adapters. The static requestFrom and
 * lvSelectPosition track which row the shop dialog highlights, and pull-to-refresh re-requests
 * data for the stored shop.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.DataShopDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.listview.NoScrollListview;
import wb.welfarebuy.com.wb.wbmethods.widget.parallax.ParallaxPtrFrameLayout;
import wb.welfarebuy.com.wb.wbnet.adapter.info.InfoDataAdapter;
import wb.welfarebuy.com.wb.wbnet.adapter.info.SelectStoreAdapter;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseFragment;
import wb.welfarebuy.com.wb.wbnet.entity.info.InfoData;
import wb.welfarebuy.com.wb.wbnet.entity.info.ManageShop;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.InfoPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.activity.info.CostDetailActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.info.TurnoverActivity;

/**
 * Implements SuccessFailed so the presenter can hand back replies; Failed is empty, so a failed
 * request leaves the screen showing whatever it had.
 */
public class InfoFragment extends WBBaseFragment implements SuccessFailed<Object> {

    /**
     * Filled by the view binder in onCreateView and set to null in onDestroyView; none may be used
     * outside that window.
     */
    TextView infoStoreName;
    RelativeLayout infoStoreBg;
    RelativeLayout infoCost;
    NoScrollListview infoVolumeListview;
    NoScrollListview infoGrossProfitListview;
    LinearLayout grossBg;
    TextView infoVolumData;
    TextView infoUpdateTime1;
    TextView infoGrossData;
    TextView infoUpdateTime2;
    ImageView infoStoreIcon;
    ParallaxPtrFrameLayout parallaxLayput;
    LinearLayout turnoverBg;

    /**
     * Reused for every detail-screen launch; each click replaces it.
     */
    Intent intent;
    private View main_layout;
    private SelectStoreAdapter selectStoreAdapter;
    private PopupWindow popSelectStore;
    private InfoPresenter presenter;
    /**
     * Null until the first shop-list reply; from then on it is never null, only possibly empty.
     */
    private List<ManageShop.ShopManagemenListBean> shopList;//门店列表
    private InfoDataAdapter profitAdapter;
    private InfoDataAdapter volumeAdapter;
    private List<InfoData.ShopIdlistBean> infoDatas;
    private String theMonth;
    /**
     * Static, so one value is shared by every instance and outlives the fragment; 0 means no shop
     * has been picked in the dialog yet.
     */
    private static int requestFrom;
    /**
     * Static as well; it is passed to the dialog as the row to highlight.
     */
    private static int lvSelectPosition; //标记listview选中的位置

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        main_layout = getActivity().getLayoutInflater().inflate(R.layout.fragment_info, container, false);
        // Binding must come before init, which uses parallaxLayput.
        ButterKnife.bind(this, main_layout);
        mContext = getActivity();
        init();

        return main_layout;
    }

    private void init() {

        // A new presenter is made for each view creation, with this fragment as its callback
        // target.
        presenter = new InfoPresenter<>(mContext, this);
        // Resetting to 0 lets the next data reply recompute the highlighted row from the stored
        // shop.
        requestFrom = 0;   //标记是否选过店铺 为了给listview设置默认值
        parallaxLayput.setPtrHandler(mPtrHandler);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means returning from a detail screen refreshes the shop list
        // and, through it, the sales data.
        presenter.userIdShopList();
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.info_store_bg: //店铺管理列表
                //判断是否有消息数据加载，防止listvew没数据点击报空
                if (shopList != null && shopList.size() != 0) {
                    DataShopDialog dataShopDialog = new DataShopDialog(mContext, shopList, lvSelectPosition) {
                        @Override
                        protected void listOnItemClick(int position) {
                            try {
                                // The dialog's index matches shopList, so it can be reused
                                // directly on the next opening.
                                lvSelectPosition = position;   //标记选中的位置
                                infoStoreName.setText(shopList.get(position).getShopName());
                                presenter.shopTurnoverProfitList(shopList.get(position).getId());
                                // Storing the shop makes pull-to-refresh and later resumes request
                                // this shop instead of the previous one.
                                WBApplication.setShop(shopList.get(position));
                                // Setting 1 stops Success from recomputing lvSelectPosition and
                                // overwriting the user's choice.
                                requestFrom = 1;
                            } catch (Exception e) {
                                ToastUtils.show(mContext, "查询店铺信息失败，请重试");
                            }
                        }
                    };
                    dataShopDialog.show();
                } else {
                    ToastUtils.show(mContext, "查询店铺失败");
                    // Retries the shop-list load so the next tap may find data.
                    presenter.userIdShopList();
                }

                break;
            case R.id.info_cost: //成本详情
                if (shopList != null && shopList.size() != 0) {
                    intent = new Intent(getActivity(), CostDetailActivity.class);
                    // theMonth is null until data with at least one entry has arrived; the extra
                    // is then left out.
                    if (theMonth != null) {
                        intent.putExtra("CostDetailActivity", theMonth);
                    }
                    startActivity(intent);
                } else {
                    ToastUtils.show(mContext, "店铺信息错误！");
                }

                break;
            case R.id.gross_bg:
                if (shopList != null && shopList.size() != 0) {
                    intent = new Intent(getActivity(), TurnoverActivity.class);
                    // The "MyInfoFragment" extra tells TurnoverActivity which figure to show:
                    // "profit" here, "Turnover" for the turnover block.
                    intent.putExtra("MyInfoFragment", "profit");
                    startActivity(intent);
                } else {
                    ToastUtils.show(mContext, "店铺信息错误！");
                }
                break;


            case R.id.turnover_bg:
                if (shopList != null && shopList.size() != 0) {
                    intent = new Intent(getActivity(), TurnoverActivity.class);
                    intent.putExtra("MyInfoFragment", "Turnover");
                    startActivity(intent);
                } else {
                    ToastUtils.show(mContext, "店铺信息错误！");
                }
                break;
        }
    }

    //下拉刷新
    private PtrHandler mPtrHandler = new PtrDefaultHandler() {
        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // With no shop stored yet there is nothing to request.
            if (WBApplication.getShop() != null) {
                presenter.shopTurnoverProfitList(WBApplication.getShop().getId());
            }
            // Called right after issuing the request, so the refresh indicator closes before the
            // reply comes back.
            parallaxLayput.refreshComplete();
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null.
        ButterKnife.unbind(this);
    }

    /**
     * 设置到各个View
     *
     * @param infoData
     */
    private void initData(InfoData infoData) {
        // Both blocks show the same date, prefixed by a fixed label.
        infoUpdateTime1.setText("更新时间：今天" + infoData.getShopDate());
        infoUpdateTime2.setText("更新时间：今天" + infoData.getShopDate());
        infoStoreName.setText(infoData.getShopName());
        infoDatas = infoData.getShopIdlist();
        // A null list skips adapters, theMonth and totals, so those keep their earlier values.
        if (infoDatas != null) {
            //赋值适配器
            profitAdapter = new InfoDataAdapter(mContext, R.layout.info_data_item, infoDatas, "profit");
            volumeAdapter = new InfoDataAdapter(mContext, R.layout.info_data_item, infoDatas, "Turnover");

            // The first entry's date is the value the cost screen later receives (none for an
            // empty list).
            theMonth = infoDatas.size() > 0 ? infoDatas.get(0).getToday() : null;

            infoVolumeListview.setAdapter(volumeAdapter);
            infoGrossProfitListview.setAdapter(profitAdapter);
            // Only the first order entry supplies the totals; a null or empty order list leaves
            // both totals as they were.
            if (infoData.getOrderList() != null && infoData.getOrderList().size() > 0) {
                // Revenue decides the branch; a missing profit next to it shows as 0.00.
                if (infoData.getOrderList().get(0).getTotayRevenue() != null) {
                    infoVolumData.setText(doubleSaveTwo(infoData.getOrderList().get(0).getTotayRevenue()) + "元");
                    String profit = infoData.getOrderList().get(0).getTotayProfit();
                    infoGrossData.setText((profit != null ? doubleSaveTwo(profit) : "0.00") + "元");
                } else {
                    infoGrossData.setText("0.00元");
                    infoVolumData.setText("0.00元");
                }
            }
        }
    }


    @Override
    public void Success(Object dataBase, String flag) {
        try {
            // Switching on the flag string routes each reply; the catch below prints any failure,
            // such as a wrong cast, instead of crashing.
            switch (flag) {
                case "URL_SHOPTURNOVERPROFITLIST":  //当前店铺营业额
                    InfoData infoData = (InfoData) dataBase;
                    initData(infoData);
                    // Example: if the stored shop has the same id as shopList entry 2, the loop
                    // leaves lvSelectPosition at 2; with no match it stays 0, and since the loop
                    // never breaks, the last match wins.
                    if (requestFrom == 0) {
                        lvSelectPosition = 0;   //设置默认选中第一个, or the stored shop's row
                        for (int i = 0; shopList != null && i < shopList.size(); i++) {
                            if (shopList.get(i).getId().equals(WBApplication.getShop().getId())) {
                                lvSelectPosition = i;
                            }
                        }
                    }
                    break;
                case "URL_SHOPUSERIDSHOPLIST"://店铺管理列表

                    ManageShop manageShop = (ManageShop) dataBase;

                    // A null or empty list is replaced by a new empty list, so the check below
                    // passes only when there are shops.
                    shopList = manageShop.getShopManagemenList();
                    if (shopList == null || shopList.size() == 0) {
                        shopList = new ArrayList<>();
                    }
                    if (shopList != null&&shopList.size() != 0) {
                        // On a first load, the first shop becomes the stored shop and its name is
                        // shown at once, before its data arrives.
                        if (WBApplication.getShop() == null) {
                            WBApplication.setShop(shopList.get(0));
                            infoStoreName.setText(shopList.get(0).getShopName());
                            presenter.shopTurnoverProfitList(shopList.get(0).getId());
                        }else {
                            presenter.shopTurnoverProfitList(WBApplication.getShop().getId());
                        }
                    }

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns its argument unchanged: "12.5" is shown as "12.5元" and "3" as "3元".
     */
    public static String doubleSaveTwo(String s) {
        return s;
    }

    @Override
    public void Failed(String message, String flag) {
    }
}
