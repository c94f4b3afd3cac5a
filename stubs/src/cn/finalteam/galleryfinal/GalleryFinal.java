// Stand-in for GalleryFinal's cn.finalteam.galleryfinal.GalleryFinal, written for this project. The
// picker and the camera are device features, so this is a plain stand-in that opens no screen:
// openGallerySingle hands back the newest image file in the device's pictures folder
// (Environment.DIRECTORY_PICTURES), openCamera the newest in its camera folder (DIRECTORY_DCIM/Camera),
// through onHanlderSuccess; when there is none (or init was not called), onHanlderFailure.
package cn.finalteam.galleryfinal;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class GalleryFinal {

    private static CoreConfig coreConfig;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        deliver(requestCode, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), callback);
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        deliver(requestCode, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Camera"), callback);
    }

    private static void deliver(int requestCode, File dir, OnHanlderResultCallback callback) {
        if (callback == null) {
            return;
        }
        if (coreConfig == null) {
            callback.onHanlderFailure(requestCode, "GalleryFinal is not initialized");
            return;
        }
        File newest = newestImage(dir);
        if (newest == null) {
            callback.onHanlderFailure(requestCode, "没有找到图片");
            return;
        }
        PhotoInfo info = new PhotoInfo();
        info.setPhotoPath(newest.getAbsolutePath());
        List<PhotoInfo> list = new ArrayList<PhotoInfo>();
        list.add(info);
        callback.onHanlderSuccess(requestCode, list);
    }

    private static File newestImage(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        File newest = null;
        if (files == null) {
            return null;
        }
        for (File f : files) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            boolean image = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".gif") || name.endsWith(".webp");
            if (f.isFile() && image && (newest == null || f.lastModified() > newest.lastModified())) {
                newest = f;
            }
        }
        return newest;
    }

    public interface OnHanlderResultCallback {

        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
