/*
 * Shows the home screen: a banner pager of ad images and three message rows (shop, activity,
 * service), each with a count badge and a latest-title line. onCreateView inflates and binds the
 * layout and builds the num and content arrays. onResume and getRefresh ask HomePresenter for
 * data, and the presenter is given this fragment as its SuccessFailed listener. Success builds the
 * pager at most once per view and fills the three rows through setHomepageView. onClick opens the
 * list screen for the tapped row.
 */
package wb.welfarebuy.com.wb.wbnet.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wb.welfarebuy.investment.R;

import java.util.ArrayList;
import java.util.List;

import wb.welfarebuy.com.wb.wbmethods.structure.RunModel;
import wb.welfarebuy.com.wb.wbmethods.utils.RunUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.click.AntiShake;
import wb.welfarebuy.com.wb.wbmethods.widget.viewpage.IndexViewPager;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.base.WBBaseFragment;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.home.Homepage;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.HomePresenter;
import wb.welfarebuy.com.wb.wbnet.ui.activity.active.ActiveListActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.dynamic.ShopDynamicActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.notification.ServiceNotificationActivity;

public class HomepageFragment extends WBBaseFragment implements SuccessFailed<Homepage> {

    private View main_layout;
    TextView fragmentHomepageShopNum;
    RelativeLayout fragmentHomepageShop;
    TextView fragmentHomepageActiveNum;
    RelativeLayout fragmentHomepageActive;
    TextView fragmentHomepageServiceNum;
    RelativeLayout fragmentHomepageService;
    TextView fragmentHomepageShopContent;
    TextView fragmentHomepageActiveContent;
    TextView fragmentHomepageServiceContent;
    IndexViewPager homepageViewpPage;

    private HomePresenter presenter;
    /**
     * Parallel arrays indexed 0 shop, 1 activity, 2 service, matching the order of the first three
     * message-center entries.
     */
    private TextView[]num,content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        main_layout = getActivity().getLayoutInflater().inflate(R.layout.fragment_homepage, container, false);
        ButterKnife.bind(this, main_layout);
        // The pager belongs to the layout it was built in; this new layout gets its own.
        homepageViewpPage = null;
        presenter = new HomePresenter(mContext, this);
        // Built after ButterKnife.bind because the arrays copy the field references at this
        // moment; if built earlier they would hold nulls.
        num = new TextView[]{
                fragmentHomepageShopNum,
                fragmentHomepageActiveNum,
                fragmentHomepageServiceNum,
        };
        content = new TextView[]{
                fragmentHomepageShopContent,
                fragmentHomepageActiveContent,
                fragmentHomepageServiceContent,
        };
        return main_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests data on every resume, including the return from a screen opened by onClick.
        presenter.appHome();
    }

    @Override
    public void getRefresh() {
        super.getRefresh();
        presenter.appHome();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pager exists only if an ad list arrived for this view, hence the null check; it is
        // stopped before the fields are unbound.
        if (homepageViewpPage != null) homepageViewpPage.stopPlay();
        ButterKnife.unbind(this);
    }

    public void onClick(View view) {
        // A true result from AntiShake.check for this id ends the click with no screen opened.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.fragment_homepage_active://活动动态
                RunUtils.openActivity(mContext, ActiveListActivity.class, false, RunModel.X, null);
                break;
            case R.id.fragment_homepage_service://服务通知
                RunUtils.openActivity(mContext, ServiceNotificationActivity.class, false, RunModel.X, null);
                break;
            case R.id.fragment_homepage_shop://商家动态
                RunUtils.openActivity(mContext, ShopDynamicActivity.class, false, RunModel.X, null);
                break;
        }
    }
    @Override
    public void Success(Homepage dataBase, String flag) {
        if (dataBase.getAdList() != null && dataBase.getAdList().size() > 0) {
            List<String> data = new ArrayList<>();
            for (int i = 0; i < dataBase.getAdList().size(); i++) {
                // Each URL is appImgUrl followed by the entry's image path, so two ads give a
                // two-element list in ad order.
                data.add(WBApplication.appImgUrl + dataBase.getAdList().get(i).getImgUrl());
            }
            // The pager is built once per view. Later responses with a different ad list do not
            // rebuild it.
            if (homepageViewpPage == null) {
                homepageViewpPage = new IndexViewPager(mContext, data, main_layout, Config.BANNER_TIME, new IndexViewPager.BackViewPager() {
                    @Override
                    public void getPagerIndex(int index) {

                    }
                });
            }
        }
        //资讯信息
        if (dataBase.getMsgCenterList()!=null&&dataBase.getMsgCenterList().size()>=3) {
            // Needs at least three entries: with two, no row is updated, and entries past the
            // third are ignored. Entry i feeds num[i] and content[i].
            for (int i = 0; i < 3; i++) {
                setHomepageView(
                        i,
                        num[i],
                        content[i],

                        dataBase.getMsgCenterList());
            }
        }
    }

    /**
     * 展示
     */
    private void setHomepageView(int position, TextView num, TextView title, List<Homepage> data) {
        // A null entry leaves that row's badge and title as they were.
        if (data.get(position) == null) {
        } else {
            //数量
            if (data.get(position).getMsgNum() != null) {
                // The count string is parsed as an int, so a non-numeric value throws
                // NumberFormatException. Worked cases: "0" or "-2" hides the badge, "7" shows 7,
                // and "12" shows a dots marker instead of the number.
                if (Integer.parseInt(data.get(position).getMsgNum()) < 1) {
                    num.setVisibility(View.INVISIBLE);
                } else if (Integer.parseInt(data.get(position).getMsgNum()) > 9) {
                    num.setVisibility(View.VISIBLE);
                    num.setText("···");
                } else {
                    num.setVisibility(View.VISIBLE);
                    num.setText(data.get(position).getMsgNum());
                }
            } else {
                // A missing count hides the badge rather than leaving an older number visible.
                num.setVisibility(View.INVISIBLE);
            }
            //标题
            if (!StringUtils.isEmpty(data.get(position).getTitle())) {
                title.setText("最新消息: "+data.get(position).getTitle());
            } else {
                // A title that StringUtils.isEmpty rejects gets the same fixed label followed by
                // placeholder text.
                title.setText("最新消息: "+"暂无最新消息");
            }
        }
    }

    /**
     * Failures are ignored: the views keep whatever the last successful response set.
     */
    @Override
    public void Failed(String message, String flag) {

    }
}
