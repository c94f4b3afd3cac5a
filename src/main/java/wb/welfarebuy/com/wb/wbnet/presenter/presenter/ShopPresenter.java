/*
 * Requests a user's shop list, a shop's monitoring list, a monitoring video's details and an
 * access token, and routes each reply by tag to its own Processor method. The two list requests
 * show a loading dialog that is created on first use, and their reply branches dismiss it. The
 * video and token requests send without it, and their branches leave it alone. Each request's tag
 * must equal the string tested in getIOAuthCallBack, or no branch handles its reply.
 */
package wb.welfarebuy.com.wb.wbnet.presenter.presenter;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import wb.welfarebuy.com.wb.wbmethods.utils.http.HttpJsonUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.http.HttpUtil;
import wb.welfarebuy.com.wb.wbmethods.utils.http.IOAuthCallBack;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.LodingDialog;
import wb.welfarebuy.com.wb.wbnet.presenter.Processor;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.model.ShopModel;

/**
 * 店铺接口处理
 */

public class ShopPresenter<T> implements ShopModel,IOAuthCallBack {

    private Context mContext;
    private SuccessFailed view;
    private Processor processor;
    private LodingDialog dialog = null;

    public ShopPresenter(Context mContext, SuccessFailed<T> view) {
        this.view = view;
        this.mContext = mContext;
        processor=new Processor(mContext, view);
    }

    @Override
    public void getIOAuthCallBack(final String result, final String tag) {
        new HttpJsonUtils() {
            @Override
            protected void jsonAnalysis() {
                // 查询监控
                if (tag.equals("URL_APPQUERYMONITORINGLIST")) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    processor.queryMonitoringlList(result);
                }
                // 查询监控视频信息
                if (tag.equals("URL_APPQUERYMONITORINGVIDEO")) {
                    processor.queryMonitoringlVideoDetails(result);
                }
                //商家管理列表
                if (tag.equals("URL_APPSHOPUSERIDMANAGEMENLIST")) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    processor.shopUserIdManagementList(result);
                }
                //获取AccessToken
                if (tag.equals("URL_GETACCESSTOKEN")) {
                    processor.getAccessToken(result);
                }
            }
        }.receiveServerJson(mContext,result);
    }
    // 查询监控
    @Override
    public void queryMonitoringList(String storeId) {
        // The dialog is reused, so a second list request while one is pending shows the same
        // instance, and the first reply to arrive dismisses it.
        if (dialog == null) dialog = new LodingDialog(mContext);
        dialog.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("storeId", storeId);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/queryMonitoring?", params, this, "URL_APPQUERYMONITORINGLIST");
    }
    /**
     * The reply comes back under URL_APPQUERYMONITORINGVIDEO and is handled without touching the
     * dialog, so a dialog opened by a list request stays up until that list's reply.
     */
    @Override
    public void queryMonitoringVideoDetails(String code, String storeId) {
        //查询监控视频信息
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("code", code);
        params.addQueryStringParameter("storeId", storeId);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/queryMobile?", params, this, "URL_APPQUERYMONITORINGVIDEO");

    }
    // 显示该用户下所有店铺
    @Override
    public void shopUserIdManagementList() {
        if (dialog == null) dialog = new LodingDialog(mContext);
        dialog.show();
        RequestParams params = new RequestParams();
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/shopUserIdManagementList?", params, this, "URL_APPSHOPUSERIDMANAGEMENLIST");
    }
    // 获取AccessToken
    @Override
    public void getAccessToken() {
        // No parameters are sent, and the token comes back only through the URL_GETACCESSTOKEN
        // branch.
        RequestParams params = new RequestParams();
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/getAccessToken?", params, this, "URL_GETACCESSTOKEN");
    }
}
