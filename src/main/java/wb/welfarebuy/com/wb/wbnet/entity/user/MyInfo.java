/*
 * Holds seven String fields with getter and setter pairs that pass values through unchanged; no
 * field is parsed, checked or derived from another.
 */
package wb.welfarebuy.com.wb.wbnet.entity.user;

/**
 * 我的信息
 */
public class MyInfo {

    /**
     * The underscore in login_name carries into the accessors, getLogin_name and setLogin_name.
     */
    String login_name;
    /**
     * Kept as a String rather than a boolean, so callers test its text; the name is spelled
     * payPwdFalg and the accessors follow that spelling.
     */
    String payPwdFalg;
    String phone;
    String valueTotal;
    String shopMargin;
    String profit;
    String photoPath;

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public String getPayPwdFalg() {
        return payPwdFalg;
    }

    public void setPayPwdFalg(String payPwdFalg) {
        this.payPwdFalg = payPwdFalg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getValueTotal() {
        return valueTotal;
    }

    public void setValueTotal(String valueTotal) {
        this.valueTotal = valueTotal;
    }

    public String getShopMargin() {
        return shopMargin;
    }

    public void setShopMargin(String shopMargin) {
        this.shopMargin = shopMargin;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
