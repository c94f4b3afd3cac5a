// Stand-in for toolsfinal's cn.finalteam.toolsfinal.StorageUtils, written for this project:
// getCacheDirectory gives the app's cache directory (the external one when storage is mounted,
// else the internal one).
package cn.finalteam.toolsfinal;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class StorageUtils {

    private StorageUtils() {
    }

    public static File getCacheDirectory(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }
}
