/*
 * Holds one monthly bill: a summary object in BullDataEntity, a list of payment lines in
 * BullDetailEntity, and a date string. The sample in the class comment shows the bullData and
 * bullDetail keys, and the fields follow that sample. All values are stored as text, so amounts
 * such as "0.000000" must be parsed before any arithmetic. Nothing here links the summary's
 * expenditure to the detail lines or checks them against each other.
 */
package wb.welfarebuy.com.wb.wbnet.entity.info;

import java.util.List;

public class MonthBill {
    /**
     * bullDetail : [{"exItem":"金额","exPayment":"1000"}]
     * bullData : {"bonus":0.000000,"createTime":"","expenditure":"0.000000","id":"1111","profit":"0.000000","statisMonth":"9999","status":"ststus","turnover":"0.000000"}
     */

    private BullDataEntity bullData;
    /**
     * The getter returns this list object directly and not a copy, and the list is null if the
     * data had no bullDetail key.
     */
    private List<BullDetailEntity> bullDetail;
    /**
     * Not in the sample payload, so it stays null unless something sets it.
     */
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setBullData(BullDataEntity bullData) {
        this.bullData = bullData;
    }

    public void setBullDetail(List<BullDetailEntity> bullDetail) {
        this.bullDetail = bullDetail;
    }

    public BullDataEntity getBullData() {
        return bullData;
    }

    public List<BullDetailEntity> getBullDetail() {
        return bullDetail;
    }

    /**
     * Holds the bill summary. The first eight fields match the sample keys, and the later ones
     * (shop name, product cost, start and end time, user bonus and user status) do not appear in
     * the sample, so they are null unless their keys arrive. In the sample, bonus is a bare number
     * while the field holds text.
     */
    public static class BullDataEntity {
        /**
         * bonus : 0.000000
         * createTime :
         * expenditure : 0.000000
         * id : 1111
         * profit : 0.000000
         * statisMonth : 9999
         * status : ststus
         * turnover : 0.000000
         */

        private String bonus;
        private String createTime;
        private String expenditure;
        private String id;
        private String profit;
        private String statisMonth;
        private String status;
        private String turnover;
        /**
         * Written in upper case with an underscore, and its accessors are named getSHOP_NAME and
         * setSHOP_NAME to match.
         */
        private String SHOP_NAME;
        private String PRODUCT_COST;


        /**
         * The start and end times are stored as separate text values, and no ordering between them
         * is checked.
         */
        private String startTime;
        private String endTime;


        /**
         * The userBonus and userStatus fields are separate from bonus and status and are set
         * independently, so one pair does not update the other.
         */
        private String userBonus;
        private String userStatus;

        public String getPRODUCT_COST() {
            return PRODUCT_COST;
        }

        public void setPRODUCT_COST(String PRODUCT_COST) {
            this.PRODUCT_COST = PRODUCT_COST;
        }

        public String getSHOP_NAME() {
            return SHOP_NAME;
        }

        public void setSHOP_NAME(String SHOP_NAME) {
            this.SHOP_NAME = SHOP_NAME;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getUserBonus() {
            return userBonus;
        }

        public void setUserBonus(String userBonus) {
            this.userBonus = userBonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExpenditure(String expenditure) {
            this.expenditure = expenditure;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public void setStatisMonth(String statisMonth) {
            this.statisMonth = statisMonth;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTurnover(String turnover) {
            this.turnover = turnover;
        }

        public String getBonus() {
            return bonus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExpenditure() {
            return expenditure;
        }

        public String getId() {
            return id;
        }

        public String getProfit() {
            return profit;
        }

        public String getStatisMonth() {
            return statisMonth;
        }

        public String getStatus() {
            return status;
        }

        public String getTurnover() {
            return turnover;
        }
    }

    /**
     * One payment line with an item, a payment amount and a remark. Only exItem and exPayment
     * appear in the sample, and the payment is text, for example "1000".
     */
    public static class BullDetailEntity {
        /**
         * exItem : 金额
         * exPayment : 1000
         */

        private String exItem;
        private String exPayment;
        /**
         * Not in the sample entry, so it stays null unless a remarks value is present.
         */
        private String remarks;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setExItem(String exItem) {
            this.exItem = exItem;
        }

        public void setExPayment(String exPayment) {
            this.exPayment = exPayment;
        }

        public String getExItem() {
            return exItem;
        }

        public String getExPayment() {
            return exPayment;
        }
    }
}
