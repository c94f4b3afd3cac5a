/*
 * Holds one shop's data in String fields, with getter and setter pairs that store and return
 * values unchanged. It can also carry a list of further Shop objects through shopIdlist, so one
 * instance may act as a container for others, and nothing in this class limits how deeply they
 * nest. Every scalar field is a String, including ones such as memberNum and profit, so parsing
 * falls to callers.
 */
package wb.welfarebuy.com.wb.wbnet.entity.shop;

import java.util.List;

/**
 * 店铺
 */
public class Shop {

    /**
     * Fields without an access modifier are package-private, so other classes in this package can
     * read and write them directly, bypassing the accessors.
     */
    String id;
    String shopName;
    String shopAddr;
    String createTime;
    String shopMargin;
    String businessStatus;
    String totalRevenue;
    String profit;
    String hot;
    String exAmount;
    String netProfit;
    /**
     * Kept as a String; if it holds digits, sorting these values as text puts "10" before "9".
     */
    String memberNum;
    String code;

    String priceSell;

    String shopInvestmentAmounts ;

    public String getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShopInvestmentAmounts() {
        return shopInvestmentAmounts;
    }

    public void setShopInvestmentAmounts(String shopInvestmentAmounts) {
        this.shopInvestmentAmounts = shopInvestmentAmounts;
    }

    /**
     * A list of Shop inside Shop; getShopIdlist returns the stored reference itself, so edits to
     * the returned list change this object's contents.
     */
    List<Shop> shopIdlist;

    public List<Shop> getShopIdlist() {
        return shopIdlist;
    }

    public void setShopIdlist(List<Shop> shopIdlist) {
        this.shopIdlist = shopIdlist;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddr() {
        return shopAddr;
    }

    public void setShopAddr(String shopAddr) {
        this.shopAddr = shopAddr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getShopMargin() {
        return shopMargin;
    }

    public void setShopMargin(String shopMargin) {
        this.shopMargin = shopMargin;
    }

    public String getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public void setTotalRevenue(String totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getExAmount() {
        return exAmount;
    }

    public void setExAmount(String exAmount) {
        this.exAmount = exAmount;
    }

    public String getNetProfit() {
        return netProfit;
    }

    public void setNetProfit(String netProfit) {
        this.netProfit = netProfit;
    }

    public String getPriceSell() {
        return priceSell;
    }

    public void setPriceSell(String priceSell) {
        this.priceSell = priceSell;
    }

    public void setRbValue(String rbValue) {
        this.rbValue = rbValue;
    }

    public String getRbValue() {
        return rbValue;
    }

    /**
     * Declared after its accessors, which Java allows; unlike the fields above it is private, so
     * it can be reached only through getRbValue and setRbValue.
     */
    private String rbValue;
}
