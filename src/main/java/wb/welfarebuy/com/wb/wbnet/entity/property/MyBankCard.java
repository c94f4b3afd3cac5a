/*
 * Describes one bank card record as twelve String fields, each exposed through a matching getter
 * and setter that store and return the value unchanged, with no validation or formatting. The
 * class implements Serializable, and no field is transient, so all twelve take part in default
 * serialization. Fields that are never set stay null.
 */
package wb.welfarebuy.com.wb.wbnet.entity.property;

import java.io.Serializable;

/**
 * 我的银行卡
 */
public class MyBankCard implements Serializable {

    /**
     * Kept as a String, so callers compare it as text rather than as a number.
     */
    private String bbStatus;
    private String bankId;
    private String bbUserId;
    private String bbAccountName;//开户人
    private String bbAccountPhone;//手机号
    /**
     * The card number is kept as a String, which keeps any leading zeros that a numeric type would
     * drop.
     */
    private String bbAccountBankCard;//银行卡号
    private String bbAccountSubbranch;//开户支行
    /**
     * Stored as text in whatever form it was given; nothing here parses or checks it.
     */
    private String bbCreatetime;
    private String bbBanktype;//银行类型
    private String bbAccountIdentity;//身份证
    /**
     * Spelled stroeId, and the accessors follow that spelling (getStroeId, setStroeId), so callers
     * must use that exact name.
     */
    private String stroeId;
    private String storeName;

    public String getBbStatus() {
        return bbStatus;
    }

    public void setBbStatus(String bbStatus) {
        this.bbStatus = bbStatus;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBbUserId() {
        return bbUserId;
    }

    public void setBbUserId(String bbUserId) {
        this.bbUserId = bbUserId;
    }

    public String getBbAccountName() {
        return bbAccountName;
    }

    public void setBbAccountName(String bbAccountName) {
        this.bbAccountName = bbAccountName;
    }

    public String getBbAccountPhone() {
        return bbAccountPhone;
    }

    public void setBbAccountPhone(String bbAccountPhone) {
        this.bbAccountPhone = bbAccountPhone;
    }

    public String getBbAccountBankCard() {
        return bbAccountBankCard;
    }

    public void setBbAccountBankCard(String bbAccountBankCard) {
        this.bbAccountBankCard = bbAccountBankCard;
    }

    public String getBbAccountSubbranch() {
        return bbAccountSubbranch;
    }

    public void setBbAccountSubbranch(String bbAccountSubbranch) {
        this.bbAccountSubbranch = bbAccountSubbranch;
    }

    public String getBbCreatetime() {
        return bbCreatetime;
    }

    public void setBbCreatetime(String bbCreatetime) {
        this.bbCreatetime = bbCreatetime;
    }

    public String getBbBanktype() {
        return bbBanktype;
    }

    public void setBbBanktype(String bbBanktype) {
        this.bbBanktype = bbBanktype;
    }

    public String getBbAccountIdentity() {
        return bbAccountIdentity;
    }

    public void setBbAccountIdentity(String bbAccountIdentity) {
        this.bbAccountIdentity = bbAccountIdentity;
    }

    public String getStroeId() {
        return stroeId;
    }

    public void setStroeId(String stroeId) {
        this.stroeId = stroeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
