/*
 * Returns the absolute path of a directory under the external storage root and creates it, with
 * any missing parents, when it does not exist.
 */
package wb.welfarebuy.com.wb.wbmethods.utils;

import android.os.Environment;

import java.io.File;

/**
 * SD卡
 */
public class SDCardUtils {

    //SD卡下的目录, 不存在时创建
    public static String getSDFile(String dirName) {
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!dir.exists()) {
            // The path is returned whether or not mkdirs succeeded.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
