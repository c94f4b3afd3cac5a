/*
 * Lists the current user's shops and offers three actions on each row. Each onResume asks
 * ShopPresenter for the list. The presenter answers through Success with the message
 * "shopUserIdManagementList", which either refills list and installs a new ShopAdapter or shows
 * the empty-state view. Row taps come back through OnClick with the tapped view's id in who and
 * the row position, which indexes list. onCreateView must run first, since it binds the views and
 * creates the presenter that onResume uses.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.wb.welfarebuy.investment.R;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.widget.dialog.ShowShopCodeDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.layout.InTypeLayout;
import wb.welfarebuy.com.wb.wbmethods.widget.parallax.ParallaxPtrFrameLayout;
import wb.welfarebuy.com.wb.wbnet.adapter.ShopAdapter;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseFragment;
import wb.welfarebuy.com.wb.wbnet.entity.shop.Shop;
import wb.welfarebuy.com.wb.wbnet.interfaces.ListItemClickHelp;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.ShopPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.activity.shop.ViewMonitorActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.storemanage.ActivityStoreOpenManagement;

/**
 * 这是店铺管理
 */
public class ShopFragment extends WBBaseFragment implements ListItemClickHelp, SuccessFailed<Object> {
    // 这是 上下刷新的控件
    ParallaxPtrFrameLayout fragmentShopRefreshLayout;
    // 这是 店铺列表
    RecyclerViewWithFooter fragmentShopRecycler;
    // 这是 空列表
    InTypeLayout fragmentShopNull;

    /**
     * Created in onCreateView, so it is never null by the time onResume calls it.
     */
    ShopPresenter presenter;
    private View main_layout;
    /**
     * Holds the same shops as the adapter, in the same order, so an OnClick position of n means
     * list.get(n).
     */
    private List<Shop> list = new ArrayList<>();
    boolean inMonitor = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        main_layout = getActivity().getLayoutInflater().inflate(R.layout.fragment_shop, container, false);
        // Binding has to come before inView, which uses fragmentShopRefreshLayout.
        ButterKnife.bind(this, main_layout);
        inView();
        presenter = new ShopPresenter(mContext, this);
        return main_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so coming back from either management screen
        // reloads it.
        presenter.shopUserIdManagementList();
    }

    private void inView() {
        // A pull ends at once without fetching; the list reloads only through onResume.
        fragmentShopRefreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fragmentShopRefreshLayout.refreshComplete();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the three view fields, so a late Success skips its update rather than writing
        // to views that no longer exist.
        ButterKnife.unbind(this);
    }

    @Override
    public void OnClick(View convertView, int position, int who, String code) {
        // who is matched against the row view ids; any other id falls through and does nothing.
        switch (who) {
            case R.id.iv_qrcode:
                // The same code value is sent as both code and referralCode.
                String url = "http://m.store.example/invitedUser?type=toFans&code=" + code + "&referralCode=" + code;
                // The dialog gets the shop name at this position and the invitation url built just
                // above.
                new ShowShopCodeDialog(mContext, list.get(position).getShopName(), url).show();
                break;
            case R.id.rl_store_open_management:
                Intent intent = new Intent();
                // This screen takes the keys "shopName" and "shopId" in camel case.
                intent.putExtra("shopName", list.get(position).getShopName());
                intent.putExtra("shopId", list.get(position).getId());
                intent.setClass(mContext, ActivityStoreOpenManagement.class);
                startActivity(intent);
                break;
            case R.id.rl_view_monitor:
                // These extras use lower-case keys "shopid" and "shopname", unlike the camel-case
                // ones above, so ViewMonitorActivity must read them as written here.
                startActivity(new Intent(mContext, ViewMonitorActivity.class).putExtra("shopid", list.get(position).getId())
                        .putExtra("shopname", list.get(position).getShopName()));
                break;
        }
    }

    @Override
    public void Success(Object dataBase, String message) {
        // An answer that lands after onDestroyView finds no views; the next view asks again.
        if ("shopUserIdManagementList".equals(message) && fragmentShopNull != null) {
            // The cast is unchecked. A null dataBase casts without error, so the null test below
            // still catches it, while a result that is not a list would throw here.
            List<Shop> mlist = (List<Shop>) dataBase;
            if (dataBase == null || mlist.size() == 0) {
                // A null or empty result drops the earlier shops and shows the empty-state view.
                list.clear();
                // A null adapter removes the old rows from the recycler.
                fragmentShopRecycler.setAdapter(null);
                fragmentShopNull.showDataNull();
            } else {
                // list is refilled before the adapter is made, so click positions match the rows.
                // For example, three shops give positions 0 to 2 in both.
                list.clear();
                list.addAll(mlist);
                fragmentShopRecycler.setAdapter(new ShopAdapter(mContext, mlist, R.layout.shop_item, this));
                fragmentShopNull.showMessageYes();
            }
        }
    }

    /**
     * A failure changes nothing, so the last shown list or empty state stays on screen.
     */
    @Override
    public void Failed(String error, String message) {

    }
}
