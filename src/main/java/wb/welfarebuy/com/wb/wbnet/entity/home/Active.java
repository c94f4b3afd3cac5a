/*
 * A message-list page that is its own row type: the outer object carries rows, and each row is an
 * Active with an id, title, subtitle, creation and end times, inform type, status and image title,
 * all strings behind getters.
 */
package wb.welfarebuy.com.wb.wbnet.entity.home;

import java.util.List;

/**
 * 消息列表(活动动态、服务通知)
 */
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

    public String getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getInformType() {
        return informType;
    }

    public String getStatus() {
        return status;
    }

    public String getImgTitle() {
        return imgTitle;
    }
}
