/*
 * Lists withdrawals page by page and opens the detail screen for a tapped row. onCreate binds the
 * views and builds one PropertyPresenter with this activity as its SuccessFailed callback, and
 * onResume requests the first page. Each Success merges the page into the shared list, rebuilds
 * the adapter and hands paging to a ShareListUtil. Its getUpLoad stores the new page number and
 * requests that page, so the next Success appends to the list. Failed does nothing.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.wb.welfarebuy.investment.R;

import java.util.ArrayList;
import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.method.topdown.ShareListUtil;
import wb.welfarebuy.com.wb.wbmethods.widget.layout.InTypeLayout;
import wb.welfarebuy.com.wb.wbmethods.widget.parallax.ParallaxPtrFrameLayout;
import wb.welfarebuy.com.wb.wbnet.adapter.my.WithdrawsListAdapter;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.property.WithdrawsList;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.PropertyPresenter;

public class WithdrawsListActivity extends WBBaseActivity implements SuccessFailed<WithdrawsList> {

    RecyclerViewWithFooter withdrawsListRecycler;
    TextView tvTitlebarBackIcon;
    ParallaxPtrFrameLayout parallaxLayput;
    InTypeLayout withdrawsListNull;

    View layoutView = null;
    private PropertyPresenter<WithdrawsList> propertyPresenter;
    /**
     * Holds the most recent response; its total and page rows are passed to ShareListUtil.
     */
    private WithdrawsList withdrawsList;
    /**
     * Page number of the request in flight. Success clears the list only when it is 1, so it must
     * be set before each request goes out.
     */
    private int page = 1;
    private WithdrawsListAdapter listAdapter;
    /**
     * Rows accumulated across pages. The adapter is built on this list, and the item click handler
     * looks positions up in the same list.
     */
    private List<WithdrawsList.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate(R.layout.activity_withdraws_list, null);
        setContentView(layoutView);
        setActionBar();
        setTitle.updateTitlebar(this, layoutView,
                true,
                "提现明细",
                "",
                false,
                0,
                null);
        ButterKnife.bind(this);

        propertyPresenter = new PropertyPresenter<WithdrawsList>(mContext, WithdrawsListActivity.this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts again from page 1 (size "16"), which replaces the list, so coming back from the
        // detail screen does not append the last loaded page a second time.
        page = 1;
        propertyPresenter.queryWithdrewDeposit(String.valueOf(page), "16");
    }

    public void onClick() {
        finish();
    }

    @Override
    public void Success(final WithdrawsList dataBase, String flag) {
        try {

            withdrawsList = dataBase;

            // A total of zero shows the empty state and leaves the list and the adapter as they
            // were.
            if (dataBase.getTotal() == 0) {
                withdrawsListNull.showWithdrawalsNull();
            } else {
                // Page 1 replaces the rows and later pages append. If page 1 returns 16 rows and
                // page 2 returns 5, the list holds 16 and then 21.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(dataBase.getList());

                // A new ShareListUtil is made on every Success. Its getUpLoad writes the outer
                // page field, not just its own parameter, before requesting, so the Success for
                // that page appends instead of clearing.
                ShareListUtil listUtil = new ShareListUtil() {

                    @Override
                    protected void getUpLoad(int page) {
                        WithdrawsListActivity.this.page = page;
                        propertyPresenter.queryWithdrewDeposit(String.valueOf(WithdrawsListActivity.this.page), "16");
                    }
                };
                // The adapter is rebuilt around the whole accumulated list each time, then given
                // to getData2 with the current page, the number 8, the total and this page's rows.
                listAdapter = new WithdrawsListAdapter(getApplicationContext(), list, R.layout.withdraws_list_recycler_item, null);
                listUtil.getData2(page, 8, withdrawsList.getTotal(), list, withdrawsList.getList(), listAdapter, mContext, withdrawsListRecycler, parallaxLayput);

                // The item click listener must be set again here, because each Success replaces
                // the previous adapter.
                listAdapter.onMyItemClick(new WithdrawsListAdapter.MyClick() {
                    @Override
                    public void onClick(int position) {
                        Intent intent = new Intent(WithdrawsListActivity.this, WithdrawsDetailActivity.class);
                        // The serial number goes under the key "WithdrawsDetailActivity", which is
                        // the key WithdrawsDetailActivity reads in onResume.
                        intent.putExtra("WithdrawsDetailActivity", list.get(position).getSerialNumber());
                        startActivity(intent);
                    }
                });

            }
        } catch (Exception e) {
            // Errors while merging or wiring are logged and shown as a short toast, for example a
            // null row list in the response.
            e.printStackTrace();
            showToastMsgShort("获取数据失败");
        }
    }

    /**
     * Query failures show no message, and the screen keeps its current rows or layout.
     */
    @Override
    public void Failed(String error, String flag) {

    }
}
