/*
 * Holds last month's summary: daily averages and totals for revenue and profit, plus a list of
 * rows in the nested SlistBean type. Its shape matches AMonthTurnover, but the field names begin
 * with last, and each class has its own nested SlistBean, so a row from one cannot be passed where
 * the other is expected. All values are text and are neither converted nor checked, and any field
 * whose key was absent stays null.
 */
package wb.welfarebuy.com.wb.wbnet.entity.info;

import java.util.List;

/**
 * @desc last month turnover
 */

public class LastMonthTurnover {


    /**
     * lastDailyAverage : 55
     * lastDailyAverageProfit : 22
     * lastTotalProfit : 11
     * lastTotalRevenue : 44
     * slist : [{"profit":"44","today":"20171112","totalRevenue":"55"}]
     */



    /**
     * 上月日均营业额（转化货币单位）
     */
    private String lastDailyAverage;

    /**
     * 上月日均利润
     */
    private String lastDailyAverageProfit;

    /**
     * 上月总利润（转化货币单位）
     */
    private String lastTotalProfit;

    /**
     * 上月总营业额（转化货币单位）
     */
    private String lastTotalRevenue;

    /**
     * profit : 44
     * today : 20171112
     * totalRevenue : 55
     */

    private List<SlistBean> slist;

    /**
     * Returns the stored text unchanged, for example "55" from the sample.
     */
    public String getLastDailyAverage() {
        return lastDailyAverage;
    }

    public void setLastDailyAverage(String lastDailyAverage) {
        this.lastDailyAverage = lastDailyAverage;
    }

    public String getLastDailyAverageProfit() {
        return lastDailyAverageProfit;
    }

    public void setLastDailyAverageProfit(String lastDailyAverageProfit) {
        this.lastDailyAverageProfit = lastDailyAverageProfit;
    }

    public String getLastTotalProfit() {
        return lastTotalProfit;
    }

    public void setLastTotalProfit(String lastTotalProfit) {
        this.lastTotalProfit = lastTotalProfit;
    }

    public String getLastTotalRevenue() {
        return lastTotalRevenue;
    }

    public void setLastTotalRevenue(String lastTotalRevenue) {
        this.lastTotalRevenue = lastTotalRevenue;
    }

    /**
     * Returns the same list that was set, or null if none was, so callers must check for null
     * before looping over it.
     */
    public List<SlistBean> getSlist() {
        return slist;
    }

    public void setSlist(List<SlistBean> slist) {
        this.slist = slist;
    }

    /**
     * One row of last month's list. It has the same four fields as AMonthTurnover.SlistBean, but
     * the two are separate types.
     */
    public static class SlistBean {
        /**
         * Missing from the sample entry in the class comment, so this is null unless the data
         * supplies an id.
         */
        private String id;
        private String profit;
        private String today;
        private String totalRevenue;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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
    }
}
