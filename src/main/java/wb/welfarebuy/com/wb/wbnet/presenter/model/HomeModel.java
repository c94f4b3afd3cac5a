/*
 * Declares the home page, shop activity, message center and notice requests. Every method returns
 * void, so HomePresenter, which implements them, sends each result back later through its callback
 * and Processor.
 */
package wb.welfarebuy.com.wb.wbnet.presenter.model;

public interface HomeModel {

    void appHome();                                                                                                 // APP主页
    void appShopDynamic(String startTime,String endTime);                                       // APP个人中心店铺动态
    void messageCenterList(String type,String informType);                                   // APP消息中心列表
    void messageCenterDetail(String type);                                                         // APP消息中心详情
    /**
     * HomePresenter sends informType with actId, and both go as query parameters unchanged.
     */
    void queryActDetailByActId(String actId, String informType);                        // APP 公告详情
    void updateMessageReadStatus(String msgId);                                               // 更新信息已读

}
