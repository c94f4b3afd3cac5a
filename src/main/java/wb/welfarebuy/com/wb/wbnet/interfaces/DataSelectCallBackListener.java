package wb.welfarebuy.com.wb.wbnet.interfaces;

/**
 * Callback that hands back the chosen start and stop dates.
 */
public interface DataSelectCallBackListener {
    void setData(String start, String stop);
}
