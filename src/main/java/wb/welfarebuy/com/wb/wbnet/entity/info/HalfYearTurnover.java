package wb.welfarebuy.com.wb.wbnet.entity.info;

import java.util.List;

/**
 * Holds a half-year summary of revenue and profit: daily and monthly averages, totals, a count in
 * num, and a list of rows in the nested HalfYearlistBean type. The field names follow the sample
 * payload in the class comment. Every value is text, so callers must parse before doing any
 * arithmetic, and any field whose key was absent stays null. Nothing here checks that the totals
 * equal the sum of the rows or that num matches the list size, so each value is shown exactly as
 * it was received.
 */
public class HalfYearTurnover {
    /**
     * halfDailyAverageProfit : 110
     * halfMonthAverageProfit : 220
     * halfYearTotalProfit : 330
     * halfYearTotalRevenue : 440
     * halfYearlist : [{"halfProfit":"111","halfProfitAvg":"222","halfTotalRevenue":"333","id":"110","reverseAvg":"444","totalNum":"555"}]
     * halfdailyAverage : 44
     * halfmonthAverage : 55
     * num : 55
     */

    private String halfDailyAverageProfit;
    private String halfMonthAverageProfit;
    private String halfYearTotalProfit;
    private String halfYearTotalRevenue;
    /**
     * Two fields here differ from their neighbours only in case, halfdailyAverage and
     * halfDailyAverageProfit, so the exact spelling of each accessor matters when code reads them.
     */
    private String halfdailyAverage;
    private String halfmonthAverage;
    /**
     * In the sample this is "55", while halfYearlist holds one entry, so this count is not derived
     * from the list length. Read it as received.
     */
    private String num;
    /**
     * The getter hands back this same list object and never a copy, and the list is null if the
     * payload did not include it.
     */
    private List<HalfYearlistBean> halfYearlist;

    public String getHalfDailyAverageProfit() {
        return halfDailyAverageProfit;
    }

    public void setHalfDailyAverageProfit(String halfDailyAverageProfit) {
        this.halfDailyAverageProfit = halfDailyAverageProfit;
    }

    public String getHalfMonthAverageProfit() {
        return halfMonthAverageProfit;
    }

    public void setHalfMonthAverageProfit(String halfMonthAverageProfit) {
        this.halfMonthAverageProfit = halfMonthAverageProfit;
    }

    public String getHalfYearTotalProfit() {
        return halfYearTotalProfit;
    }

    public void setHalfYearTotalProfit(String halfYearTotalProfit) {
        this.halfYearTotalProfit = halfYearTotalProfit;
    }

    public String getHalfYearTotalRevenue() {
        return halfYearTotalRevenue;
    }

    public void setHalfYearTotalRevenue(String halfYearTotalRevenue) {
        this.halfYearTotalRevenue = halfYearTotalRevenue;
    }

    public String getHalfdailyAverage() {
        return halfdailyAverage;
    }

    public void setHalfdailyAverage(String halfdailyAverage) {
        this.halfdailyAverage = halfdailyAverage;
    }

    public String getHalfmonthAverage() {
        return halfmonthAverage;
    }

    public void setHalfmonthAverage(String halfmonthAverage) {
        this.halfmonthAverage = halfmonthAverage;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<HalfYearlistBean> getHalfYearlist() {
        return halfYearlist;
    }

    public void setHalfYearlist(List<HalfYearlistBean> halfYearlist) {
        this.halfYearlist = halfYearlist;
    }

    /**
     * One row of the half-year list. Its fields match the sample entry, and today is added on top
     * of them. As in the outer class, every value is stored as text.
     */
    public static class HalfYearlistBean {
        /**
         * halfProfit : 111
         * halfProfitAvg : 222
         * halfTotalRevenue : 333
         * id : 110
         * reverseAvg : 444
         * totalNum : 555
         */

        private String halfProfit;
        /**
         * The sample gives halfProfitAvg as "222" and halfProfit as "111", so this average is
         * stored as received and not computed from the other fields of the row.
         */
        private String halfProfitAvg;
        private String halfTotalRevenue;
        private String id;
        /**
         * The name reverseAvg is kept exactly as written because its accessors are built from it.
         */
        private String reverseAvg;
        private String totalNum;
        /**
         * Not part of the sample entry above, so it stays null unless the data includes a today
         * key.
         */
        private String today;

        public String getToday() {
            return today;
        }

        public void setToday(String today) {
            this.today = today;
        }

        public String getHalfProfit() {
            return halfProfit;
        }

        public void setHalfProfit(String halfProfit) {
            this.halfProfit = halfProfit;
        }

        public String getHalfProfitAvg() {
            return halfProfitAvg;
        }

        public void setHalfProfitAvg(String halfProfitAvg) {
            this.halfProfitAvg = halfProfitAvg;
        }

        public String getHalfTotalRevenue() {
            return halfTotalRevenue;
        }

        public void setHalfTotalRevenue(String halfTotalRevenue) {
            this.halfTotalRevenue = halfTotalRevenue;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
