package wb.welfarebuy.com.wb.wbnet.entity.home;

import java.util.List;

//活动详情: 活动信息, 活动数据, 每日订单数/成交量
public class ActiveDetails {
    private List<ActDetailBean> actDetail;
    private List<ActDataBean> actData;
    private List<ActiveDetails> orderNumList;
    private String orderNumMax;
    private List<ActiveDetails> buyNumList;
    private String buyNumMax;
    private String payTime;
    private String dayOrderNum;
    private String dayBuyNum;

    public List<ActDetailBean> getActDetail() {
        return actDetail;
    }

    public void setActDetail(List<ActDetailBean> actDetail) {
        this.actDetail = actDetail;
    }

    public List<ActDataBean> getActData() {
        return actData;
    }

    public void setActData(List<ActDataBean> actData) {
        this.actData = actData;
    }

    public List<ActiveDetails> getOrderNumList() {
        return orderNumList;
    }

    public void setOrderNumList(List<ActiveDetails> orderNumList) {
        this.orderNumList = orderNumList;
    }

    public String getOrderNumMax() {
        return orderNumMax;
    }

    public void setOrderNumMax(String orderNumMax) {
        this.orderNumMax = orderNumMax;
    }

    public List<ActiveDetails> getBuyNumList() {
        return buyNumList;
    }

    public void setBuyNumList(List<ActiveDetails> buyNumList) {
        this.buyNumList = buyNumList;
    }

    public String getBuyNumMax() {
        return buyNumMax;
    }

    public void setBuyNumMax(String buyNumMax) {
        this.buyNumMax = buyNumMax;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getDayOrderNum() {
        return dayOrderNum;
    }

    public void setDayOrderNum(String dayOrderNum) {
        this.dayOrderNum = dayOrderNum;
    }

    public String getDayBuyNum() {
        return dayBuyNum;
    }

    public void setDayBuyNum(String dayBuyNum) {
        this.dayBuyNum = dayBuyNum;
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

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    //活动数据
    public static class ActDataBean {
        private String totalOrderNum;
        private String totalBuyNum;
        private String payPrice;
        private String expenses;

        public String getTotalOrderNum() {
            return totalOrderNum;
        }

        public void setTotalOrderNum(String totalOrderNum) {
            this.totalOrderNum = totalOrderNum;
        }

        public String getTotalBuyNum() {
            return totalBuyNum;
        }

        public void setTotalBuyNum(String totalBuyNum) {
            this.totalBuyNum = totalBuyNum;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getExpenses() {
            return expenses;
        }

        public void setExpenses(String expenses) {
            this.expenses = expenses;
        }
    }
}
