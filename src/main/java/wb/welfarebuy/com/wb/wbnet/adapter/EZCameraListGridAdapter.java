package wb.welfarebuy.com.wb.wbnet.adapter;

/**
 * 摄像头项（Grid版）
 */
public class EZCameraListGridAdapter {
}
