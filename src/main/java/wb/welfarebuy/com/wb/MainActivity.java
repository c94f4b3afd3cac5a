/*
 * Home screen with four bottom tabs, each backed by a fragment in R.id.view_main. Each fragment is
 * created on first selection and afterwards only hidden or shown. onCreate binds the tab buttons,
 * makes the status bar transparent on Lollipop and later, and asks the presenter for version info;
 * a successful reply opens an update dialog. onResume calls selectTab, which always shows home on
 * the first resume. The back key needs a second press within the time window, and only then
 * broadcasts an "exit" action.
 */
package wb.welfarebuy.com.wb;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import wb.welfarebuy.com.wb.wbmethods.structure.LoadView;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.http.HttpUtil;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.CustomDialog;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.ZYDownLoadDialog;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBFragmentBaseActivity;
import wb.welfarebuy.com.wb.wbnet.entity.AppUpdate;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.HomepageFragment;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.InfoFragment;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.MyFragment;
import wb.welfarebuy.com.wb.wbnet.ui.fragment.ShopFragment;

/**
 * 项目首页
 */

public class MainActivity extends WBFragmentBaseActivity implements View.OnClickListener, SuccessFailed<AppUpdate> {

    /**
     * Assigned in onCreate to the most recently created activity and not cleared in this class.
     */
    public static MainActivity instance;
    private FragmentManager fragmentManager;
    HomepageFragment homepageFragment;
    ShopFragment shopFragment;
    InfoFragment infoFragment;
    MyFragment myFragment;
    protected LoadView loadView;
    private TextView[] textViews;
    /**
     * Read from the "id" intent extra, defaulting to -1 when it is absent. selectTab resets it to
     * -1 after restoring a tab.
     */
    private int id;
    /**
     * Holds the time of the last back press in whole seconds; 0 means there has been no recent
     * press.
     */
    private long outTime = 0;

    private User mUser = null;
    private UserPresenter presenter;

    boolean isFirst = true;

    /**
     * Stays -1 until the first setTabSelection call, which writes 0–3 to match the textViews
     * indices.
     */
    public int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // This must be set before onResume runs selectTab, which begins a transaction on it.
        fragmentManager = getSupportFragmentManager();
        init();
        instance = this;
        loadView = new LoadView(this);
        // On API 21 and later this lets content lay out under the status bar. The window then
        // draws the bar background itself, in a transparent color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window
                    .clearFlags(
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decor = window.getDecorView();
            decor
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The presenter reports back to this activity's Success and Failed methods. The app's
        // version code is sent with the query.
        presenter = new UserPresenter(mContext, this);
        presenter.queryVersionAppList(HttpUtil.getVersionCode(mContext));
    }

    /**
     * 初始化
     */
    private void init() {
        // The array order is home, shop, info, my, matching the currentTab values 0–3.
        textViews = new TextView[4];

        TextView tv_home = (TextView) findViewById(R.id.tv_home);
        tv_home.setOnClickListener(this);
        textViews[0] = tv_home;

        TextView tv_shop = (TextView) findViewById(R.id.tv_shop);
        tv_shop.setOnClickListener(this);
        textViews[1] = tv_shop;

        TextView tv_info = (TextView) findViewById(R.id.tv_info);
        tv_info.setOnClickListener(this);
        textViews[2] = tv_info;

        TextView tv_my = (TextView) findViewById(R.id.tv_my);
        tv_my.setOnClickListener(this);
        textViews[3] = tv_my;

        id = getIntent().getIntExtra("id", -1);

    }

    /**
     * The first resume always opens the home tab. Later resumes restore the tab in currentTab
     * only when mUser is set, where 0–3 map to home, shop, info and my, and any other value falls
     * back to home.
     */
    private void selectTab() {
        if (!isFirst) {
            if (mUser != null) {
                if (currentTab == 0) {
                    setTabSelection(R.id.tv_home);
                } else if (currentTab == 1) {
                    setTabSelection(R.id.tv_shop);
                } else if (currentTab == 2) {
                    setTabSelection(R.id.tv_info);
                } else if (currentTab == 3) {
                    setTabSelection(R.id.tv_my);
                } else {
                    setTabSelection(R.id.tv_home);
                }
                id = -1;
            }
        } else {
            isFirst = false;
            setTabSelection(R.id.tv_home);
        }
    }


    /**
     * 设置Tab
     *
     * @param tabId 被选中的Tab控件id
     */
    private void setTabSelection(int tabId) {

        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        // hideFragments has already hidden every existing fragment, so only the chosen one ends up
        // visible. An id outside the four cases leaves all fragments hidden and currentTab
        // unchanged.
        switch (tabId) {

            case R.id.tv_home:

                currentTab = 0;
                if (homepageFragment == null) {
                    // 为空则创建一个并添加到界面上
                    homepageFragment = new HomepageFragment();
                    transaction.add(R.id.view_main, homepageFragment);
                } else {
                    // 不为空则直接将它显示出来
                    transaction.show(homepageFragment);
                }
                break;
            case R.id.tv_shop:
                currentTab = 1;
                if (shopFragment == null) {
                    shopFragment = new ShopFragment();
                    transaction.add(R.id.view_main, shopFragment);
                } else {
                    transaction.show(shopFragment);
                }
                break;
            case R.id.tv_info:
                currentTab = 2;
                if (infoFragment == null) {
                    infoFragment = new InfoFragment();
                    transaction.add(R.id.view_main, infoFragment);
                } else {
                    transaction.show(infoFragment);
                }
                break;
            case R.id.tv_my:
                currentTab = 3;
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    transaction.add(R.id.view_main, myFragment);
                } else {
                    transaction.show(myFragment);
                }
                break;

        }
        // The selected tab's button is disabled so a repeat tap delivers no click. Every other
        // button is re-enabled.
        for (int j = 0; j < textViews.length; j++) {
            if (textViews[j].getId() == tabId) {
                textViews[j].setEnabled(false);
            } else {
                if (textViews[j].isEnabled() == false) {
                    textViews[j].setEnabled(true);
                }
            }
        }
        // This lets the commit run after onSaveInstanceState without an IllegalStateException, at
        // the cost that the change may not survive state restoration.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有的Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homepageFragment != null) {
            transaction.hide(homepageFragment);
        }
        if (shopFragment != null) {
            transaction.hide(shopFragment);
        }
        if (infoFragment != null) {
            transaction.hide(infoFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // In the UNSPECIFIED mode, the first back press switches the mode to HIDDEN and
                // falls through to the default handling. After that, presses use the double-press
                // check.
                if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                    long now = System.currentTimeMillis() / 1000;
                    // The check uses whole seconds, so the real gap allowed is 2–3 seconds. For
                    // example, presses at 100 s and 102 s exit. A press at 103 s shows the toast
                    // again and resets outTime to 103.
                    if (now - outTime <= 2) {
                        exitApp();
                    } else {
                        Toast.makeText(getApplicationContext(), "再次点击，退出示例商城店主！", Toast.LENGTH_SHORT).show();
                        outTime = now;
                    }
                    return true;
                } else {
                    getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                }
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    // 退出App
    private void exitApp() {
        // The activity does not finish itself here. Exiting depends on receivers registered for
        // the "exit" action.
        Intent intent = new Intent();
        intent.setAction("exit");
        sendBroadcast(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reset keeps a back press made before pausing from pairing with one made after
        // resuming.
        outTime = 0;
        selectTab();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home://首页

                setTabSelection(R.id.tv_home);

                break;
            case R.id.tv_info://通知

                setTabSelection(R.id.tv_info);

                break;

            case R.id.tv_my://我的

                setTabSelection(R.id.tv_my);

                break;
            case R.id.tv_shop://商城

                setTabSelection(R.id.tv_shop);

                break;
            // Any other view id falls back to the home tab.
            default:
                setTabSelection(R.id.tv_home);
                break;
        }
    }


    @Override
    public void Success(final AppUpdate dataBase, String flag) {
                    new CustomDialog(mContext) {
                        @Override
                        protected void setData(TextView dialog_normal_btn_context, TextView dialog_normal_btn_update) {
                            if(!StringUtils.isEmpty(dataBase.getNOTE()))
                            dialog_normal_btn_context.setText(""+dataBase.getNOTE());
                            dialog_normal_btn_update.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ZYDownLoadDialog aDialog = new ZYDownLoadDialog(MainActivity.this, WBApplication.appUpdetalocation+ dataBase.getFILE_PATH(), true);
                                    aDialog.show();
                                    dismiss();
                                }
                            });
                        }
                    }.show();
    }

    @Override
    public void Failed(String reason, String flag) {

    }
}
