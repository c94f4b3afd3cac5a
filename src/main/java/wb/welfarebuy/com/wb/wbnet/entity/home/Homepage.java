package wb.welfarebuy.com.wb.wbnet.entity.home;

import java.util.List;

//首页: 轮播图, 消息中心(商家动态、活动动态、服务通知)
public class Homepage {
    private List<AdListBean> adList;
    private List<Homepage> msgCenterList;
    private String msgNum;
    private String title;

    public List<AdListBean> getAdList() {
        return adList;
    }

    public void setAdList(List<AdListBean> adList) {
        this.adList = adList;
    }

    public List<Homepage> getMsgCenterList() {
        return msgCenterList;
    }

    public void setMsgCenterList(List<Homepage> msgCenterList) {
        this.msgCenterList = msgCenterList;
    }

    public String getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(String msgNum) {
        this.msgNum = msgNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    //轮播图
    public static class AdListBean {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
