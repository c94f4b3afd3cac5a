/*
 * Shop activity feed: the outer object's rows are ShopDynamic items, each with a date, shop name,
 * hot value and consumption count, all strings with getters only.
 */
package wb.welfarebuy.com.wb.wbnet.entity.home;

import java.util.List;

/**
 * 商家动态
 */
public class ShopDynamic {
    private List<ShopDynamic> rows;
    private String toDay;
    private String shopName;
    private String hot;
    private String consumeNum;

    public List<ShopDynamic> getRows() {
        return rows;
    }

    public String getToDay() {
        return toDay;
    }

    public String getShopName() {
        return shopName;
    }

    public String getHot() {
        return hot;
    }

    public String getConsumeNum() {
        return consumeNum;
    }
}
