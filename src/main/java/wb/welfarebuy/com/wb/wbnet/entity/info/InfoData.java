/*
 * Holds a shop's dashboard data: a name and a date, a list of rows in ShopIdlistBean and a list of
 * daily totals in OrderListBean. Each value is text, so any calculation needs parsing, and a field
 * whose key never arrived stays null. The two lists are separate, and nothing here links an order
 * entry to a shop row by index or by id.
 */
package wb.welfarebuy.com.wb.wbnet.entity.info;

import java.util.List;

public class InfoData {


    /**
     * The field starts with an uppercase letter while its accessors are getShopName and
     * setShopName.
     */
    private String ShopName;
    private String shopDate;
    /**
     * Both list getters return the stored list itself, not a copy, so a caller's changes also show
     * up in this object.
     */
    private List<ShopIdlistBean> shopIdlist;
    private List<OrderListBean> orderList;

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getShopDate() {
        return shopDate;
    }

    public void setShopDate(String shopDate) {
        this.shopDate = shopDate;
    }

    public List<ShopIdlistBean> getShopIdlist() {
        return shopIdlist;
    }

    public void setShopIdlist(List<ShopIdlistBean> shopIdlist) {
        this.shopIdlist = shopIdlist;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * One row with revenue, profit, a hot flag, a consume count and an id. In the sample, id and
     * today have the same value, but nothing here requires them to match.
     */
    public static class ShopIdlistBean {
        /**
         * today : 20171111
         * totalRevenue : 2222
         * profit : 222
         * id : 20171111
         * hot : 1
         * consumeNum : 22
         */

        private String today;
        private String totalRevenue;
        private String profit;
        private String id;
        /**
         * The sample gives "1" here. It stays a String, so a check written as an equality test has
         * to compare text.
         */
        private String hot;
        private String consumeNum;

        public String getToday() {
            return today;
        }

        public void setToday(String today) {
            this.today = today;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public String getConsumeNum() {
            return consumeNum;
        }

        public void setConsumeNum(String consumeNum) {
            this.consumeNum = consumeNum;
        }
    }

    /**
     * A pair of totals whose field names, totayRevenue and totayProfit, are kept exactly as
     * written because their accessor names are built from them.
     */
    public static class OrderListBean {
        /**
         * totayRevenue : 33
         * totayProfit : 22
         */

        private String totayRevenue;
        private String totayProfit;

        public String getTotayRevenue() {
            return totayRevenue;
        }

        public void setTotayRevenue(String totayRevenue) {
            this.totayRevenue = totayRevenue;
        }

        public String getTotayProfit() {
            return totayProfit;
        }

        public void setTotayProfit(String totayProfit) {
            this.totayProfit = totayProfit;
        }
    }
}
