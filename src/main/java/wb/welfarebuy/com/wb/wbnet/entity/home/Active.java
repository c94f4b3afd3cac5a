package wb.welfarebuy.com.wb.wbnet.entity.home;

import java.util.List;

//消息列表(活动动态、服务通知)
public class Active {
    private List<Active> rows;
    private String msgId;
    private String title;
    private String subTitle;
    private String createTime;
    private String endTime;
    private String informType;
    private String status;
    private String imgTitle;

    public List<Active> getRows() {
        return rows;
    }

    public void setRows(List<Active> rows) {
        this.rows = rows;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getInformType() {
        return informType;
    }

    public void setInformType(String informType) {
        this.informType = informType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImgTitle() {
        return imgTitle;
    }

    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }
}
