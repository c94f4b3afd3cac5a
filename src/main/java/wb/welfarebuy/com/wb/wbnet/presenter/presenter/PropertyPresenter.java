/*
 * Sends the bank card and withdrawal requests as POSTs and passes each reply to Processor. The
 * callback first dismisses the shared loading dialog. It then sends the withdrawal validation
 * reply to Processor.withdrewDepositValidate, and every other reply, with its tag, to
 * Processor.homeProcessorResult. Request methods that use the dialog create it on first use, so
 * one instance serves every request of this presenter. The list, bound card and validation queries
 * send without showing it.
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
import wb.welfarebuy.com.wb.wbnet.presenter.model.PropertyModel;

/**
 * T is used only to type the constructor's view argument; the stored field is raw.
 */
public class PropertyPresenter<T> implements PropertyModel,IOAuthCallBack {

    private Context mContext;
    private SuccessFailed view;
    private Processor processor;
    /**
     * One dialog is reused across requests, and any reply dismisses it, even the reply to a
     * request that did not show it.
     */
    private LodingDialog dialog = null;

    public PropertyPresenter(Context mContext, SuccessFailed<T> view) {
        this.view = view;
        this.mContext = mContext;
        processor=new Processor(mContext, view);
    }

    @Override
    public void getIOAuthCallBack(final String result, final String tag) {
        new HttpJsonUtils() {
            @Override
            protected void jsonAnalysis() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The constant is on the left of equals, so a null tag goes to homeProcessorResult
                // instead of throwing. Only the validation tag has its own Processor method.
                if ("URL_WITHDREWDEPOSITVALIDATE".equals(tag)) {
                    processor.withdrewDepositValidate(result);
                } else {
                    processor.homeProcessorResult(result,tag);
                }
            }
        }.receiveServerJson(mContext,result);
    }
    // 我绑定的银行卡
    @Override
    public void queryMyBindBankList() {
        RequestParams params = new RequestParams();
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/queryMyBindBankList?", params, this, "URL_QUERYMYBINDBANKLIST");
    }
    // 绑定提现银行卡申请
    @Override
    public void applyToBindBank(String hbAccountName,String hbAccountIdentity, String hbAccountBankCard,String hbBanktype,
                                String bankId,String bbAccountSubbranch) {
        if (dialog == null) dialog = new LodingDialog(mContext);
        dialog.show();
        RequestParams params = new RequestParams();
        // The last argument, named bbAccountSubbranch, is sent under the key hbAccountSubbranch.
        // The server receives the keys, not the parameter names.
        params.addQueryStringParameter("bankId", bankId);
        params.addQueryStringParameter("hbAccountName", hbAccountName);
        params.addQueryStringParameter("hbAccountIdentity", hbAccountIdentity);
        params.addQueryStringParameter("hbAccountBankCard", hbAccountBankCard);
        params.addQueryStringParameter("hbBanktype", hbBanktype);
        params.addQueryStringParameter("hbAccountSubbranch", bbAccountSubbranch);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/applyToBindBank?", params, this, "URL_APPLYTOBINDBANK");
    }
    // 提现费率和可提现额度
    @Override
    public void queryWithdrewDepositRate() {
       if (dialog == null) dialog = new LodingDialog(mContext);
       dialog.show();
        RequestParams params = new RequestParams();
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/queryWithdrewDepositRate?", params, this, "URL_QUERYWITHDREWDEPOSITRATE");
    }
    // 申请提现
    @Override
    public void addWithDrewDeposit(String wdBindbankId, String wdMoney) {
        // Shown before sending, so the user sees progress until the callback dismisses it when the
        // reply arrives.
        if (dialog == null) dialog = new LodingDialog(mContext);
        dialog.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("wdBindbankId", wdBindbankId);
        // wdMoney is sent as typed, without parsing it as a number, and checkWithdrewDeposit sends
        // it under the same key.
        params.addQueryStringParameter("wdMoney", wdMoney);
        // The tag is spelled WITHDRAW while the endpoint says Withdrew, and Processor has to match
        // this exact tag string.
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/addWithdrewDeposit?", params, this, "URL_ADDWITHDRAWDEPOSIT");
    }
    // 查询提现列表
    @Override
    public void queryWithdrewDeposit(String pageIndex,String pageColumn) {
        RequestParams params = new RequestParams();
        // pageIndex and pageColumn are Strings sent unchanged, so the caller does any paging
        // arithmetic.
        params.addQueryStringParameter("pageIndex", pageIndex);
        params.addQueryStringParameter("pageColumn",pageColumn);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/queryWithdrewDeposit?", params, this, "URL_QUERYWITHDREWDEPOSIT");
    }
    // 查询提现详情
    @Override
    public void queryWithdrewDepositDetails(String serialNumber) {
        if (dialog == null) dialog = new LodingDialog(mContext);
        dialog.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("serialNumber", serialNumber);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/queryWithdrewDepositDetails?", params, this, "URL_QUERYWITHDREWDEPOSITDETAILS");
    }
    // 更新银行卡
    @Override
    public void updateBindBank(String bankId) {
        // bankId is the only value sent, so it alone identifies which card to update.
        if (dialog == null) dialog = new LodingDialog(mContext);
        dialog.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("bankId", bankId);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/updateBindBank?", params, this, "URL_UPDATEBINDBANK");
    }
    // 校验提现金额
    @Override
    public void checkWithdrewDeposit(String wdMoney) {
        if (dialog == null) dialog = new LodingDialog(mContext);
        dialog.show();
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("wdMoney", wdMoney);
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/checkWithdrewDeposit?", params, this, "URL_CHECKWITHDRAWDEPOSIT");
    }
    // 是否提现验证
    @Override
    public void withdrewDepositValidate() {
        RequestParams params = new RequestParams();
        // Sent without showing the dialog. Its reply is the one tag the callback sends to
        // withdrewDepositValidate instead of homeProcessorResult.
        HttpUtil.sendRequest(mContext, HttpRequest.HttpMethod.POST, "http://m.shop.example/investors/withdrewDepositValidate?", params, this, "URL_WITHDREWDEPOSITVALIDATE");
    }
}
