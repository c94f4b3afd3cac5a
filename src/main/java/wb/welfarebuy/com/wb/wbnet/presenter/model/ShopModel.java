/*
 * Declares the shop list, monitoring and access token requests, each sent by ShopPresenter as a
 * POST whose reply comes back by callback.
 */
package wb.welfarebuy.com.wb.wbnet.presenter.model;

public interface ShopModel {

    void queryMonitoringList(String storeId);               // 查询某个店铺监控列表
    void queryMonitoringVideoDetails(String code,String storeId);    // 根据监控code码查询监控视频
    void shopUserIdManagementList();                // 显示该用户下所有店铺
    void getAccessToken();               // 获取AccessToken

}
