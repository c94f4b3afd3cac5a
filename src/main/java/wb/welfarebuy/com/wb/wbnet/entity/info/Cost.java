/*
 * Holds one cost statement: a date, a bonus, a business time, a total amount, a net profit and a
 * list of expense items in the nested SselistBean type. Everything is stored as text and nothing
 * is computed or checked here, so TotalAmount is not tied to the sum of the item amounts. The
 * sample in the class comment shows every key as null, which is also what a field holds when its
 * key is absent.
 */
package wb.welfarebuy.com.wb.wbnet.entity.info;

import java.util.List;

/**
 *             desc   : Cost List
 */
public class Cost {
    /**
     * date : null
     * aBonus : null
     * businessTime : null
     * TotalAmount : null
     * netProfit : null
     * sselist : [{"remarks":"null","exItem":"null","exAmount":"null"}]
     */

    private String date;
    /**
     * The getter and setter for this field are getABonus and setABonus, so the accessor names use
     * an uppercase A while the field uses a lowercase a.
     */
    private String aBonus;
    private String businessTime;
    private String TotalAmount;
    private String netProfit;
    /**
     * The getter returns this same list object, so changes made by a caller are visible through
     * this object; it stays null until set.
     */
    private List<SselistBean> sselist;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getABonus() {
        return aBonus;
    }

    public void setABonus(String aBonus) {
        this.aBonus = aBonus;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public String getNetProfit() {
        return netProfit;
    }

    public void setNetProfit(String netProfit) {
        this.netProfit = netProfit;
    }

    public List<SselistBean> getSselist() {
        return sselist;
    }

    public void setSselist(List<SselistBean> sselist) {
        this.sselist = sselist;
    }

    /**
     * One expense line with a remark, an item and an amount. In the sample these values are the
     * quoted text "null", which is a non-null String, so a plain null check will not catch it.
     */
    public static class SselistBean {
        /**
         * remarks : null
         * exItem : null
         * exAmount : null
         */

        private String remarks;
        private String exItem;
        private String exAmount;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getExItem() {
            return exItem;
        }

        public void setExItem(String exItem) {
            this.exItem = exItem;
        }

        public String getExAmount() {
            return exAmount;
        }

        public void setExAmount(String exAmount) {
            this.exAmount = exAmount;
        }
    }
}
