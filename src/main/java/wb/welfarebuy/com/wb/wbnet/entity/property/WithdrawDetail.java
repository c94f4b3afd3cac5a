/*
 * Holds one record of thirteen fields: identifiers, bank card details, timestamps, status and
 * reason as Strings, and wdFactorage, wdMoney and wdBalance as doubles. Each field has a plain
 * getter and setter with no checks, so nothing here ties the fee, amount and balance to one
 * another. Any relation between them is left to the code that fills the object.
 */
package wb.welfarebuy.com.wb.wbnet.entity.property;

public class WithdrawDetail {

    private String wdId;
    private String bbAccountBankCard;
    /**
     * This field is spelled bbBankType with a capital T, while MyBankCard spells its field
     * bbBanktype, and the accessor names differ in the same way.
     */
    private String bbBankType;
    private String wdBindBankId;
    private String wdCreatetime;
    /**
     * Unlike the String-typed wdFactorage in WithdrawsList.ListBean, this is a double and defaults
     * to 0.0 when never set, so an absent value reads the same as a zero fee.
     */
    private double wdFactorage;
    private double wdMoney;
    private String wdStatus;
    private String wdUserId;
    private double wdBalance;
    private String serialNumber;
    private String wdOperatorTime;
    /**
     * Free-text String with no length or content check; it stays null unless a setter call
     * supplies it.
     */
    private String wdReason;

    public String getWdId() {
        return wdId;
    }

    public void setWdId(String wdId) {
        this.wdId = wdId;
    }

    public String getWdBindBankId() {
        return wdBindBankId;
    }

    public void setWdBindBankId(String wdBindBankId) {
        this.wdBindBankId = wdBindBankId;
    }

    public String getWdCreatetime() {
        return wdCreatetime;
    }

    public void setWdCreatetime(String wdCreatetime) {
        this.wdCreatetime = wdCreatetime;
    }

    public double getWdFactorage() {
        return wdFactorage;
    }

    public void setWdFactorage(double wdFactorage) {
        this.wdFactorage = wdFactorage;
    }

    public double getWdMoney() {
        return wdMoney;
    }

    public void setWdMoney(double wdMoney) {
        this.wdMoney = wdMoney;
    }

    public String getWdStatus() {
        return wdStatus;
    }

    public void setWdStatus(String wdStatus) {
        this.wdStatus = wdStatus;
    }

    public String getWdUserId() {
        return wdUserId;
    }

    public void setWdUserId(String wdUserId) {
        this.wdUserId = wdUserId;
    }

    public double getWdBalance() {
        return wdBalance;
    }

    public void setWdBalance(double wdBalance) {
        this.wdBalance = wdBalance;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getWdOperatorTime() {
        return wdOperatorTime;
    }

    public void setWdOperatorTime(String wdOperatorTime) {
        this.wdOperatorTime = wdOperatorTime;
    }

    public String getWdReason() {
        return wdReason;
    }

    public void setWdReason(String wdReason) {
        this.wdReason = wdReason;
    }

    public String getBbAccountBankCard() {
        return bbAccountBankCard;
    }

    public void setBbAccountBankCard(String bbAccountBankCard) {
        this.bbAccountBankCard = bbAccountBankCard;
    }

    public String getBbBankType() {
        return bbBankType;
    }

    public void setBbBankType(String bbBankType) {
        this.bbBankType = bbBankType;
    }
}
