/*
 * Declares the shop revenue and profit queries. InfoPresenter implements each one as a tagged POST
 * whose reply goes through Processor, and the methods return void because results arrive later by
 * callback.
 */
package wb.welfarebuy.com.wb.wbnet.presenter.model;

public interface InfoModel {

    void shopTurnoverProfitList(String shopId);                                                // 店铺单号的营业额和收益
    void userIdShopList();                                                                          // 该用户下所有店铺营业额和总收益
    void findBonusProfitPay(String shopId, String today);                                     // 根据时间查询店铺的营业额和收益
    /**
     * In InfoPresenter, time picks the reply tag, and only "this" and "last" send a request.
     */
    void shopMonthtotalRevenueProfitList(String shopId, String time);                  // 店铺本月和上月一天收益
    /**
     * The pattern is the same here, but only "half" and "one" send a request.
     */
    void shopHalfYearRevenueProfitList(String shopId,String time);                       // 本年和上年的每月收益
    void shopEveryMonthRevenueProfitList(String shopId,String today);            // 店铺某年每月的收益和营业额
    void queryShopBills(String billCode);                                                            // 输入单号精确查询
    void updateManagement(String bulId);                                                        // 更新红点消失后台

}
