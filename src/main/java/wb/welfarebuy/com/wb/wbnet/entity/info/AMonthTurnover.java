/*
 * Carries one month's turnover summary: daily averages and totals for revenue and profit, plus a
 * list of rows in the nested SlistBean type. The field names match the keys of the sample payload
 * in the class comment. Every value, including each row's id and day, is kept as a String, so any
 * arithmetic or ordering needs parsing first and must cope with null for keys that were never set.
 * The class only stores values; nothing here derives the averages or totals from the rows, so they
 * can disagree if the source sends inconsistent data.
 */
package wb.welfarebuy.com.wb.wbnet.entity.info;

import java.util.List;

/**
 *Approximate monthly turnover
 *           desc   : 月营业额
 */
public class AMonthTurnover {
    /**
     * thisDailyAverage : 100
     * thisDailyAverageProfit : 1000
     * thisTotalRevenue : 1234
     * thistotalProfit : 10
     * slist : [{"id":"201711","profit":"10","today":"20171112","totalRevenue":"334"}]
     */


    /**
     * 日均营业额
     */
    private String thisDailyAverage;

    /**
     * 日均利润
     */
    private String thisDailyAverageProfit;

    /**
     * 月总营业额
     */
    private String thisTotalRevenue;

    /**
     * 月总利润
     */
    private String thistotalProfit;

    /**
     * id : 201711
     * profit : 10
     * today : 20171112
     * totalRevenue : 334
     */

    private List<SlistBean> slist;

    /**
     * Returns the stored text unchanged, for example "100" from the sample; it is not formatted or
     * converted to a number.
     */
    public String getThisDailyAverage() {
        return thisDailyAverage;
    }

    public void setThisDailyAverage(String thisDailyAverage) {
        this.thisDailyAverage = thisDailyAverage;
    }

    public String getThisDailyAverageProfit() {
        return thisDailyAverageProfit;
    }

    public void setThisDailyAverageProfit(String thisDailyAverageProfit) {
        this.thisDailyAverageProfit = thisDailyAverageProfit;
    }

    public String getThisTotalRevenue() {
        return thisTotalRevenue;
    }

    public void setThisTotalRevenue(String thisTotalRevenue) {
        this.thisTotalRevenue = thisTotalRevenue;
    }

    public String getThistotalProfit() {
        return thistotalProfit;
    }

    public void setThistotalProfit(String thistotalProfit) {
        this.thistotalProfit = thistotalProfit;
    }

    /**
     * Returns the same list object that was set, not a copy, so a caller that changes it also
     * changes this summary; it is null when the payload had no slist key.
     */
    public List<SlistBean> getSlist() {
        return slist;
    }

    public void setSlist(List<SlistBean> slist) {
        this.slist = slist;
    }

    /**
     * One row of the month list, with the same four keys as the sample entry. All of them are
     * text, so a caller that sorts rows by id or day compares strings unless it parses them first.
     */
    public static class SlistBean {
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
