/*
 * Sends the revenue and profit queries for one shop or for all of a user's shops, and passes every
 * reply, whatever its tag, to Processor.infoProcessorResult. Most request methods show a loading
 * dialog that is created on first use, and the single callback dismisses it when a reply is
 * analysed, so all requests of this presenter share one dialog instance. Two methods choose the
 * reply tag from their time argument while calling the same endpoint, so Processor can tell the
 * variants apart.
 */
package wb.welfarebuy.com.wb.wbnet.presenter.presenter;

import android.content.Context;
import android.util.Log;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import wb.welfarebuy.com.wb.wbmethods.utils.http.HttpJsonUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.http.HttpUtil;
import wb.welfarebuy.com.wb.wbmethods.utils.http.IOAuthCallBack;
import wb.welfarebuy.com.wb.wbmethods.widget.dialog.LodingDialog;
import wb.welfarebuy.com.wb.wbnet.presenter.Processor;
import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.model.InfoModel;

/**
 * 数据处理
 */

public class InfoPresenter<T> implements InfoModel,IOAuthCallBack {

    private Context mContext;
    private SuccessFailed view;
    private Processor processor;
    /**
     * Created on first use and then reused, so show and dismiss calls from different requests all
     * act on this one instance.
     */
    private LodingDialog dialog = null;

    public InfoPresenter(Context mContext, SuccessFailed<T> view) {
        this.view = view;
        this.mContext = mContext;
        processor=new Processor(mContext, view);
    }

     @Override
    public void getIOAuthCallBack(final String result, final String tag) {
        new HttpJsonUtils() {
            @Override
            protected void jsonAnalysis() {
                // This check is needed because userIdShopList, queryShopBills and updateManagement
                // send without creating the dialog, so a reply can arrive while it is still null.
                if (dialog != null) {
                    dialog.dismiss();
                }
                processor.infoProcessorResult(result,tag);
            }
        }.receiveServerJson(mContext,result);
    }

    // 店铺单号的营业额和收益
    @Override
    public void shopTurnoverProfitList(String shopId) {
        // Creation needs mContext. Later calls show the same dialog again instead of stacking a
        // new one.
        if (dialog == null) dialog = new LodingDialog(mContext);
        dialog.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("shopId", shopId);
        Log.i("selectDataByShopId","shopTurnoverProfitList");
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/shopTurnoverProfitList?", params, this, "URL_SHOPTURNOVERPROFITLIST");
    }
    // 根据时间查询店铺的营业额和收益
    @Override
    public void findBonusProfitPay(String shopId, String today) {
        if (dialog == null) dialog = new LodingDialog(mContext);
        dialog.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("shopId", shopId);
        params.addQueryStringParameter("today", today);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/findBonusProfitPay?", params, this, "URL_SHOPFINDBONUSPROFITPAY");
    }
    // 该用户下所有店铺营业额和总收益
    @Override
    public void userIdShopList() {
        // Sent without the loading dialog, unlike the single-shop queries.
        RequestParams params = new RequestParams();
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/userIdShopList?", params, this, "URL_SHOPUSERIDSHOPLIST");
    }
    // 店铺本月和上月一天收益
    @Override
    public void shopMonthtotalRevenueProfitList(String shopId,String time) {
        if (dialog == null) dialog = new LodingDialog(mContext);
        dialog.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("shopId", shopId);
        params.addQueryStringParameter("time", time);
        // Both the time query parameter and the reply tag depend on time. For example, time "last"
        // sends time=last with the last-month tag, while "this" uses the current-month tag. Any
        // other value adds the parameters but sends nothing.
        switch (time){
            //本月和上月一天收益(点哪个就传递过去哪个标签)
            case "this":
                HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/shopMonthtotalRevenueProfitList?", params, this, "URL_SHOPMONTHTOTALREVENUEPROFITLIST");
                break;
            case "last":
                HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/shopMonthtotalRevenueProfitList?", params, this, "URL_SHOPLASTMONTHTOTALREVENUEPROFITLIST");
                break;
        }
    }
    //  本年和上年的每月收益
    @Override
    public void shopHalfYearRevenueProfitList(String shopId,String time) {
        if (dialog == null) dialog = new LodingDialog(mContext);
        dialog.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("shopId", shopId);
        params.addQueryStringParameter("time", time);
        // Same pattern for years: "half" maps to the half-year tag and "one" to the full-year tag,
        // both on the same endpoint, and any other value sends no request.
        switch (time){
            //本年和上年的每月收益(点哪个就传递过去哪个标签)
            case "half":
                HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/shopHalfYearRevenueProfitList?", params, this, "URL_SHOPHALFYEARREVENUEPROFITLIST");
                break;
            case "one":
                HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/shopHalfYearRevenueProfitList?", params, this, "URL_SHOPYEARREVENUEPROFITLIST");
                break;
        }
    }
    // 店铺某年每月的收益和营业额
    @Override
    public void shopEveryMonthRevenueProfitList(String shopId,String today) {
        if (dialog == null) dialog = new LodingDialog(mContext);
        dialog.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("shopId", shopId);
        // today is sent as typed, and the client does not parse the year it stands for.
        params.addQueryStringParameter("today", today);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/shopEveryMonthRevenueProfitList?", params, this, "URL_SHOPEVERYMONTHREVENUEPROFITLIST");
    }
    // 输入单号精确查询
    @Override
    public void queryShopBills(String billCode) {
        // Sent without the dialog; the bill code is passed through for an exact match on the
        // server.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("billCode", billCode);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/queryShopBills?", params, this, "URL_QUERYSHOPBILLS");
    }
    // 更新红点消失后台
    @Override
    public void updateManagement(String bulId) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("bulId", bulId);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/updateManagement?", params, this, "URL_UPDATEMANAGEMENT");
    }
}
