/*
 * Wraps shopManagemenList, the user's shops, each a ShopManagemenListBean with an id and a shop
 * name, both strings readable only through getters.
 */
package wb.welfarebuy.com.wb.wbnet.entity.info;

import java.util.List;

/**
 * 用户的店铺列表
 */
public class ManageShop {
    private List<ShopManagemenListBean> shopManagemenList;

    public List<ShopManagemenListBean> getShopManagemenList() {
        return shopManagemenList;
    }

    //店铺
    public static class ShopManagemenListBean {
        private String id;
        private String shopName;

        public String getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }
    }
}
