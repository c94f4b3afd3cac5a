/*
 * Holds the totals and daily averages for a chosen range, plus a list of rows in the nested
 * SlistBean type. The long sample in the class comment shows one row per id, with profit and
 * revenue written as six-decimal text and many rows at "0.000000". Nothing here sums the rows or
 * checks them against totalRevenue and totalprofit, and the amounts stay as text until a caller
 * parses them. An absent key leaves its field null.
 */
package wb.welfarebuy.com.wb.wbnet.entity.info;

import java.util.List;

public class SelectMonthData {
    /**
     * totalprofit : 170998462.340000
     * DailyAvgProfit:
     * totalRevenue : 2289.330000
     * slist : [{"profit":"6599827.260000","today":"20171101","totalRevenue":"99227.900000","id":"201711"},{"profit":"7499632.090000","today":"20171031","totalRevenue":"99101.320000","id":"201710"},{"profit":"9299240.010000","today":"20170930","totalRevenue":"75802.760000","id":"201709"},{"profit":"7399635.010000","today":"20170930","totalRevenue":"79420.050000","id":"201708"},{"profit":"6899824.570000","today":"20170930","totalRevenue":"74013.010000","id":"201707"},{"profit":"2999924.440000","today":"20170930","totalRevenue":"54406.500000","id":"201706"},{"profit":"4099514.770000","today":"20170930","totalRevenue":"52488.860000","id":"201705"},{"profit":"11599405.460000","today":"20170930","totalRevenue":"54277.470000","id":"201704"},{"profit":"4199442.830000","today":"20170930","totalRevenue":"65111.460000","id":"201703"},{"profit":"2499946.400000","today":"20170930","totalRevenue":"23168.450000","id":"201702"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201701"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201612"},{"profit":"2699978.020000","today":"20170930","totalRevenue":"23914.850000","id":"201611"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201610"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201609"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201608"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201607"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201606"},{"profit":"7198718.060000","today":"20170930","totalRevenue":"61433.170000","id":"201605"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201604"},{"profit":"3562069.210000","today":"20170930","totalRevenue":"29213.710000","id":"201603"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201602"},{"profit":"3499458.350000","today":"20170930","totalRevenue":"29609.870000","id":"201601"},{"profit":"5199143.230000","today":"20170930","totalRevenue":"45088.830000","id":"201512"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201511"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201510"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201509"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201508"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201507"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201506"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201505"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201504"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201503"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201502"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201501"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201412"},{"profit":"0.000000","today":"20170930","totalRevenue":"0.000000","id":"201411"}]
     */


    /**
     * 日均利润
     */
    private String dailyAvgProfit;

    /**
     * 日均营业额
     */
    private String dailyAvgRevenue;

    /**
     * 总营业额（转化后货币单位）
     */
    private String totalRevenue;

    /**
     * 总利润（转化后货币单位）
     */
    private String totalprofit;

    /**
     * profit : 6599827.260000
     * today : 20171101
     * totalRevenue : 99227.900000
     * id : 201711
     */

    private List<SlistBean> slist;

    /**
     * Returns the stored daily average profit as text, with no rounding or formatting.
     */
    public String getDailyAvgProfit() {
        return dailyAvgProfit;
    }

    /**
     * The parameter starts with an uppercase D, like the DailyAvgProfit key in the sample, but it
     * is stored in the lowercase field.
     */
    public void setDailyAvgProfit(String DailyAvgProfit) {
        this.dailyAvgProfit = DailyAvgProfit;
    }

    /**
     * This key is not in the sample payload, so the field stays null unless the data or a caller
     * sets it.
     */
    public String getDailyAvgRevenue() {
        return dailyAvgRevenue;
    }

    public void setDailyAvgRevenue(String DailyAvgRevenue) {
        this.dailyAvgRevenue = DailyAvgRevenue;
    }

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public void setTotalRevenue(String totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    /**
     * In the sample the total profit far exceeds the total revenue, so these two values come as
     * given and are not tied together here.
     */
    public String getTotalprofit() {
        return totalprofit;
    }

    public void setTotalprofit(String totalprofit) {
        this.totalprofit = totalprofit;
    }

    /**
     * Returns the same list object that was stored, and null if no slist was set.
     */
    public List<SlistBean> getSlist() {
        return slist;
    }

    public void setSlist(List<SlistBean> slist) {
        this.slist = slist;
    }

    /**
     * One row with profit, revenue, a day and an id, all as text. In the sample, the rows are
     * ordered by id from newest to oldest, but this type enforces no order.
     */
    public static class SlistBean {
        private String profit;
        private String today;
        private String totalRevenue;
        /**
         * Here id is the last field, while in AMonthTurnover.SlistBean it comes first; the order
         * of fields does not affect how the accessors work.
         */
        private String id;

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
