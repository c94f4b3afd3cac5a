/*
 * Declares the bank card binding and withdrawal requests that PropertyPresenter implements. Each
 * call only starts a POST and returns void, and the server's answer comes later through the
 * presenter's callback.
 */
package wb.welfarebuy.com.wb.wbnet.presenter.model;

public interface PropertyModel {

    void queryMyBindBankList();                                                                                                          // 我绑定的银行卡
    /**
     * PropertyPresenter binds the six values to query keys by position, so argument order matters:
     * swapping two Strings still compiles but fills the wrong fields.
     */
    void applyToBindBank(String hbAccountName,String hbAccountIdentity, String hbAccountBankCard,String hbBanktype,
                         String bankId,String bbAccountSubbranch);                                       // 绑定提现银行卡申请
    void queryWithdrewDepositRate();                                                                                                     // 提现费率和可提现额度
    /**
     * wdMoney is a String, and the presenter sends it as typed without parsing it as a number.
     */
    void addWithDrewDeposit(String wdBindbankId,String wdMoney);                                                // 申请提现
    void queryWithdrewDeposit(String pageIndex,String pageColumn);                                                // 查询提现列表
    void queryWithdrewDepositDetails(String serialNumber);                                                              // 查询提现详情
    void updateBindBank(String bankId);                                                                                              // 更新银行卡
    void checkWithdrewDeposit(String wdMoney);                                                                                    // 校验提现金额
    void withdrewDepositValidate();                                                                                                    // 是否提现验证

}
