/*
 * Declares the account and user requests, from login and password changes through SMS
 * verification, profile edits and error reporting. Every method returns void and takes only
 * Strings, so results must come back through some other channel, and the compiler cannot catch two
 * swapped arguments.
 */
package wb.welfarebuy.com.wb.wbnet.presenter.model;

public interface UserModel {

    void login(String phone, String password);                                                              // 登录
    void changeLoginPwd(String phone, String password);                                              // 修改登录密码
    void sendVerificationCodeByType(String phone, String type);                                    // 手机获取短信验证码
    void changeLoginPwdByPhone(String phone, String vilidateCode, String userPwd);   // 通过手机修改登录密码
    void verifyIdentity(String bbAccountBankCard, String bbAccountIdentity);                             // 验证身份证
    void changePayPwd(String phone, String payPwd);                                                 // 修改支付密码
    void existPayPwd();                                                                                             // 验证是否有支付密码
    void verifyPayPwd(String payPwd);                                                                        // 验证支付密码是否正确
    void feedBack(String content,String imgUrl);                                                          // 手机反馈
    /**
     * The argument order differs from sendVerificationCodeByType: the code comes first and the
     * phone second, which is easy to swap because both are Strings.
     */
    void verifyPhoneVilidateCode(String phoneVilidateCode, String phone,String verifyType);   // 验证手机号和验证码是否一致
    void modifyUserInformation(String userName,String photoPath);                                      // 修改用户信息
    void sendCodeForChangePhone(String newPhone);                                                        // 发送验证码到新手机号
    /**
     * validNum goes with newPhone, the same number that was passed to sendCodeForChangePhone.
     */
    void bindingNewPhone(String newPhone, String validNum);                                        // 绑定新手机号
    void queryVersionAppList(String numberCode);                                                                      // 版本更新
    void getAssetsInformation();                                                                                   // 个人中心资产信息
    /**
     * It has the same signature as PropertyModel.queryMyBindBankList, so a class that implements
     * both interfaces satisfies both with one method.
     */
    void queryMyBindBankList();                                                                                      // 我绑定的银行卡
    /**
     * file is a String rather than a File or byte array, so the caller must already have turned
     * the file into the text form the implementation expects.
     */
    void userFileUpload(String type,String file);                                                                      // 用户上传文件
    /**
     * All four values are Strings, so the error text and the device details reach an
     * implementation in whatever form the caller builds them.
     */
    void addErrorLogInfo(String softwareType, String phoneBrand, String phoneModel,String errorLog);   // 程序出错了

}
