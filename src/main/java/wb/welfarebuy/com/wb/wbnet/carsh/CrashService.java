/*
 * Uploads and clears the crash logs CrashHandler saved. Each start runs sendCrashInfo in
 * onStartCommand on the main thread, then calls stopSelf for that startId; START_NOT_STICKY means
 * the system does not restart it after a kill. Each file in the crash folder is read as UTF-8. Its
 * text goes with the Android release, brand and model to UserPresenter.addErrorLogInfo, and the
 * callbacks for that call have empty bodies.
 */
package wb.welfarebuy.com.wb.wbnet.carsh;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import wb.welfarebuy.com.wb.wbnet.presenter.SuccessFailed;
import wb.welfarebuy.com.wb.wbnet.presenter.presenter.UserPresenter;

/**
 * 上传CrashHandler保存的错误日志, 上传后删除
 */
public class CrashService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // No binder: the service is only used by starting it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        sendCrashInfo();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void sendCrashInfo() {
        File[] files = CrashHandler.getCrashDir(this).listFiles();
        // listFiles gives null when the folder can't be listed; both that case and an empty folder
        // return before any presenter is built.
        if (files == null || files.length == 0) {
            return;
        }
        UserPresenter<Object> presenter = new UserPresenter<>(this, new SuccessFailed<Object>() {
            @Override
            public void Success(Object result, String url) {
            }

            @Override
            public void Failed(String failedMsg, String url) {
            }
        });
        for (File file : files) {
            String errorLog = readFile(file);
            if (errorLog != null) {
                presenter.addErrorLogInfo(Build.VERSION.RELEASE, Build.BRAND, Build.MODEL, errorLog);
            }
            // Deleted right after the upload call, before any callback and also when readFile
            // returned null.
            file.delete();
        }
    }

    private String readFile(File file) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // On any read error the method returns null, and the caller then skips the upload for
            // that file.
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
