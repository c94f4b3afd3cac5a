/*
 * Home page response: adList holds banner images by URL, and msgCenterList holds Homepage objects
 * that give the title and msgNum of each message center row.
 */
package wb.welfarebuy.com.wb.wbnet.entity.home;

import java.util.List;

/**
 * 首页: 轮播图, 消息中心(商家动态、活动动态、服务通知)
 */
public class Homepage {
    private List<AdListBean> adList;
    private List<Homepage> msgCenterList;
    private String msgNum;
    private String title;

    public List<AdListBean> getAdList() {
        return adList;
    }

    public List<Homepage> getMsgCenterList() {
        return msgCenterList;
    }

    public String getMsgNum() {
        return msgNum;
    }

    public String getTitle() {
        return title;
    }

    //轮播图
    public static class AdListBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
