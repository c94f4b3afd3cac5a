/*
 * Shows turnover or gross-profit figures for four periods as tabs that swap fragments in one
 * container. onCreate sets up the window and bound views and takes back any fragments the manager
 * restored. init then wires the four tab views and sets the title from the caller's extra, and
 * onResume selects the tab stored in showWhatSelect. Each selection runs in one transaction: it
 * hides every known fragment, then adds the chosen one on first use or shows it again, and
 * disables the chosen tab's view. The fragment fields, the tags "0" to "3", the textViews indexes
 * and the showWhatSelect values all follow the same order: this month, last month, half year,
 * year.
 */
package wb.welfarebuy.com.wb.wbnet.ui.activity.info;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbnet.base.WBFragmentBaseActivity;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.info.TurnoverAYearFragment;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.info.TurnoverHalfOfTheYearFragment;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.info.TurnoverLastMonthFragment;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.info.TurnoverOfTheMonthFragment;

public class TurnoverActivity extends WBFragmentBaseActivity implements View.OnClickListener{
    /**
     * Tab views indexed 0 to 3 in the same order as showWhatSelect; filled in init and scanned by
     * setTabSelection to toggle their enabled state.
     */
    private TextView[] textViews;
    /**
     * Holds only the arguments of the most recently created fragment, since each creation makes a
     * new Bundle.
     */
    private Bundle bundle;
    private FragmentManager fragmentManager;
    TurnoverOfTheMonthFragment theMonthFragment;// 本月销售额
    TurnoverLastMonthFragment lastMonthFragment;// 上月销售额
    TurnoverHalfOfTheYearFragment halfOfTheYearFragment;
    TurnoverAYearFragment aYearFragment;
    /**
     * Index of the selected tab; it is -1 until the first selection, and any value outside 0 to 3
     * makes selecteTab fall back to this month.
     */
    public int showWhatSelect = -1;
    private View layoutView;
    //用户来自哪儿
    private String fromWhere;

    // 由 TurnoverActivity$$ViewBinder 绑定
    TextView tvTitlebarBackIcon;
    TextView tvTitlebarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = LayoutInflater.from(this).inflate((R.layout.activity_turnover), null);
        setContentView(layoutView);
        // On API 21 and later the layout extends under a transparent status bar instead of a
        // translucent one.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // Translucent status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Draw behind status bar with translucency
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Allow updating the color
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Must run before init, which writes to tvTitlebarTitle through this binding.
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // After a rotation or a restore the tabs' fragments are back in the manager; take them up
        // so they are hidden and shown again, not added a second time.
        theMonthFragment = (TurnoverOfTheMonthFragment) fragmentManager.findFragmentByTag("0");
        lastMonthFragment = (TurnoverLastMonthFragment) fragmentManager.findFragmentByTag("1");
        halfOfTheYearFragment = (TurnoverHalfOfTheYearFragment) fragmentManager.findFragmentByTag("2");
        aYearFragment = (TurnoverAYearFragment) fragmentManager.findFragmentByTag("3");
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen re-commits the last chosen tab; on
        // first start showWhatSelect is -1 and this month is shown.
        selecteTab();
    }

    private void init() {
        textViews = new TextView[4];
        TextView tv_this_month = findViewById(R.id.tv_this_month);
        tv_this_month.setOnClickListener(this);
        textViews[0] = tv_this_month;

        TextView tv_last_month = findViewById(R.id.tv_last_month);
        tv_last_month.setOnClickListener(this);
        textViews[1] = tv_last_month;

        TextView tv_half_year = findViewById(R.id.tv_half_year);
        tv_half_year.setOnClickListener(this);
        textViews[2] = tv_half_year;

        TextView tv_this_year = findViewById(R.id.tv_this_year);
        tv_this_year.setOnClickListener(this);
        textViews[3] = tv_this_year;
        //得到页面跳转来的值
        fromWhere = getIntent().getExtras().getString("MyInfoFragment");
        // Only "Turnover" and "profit" change the title; any other value leaves the layout's own
        // title text.
        switch (fromWhere){
            case "Turnover":
                tvTitlebarTitle.setText("营业额");
                break;
            case "profit":
                tvTitlebarTitle.setText("毛利润");
                break;
        }
    }
    @Override
    public void onClick(View v) {
        // Ids other than the four tab views are ignored.
        switch (v.getId()) {
            case R.id.tv_this_month:
                setTabSelection(R.id.tv_this_month);
                break;
            case R.id.tv_last_month:
                setTabSelection(R.id.tv_last_month);
                break;
            case R.id.tv_half_year:
                setTabSelection(R.id.tv_half_year);
                break;
            case R.id.tv_this_year:
                setTabSelection(R.id.tv_this_year);
                break;
        }
    }
    private void selecteTab() {
        if (showWhatSelect == 0) {

            setTabSelection(R.id.tv_this_month);

        } else if (showWhatSelect == 1) {
            setTabSelection(R.id.tv_last_month);

        } else if (showWhatSelect == 2) {
            setTabSelection(R.id.tv_half_year);

        } else if (showWhatSelect == 3) {
            setTabSelection(R.id.tv_this_year);

        } else {
            setTabSelection(R.id.tv_this_month);
        }
    }

    /**
     * tabId must be one of the four tab view ids; any other id only hides every fragment.
     * Each fragment gets fromWhere under "myTurnoverActivity" only when it is created, so a later
     * change to fromWhere does not reach existing fragments.
     */
    private void setTabSelection(int tabId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Fragments created below are still null at this point, so a newly added fragment is not
        // hidden in the same transaction.
        hideFragments(transaction);
        switch (tabId) {
            // For example, the first tap on last month finds lastMonthFragment null, creates it
            // with fromWhere as its argument and adds it under tag "1"; a later tap finds the
            // field set and only shows it.
            case R.id.tv_this_month:
                showWhatSelect = 0;
                if (theMonthFragment == null) {
                    theMonthFragment = new TurnoverOfTheMonthFragment();
                    bundle = new Bundle();
                    //传递数据给Fragment
                    bundle.putString("myTurnoverActivity",fromWhere);
                    theMonthFragment.setArguments(bundle);
                    // The tag is what onCreate looks up to recover this fragment after a restore;
                    // the other cases use "1" to "3" the same way.
                    transaction.add(R.id.turnover_main_fragment, theMonthFragment, "0");
                } else {
                    transaction.show(theMonthFragment);
                }
                break;
            case R.id.tv_last_month:
                showWhatSelect = 1;
                if (lastMonthFragment == null) {
                    lastMonthFragment = new TurnoverLastMonthFragment();
                    bundle = new Bundle();
                    //传递数据给Fragment
                    bundle.putString("myTurnoverActivity",fromWhere);
                    lastMonthFragment.setArguments(bundle);
                    transaction.add(R.id.turnover_main_fragment, lastMonthFragment, "1");
                } else {
                    transaction.show(lastMonthFragment);
                }
                break;
            case R.id.tv_half_year:
                showWhatSelect = 2;
                if (halfOfTheYearFragment == null) {
                    halfOfTheYearFragment = new TurnoverHalfOfTheYearFragment();
                    bundle = new Bundle();
                    //传递数据给Fragment
                    bundle.putString("myTurnoverActivity",fromWhere);
                    halfOfTheYearFragment.setArguments(bundle);
                    transaction.add(R.id.turnover_main_fragment, halfOfTheYearFragment, "2");
                } else {
                    transaction.show(halfOfTheYearFragment);
                }
                break;
            case R.id.tv_this_year:
                showWhatSelect = 3;
                if (aYearFragment == null) {
                    aYearFragment = new TurnoverAYearFragment();
                    bundle = new Bundle();
                    //传递数据给Fragment
                    bundle.putString("myTurnoverActivity",fromWhere);
                    aYearFragment.setArguments(bundle);
                    transaction.add(R.id.turnover_main_fragment,aYearFragment, "3");
                } else {
                    transaction.show(aYearFragment);
                }
                break;
        }
        // The chosen tab is disabled, so it no longer takes clicks and a repeat tap does not rerun
        // this; any other tab left disabled is enabled again.
        for (int i = 0; i < textViews.length; i++) {
            if (textViews[i].getId() == tabId) {
                textViews[i].setEnabled(false);
            } else if (!textViews[i].isEnabled()) {
                textViews[i].setEnabled(true);
            }
        }
        // commitAllowingStateLoss does not throw when the activity's state has already been saved,
        // but a transaction committed then may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有的Fragment,避免Fragment混乱
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Null fields are skipped because those fragments have not yet been created or restored.
        if (theMonthFragment != null) {
            transaction.hide(theMonthFragment);
        }
        if (lastMonthFragment != null) {
            transaction.hide(lastMonthFragment);
        }
        if (halfOfTheYearFragment != null) {
            transaction.hide(halfOfTheYearFragment);
        }
        if (aYearFragment != null) {
            transaction.hide(aYearFragment);
        }
    }

    /**
     * Bound by the view binder to the back icon; closes this screen.
     */
    public void onClick() {
        finish();
    }
}
