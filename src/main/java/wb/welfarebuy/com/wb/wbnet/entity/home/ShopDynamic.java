package wb.welfarebuy.com.wb.wbnet.entity.home;

import java.util.List;

//商家动态
public class ShopDynamic {
    private List<ShopDynamic> rows;
    private String toDay;
    private String shopName;
    private String hot;
    private String consumeNum;

    public List<ShopDynamic> getRows() {
        return rows;
    }

    public void setRows(List<ShopDynamic> rows) {
        this.rows = rows;
    }

    public String getToDay() {
        return toDay;
    }

    public void setToDay(String toDay) {
        this.toDay = toDay;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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
