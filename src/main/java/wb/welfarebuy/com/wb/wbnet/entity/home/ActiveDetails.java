/*
 * Activity detail response. The outer object holds a list of ActDetailBean with the activity's
 * title, type, time span, shop and user, and a list of ActDataBean with totals and amounts. It
 * also holds orderNumList and buyNumList, whose entries are ActiveDetails objects again, each
 * giving a payTime with dayOrderNum or dayBuyNum. orderNumMax and buyNumMax sit beside those
 * lists. Every value is a string.
 */
package wb.welfarebuy.com.wb.wbnet.entity.home;

import java.util.List;

/**
 * 活动详情: 活动信息, 活动数据, 每日订单数/成交量
 */
public class ActiveDetails {
    private List<ActDetailBean> actDetail;
    private List<ActDataBean> actData;
    /**
     * Entries reuse this class; payTime, dayOrderNum and dayBuyNum are the fields filled on each
     * element.
     */
    private List<ActiveDetails> orderNumList;
    /**
     * A string, like the daily counts: parse it before comparing, since string order puts "9"
     * after "10".
     */
    private String orderNumMax;
    private List<ActiveDetails> buyNumList;
    private String buyNumMax;
    private String payTime;
    private String dayOrderNum;
    private String dayBuyNum;

    public List<ActDetailBean> getActDetail() {
        return actDetail;
    }

    public List<ActDataBean> getActData() {
        return actData;
    }

    public List<ActiveDetails> getOrderNumList() {
        return orderNumList;
    }

    public String getOrderNumMax() {
        return orderNumMax;
    }

    public List<ActiveDetails> getBuyNumList() {
        return buyNumList;
    }

    public String getBuyNumMax() {
        return buyNumMax;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getDayOrderNum() {
        return dayOrderNum;
    }

    public String getDayBuyNum() {
        return dayBuyNum;
    }

    //活动信息, type: 0 买送, 1 满减
    public static class ActDetailBean {
        private String title;
        private String type;
        private String startTime;
        private String endTime;
        private String shopName;
        private String shopAddr;
        private String userName;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopAddr() {
            return shopAddr;
        }

        public String getUserName() {
            return userName;
        }
    }

    //活动数据
    public static class ActDataBean {
        /**
         * All four are strings; payPrice and expenses need parsing before any arithmetic.
         */
        private String totalOrderNum;
        private String totalBuyNum;
        private String payPrice;
        private String expenses;

        public String getTotalOrderNum() {
            return totalOrderNum;
        }

        public String getTotalBuyNum() {
            return totalBuyNum;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getExpenses() {
            return expenses;
        }
    }
}
