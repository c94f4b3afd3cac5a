/*
 * Holds a one-year summary of revenue and profit: daily and monthly averages, totals, a count in
 * num, and a list of rows in the nested OneYearlistBean type. Its shape matches HalfYearTurnover,
 * but the field names begin with one. The sample in the class comment uses placeholder text such
 * as "xx" for amounts, and since every field is a String, those values load without any check.
 * Callers that parse must therefore handle text that is not a number as well as null.
 */
package wb.welfarebuy.com.wb.wbnet.entity.info;

import java.util.List;

public class OneYearTurnover {
    /**
     * num : 12
     * oneDailyAverage : xx
     * oneDailyAverageProfit : ww
     * oneMonthAverage : xxx
     * oneMonthAverageProfit : yyy
     * oneYearTotalProfit : xxxx
     * oneYearTotalRevenue : ddd
     * oneYearlist : [{"id":"201711","oneProfit":"xxx","oneProfitAvg":"ssss","oneTotalRevenue":"ddd","reverseAvg":"aaa","totalNum":"sss"}]
     */

    private String num;
    /**
     * The daily and monthly figures are stored as received and are not derived from num or from
     * the list.
     */
    private String oneDailyAverage;
    private String oneDailyAverageProfit;
    private String oneMonthAverage;
    private String oneMonthAverageProfit;
    private String oneYearTotalProfit;
    private String oneYearTotalRevenue;
    /**
     * Returns this same list object through the getter, and the value is null when the key was
     * absent.
     */
    private List<OneYearlistBean> oneYearlist;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOneDailyAverage() {
        return oneDailyAverage;
    }

    public void setOneDailyAverage(String oneDailyAverage) {
        this.oneDailyAverage = oneDailyAverage;
    }

    public String getOneDailyAverageProfit() {
        return oneDailyAverageProfit;
    }

    public void setOneDailyAverageProfit(String oneDailyAverageProfit) {
        this.oneDailyAverageProfit = oneDailyAverageProfit;
    }

    public String getOneMonthAverage() {
        return oneMonthAverage;
    }

    public void setOneMonthAverage(String oneMonthAverage) {
        this.oneMonthAverage = oneMonthAverage;
    }

    public String getOneMonthAverageProfit() {
        return oneMonthAverageProfit;
    }

    public void setOneMonthAverageProfit(String oneMonthAverageProfit) {
        this.oneMonthAverageProfit = oneMonthAverageProfit;
    }

    public String getOneYearTotalProfit() {
        return oneYearTotalProfit;
    }

    public void setOneYearTotalProfit(String oneYearTotalProfit) {
        this.oneYearTotalProfit = oneYearTotalProfit;
    }

    public String getOneYearTotalRevenue() {
        return oneYearTotalRevenue;
    }

    public void setOneYearTotalRevenue(String oneYearTotalRevenue) {
        this.oneYearTotalRevenue = oneYearTotalRevenue;
    }

    /**
     * Callers receive the stored list itself, so adding or removing entries also changes this
     * object.
     */
    public List<OneYearlistBean> getOneYearlist() {
        return oneYearlist;
    }

    public void setOneYearlist(List<OneYearlistBean> oneYearlist) {
        this.oneYearlist = oneYearlist;
    }

    /**
     * One row of the yearly list with the sample's six keys, plus today. Its fields are named like
     * those in HalfYearlistBean, but the prefixes differ, so the two types cannot be swapped for
     * each other.
     */
    public static class OneYearlistBean {
        /**
         * id : 201711
         * oneProfit : xxx
         * oneProfitAvg : ssss
         * oneTotalRevenue : ddd
         * reverseAvg : aaa
         * totalNum : sss
         */

        private String id;
        private String oneProfit;
        private String oneProfitAvg;
        private String oneTotalRevenue;
        private String reverseAvg;
        private String totalNum;
        /**
         * Not part of the sample entry, so it is null unless the data has a today key.
         */
        private String today;

        public String getToday() {
            return today;
        }

        public void setToday(String today) {
            this.today = today;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOneProfit() {
            return oneProfit;
        }

        public void setOneProfit(String oneProfit) {
            this.oneProfit = oneProfit;
        }

        public String getOneProfitAvg() {
            return oneProfitAvg;
        }

        public void setOneProfitAvg(String oneProfitAvg) {
            this.oneProfitAvg = oneProfitAvg;
        }

        public String getOneTotalRevenue() {
            return oneTotalRevenue;
        }

        public void setOneTotalRevenue(String oneTotalRevenue) {
            this.oneTotalRevenue = oneTotalRevenue;
        }

        public String getReverseAvg() {
            return reverseAvg;
        }

        public void setReverseAvg(String reverseAvg) {
            this.reverseAvg = reverseAvg;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }
    }
}
