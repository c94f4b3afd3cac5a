package wb.welfarebuy.com.wb.wbnet.interfaces;

/**
 * Callback that hands back a chosen entry's http string and chooseName.
 */
public interface DataSelectCallBackListener {
    void setData(String http, String chooseName);
}
