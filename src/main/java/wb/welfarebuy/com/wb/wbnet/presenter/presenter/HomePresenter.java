/*
 * Sends the home page, shop activity, message center and notice requests as POSTs, and routes each
 * reply back by tag. Each public request method builds its query parameters, then calls
 * HttpUtil.sendRequest with this presenter as the IOAuthCallBack and a tag string.
 * getIOAuthCallBack later matches that tag and passes the raw result to the matching Processor
 * method, which was built with the same SuccessFailed view. The tag is the only link between a
 * request and its reply, so a request method and its branch must use exactly the same string.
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
import wb.welfarebuy.com.wb.wbnet.presenter.model.HomeModel;

/**
 * 首页接口处理
 */

public class HomePresenter<T> implements HomeModel,IOAuthCallBack {

    private Context mContext;
    /**
     * Kept for the caller's view, but results reach the view through processor, which was given
     * this same view.
     */
    private SuccessFailed view;
    private Processor processor;
    private LodingDialog dialog = null;

    /**
     * Processor is created once per presenter, so every reply this instance handles goes to the
     * view passed in here.
     */
    public HomePresenter(Context mContext, SuccessFailed<T> view) {
        this.view = view;
        this.mContext = mContext;
        processor=new Processor(mContext, view);
    }

     @Override
    public void getIOAuthCallBack(final String result, final String tag) {
        new HttpJsonUtils() {
            @Override
            protected void jsonAnalysis() {
                //主页
                if (tag.equals("URL_APPHOMEPAGE")) {
                    processor.appHome(result);
                }
                //个人中心店铺动态
                if (tag.equals("URL_APPHOMESHOPSTATISTICSLIST")) {
                    processor.appHomeShopDynamic(result);
                }
                //消息中心列表
                if (tag.equals("URL_APPMESSAGECENTERLIST")) {
                    processor.messageCenterList(result);
                }
                //消息中心详情
                if (tag.equals("URL_APPMESSAGECENTERDETAIL")) {
                    processor.messageCenterDetail(result);
                }
                //公告详情
                if (tag.equals("URL_APPQUERYACTDETAILBYACTID")) {
                    processor.queryActDetailByActId(result);
                }
                //更新消息已读
                if (tag.equals("URL_UPDATAMESSAGEREADSTATUS")) {
                }
            }
        }.receiveServerJson(mContext,result);
    }
    // APP主页
    @Override
    public void appHome() {
        // The home page request has no parameters, but an empty RequestParams is still passed to
        // sendRequest.
        RequestParams params = new RequestParams();
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/appHomeInvestors?", params, this, "URL_APPHOMEPAGE");
    }
    // APP个人中心店铺动态
    @Override
    public void appShopDynamic(String startTime,String endTime) {
        RequestParams params = new RequestParams();
        // startTime and endTime are sent as typed; their format and order are not checked before
        // sending.
        params.addQueryStringParameter("startTime", startTime);
        params.addQueryStringParameter("endTime", endTime);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/shopStatisticsList?", params, this, "URL_APPHOMESHOPSTATISTICSLIST");
    }
    // APP消息中心列表
    @Override
    public void messageCenterList(String type,String informType) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", type);
        params.addQueryStringParameter("informType", informType);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/messageCenterList?", params, this, "URL_APPMESSAGECENTERLIST");
    }
    // APP消息中心详情
    @Override
    public void messageCenterDetail(String type) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("type", type);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/messageCenterDetail?", params, this, "URL_APPMESSAGECENTERDETAIL");
    }
    // APP 公告详情
    @Override
    public void queryActDetailByActId(String actId,String informType) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("actId", actId);
        params.addQueryStringParameter("informType", informType);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/queryActDetailByActId?", params, this, "URL_APPQUERYACTDETAILBYACTID");
    }
    // 更新消息已读
    @Override
    public void updateMessageReadStatus(String msgId) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("msgId", msgId);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/updateMessageReadStatus?", params, this, "URL_UPDATAMESSAGEREADSTATUS");
    }
}
