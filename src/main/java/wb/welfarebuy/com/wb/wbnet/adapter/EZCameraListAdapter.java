package wb.welfarebuy.com.wb.wbnet.adapter;

/**
 * 摄像头项
 */
public class EZCameraListAdapter {
}
