/*
 * Saves uncaught exceptions to disk before the process dies. init installs the singleton as the
 * default handler and keeps the one it replaces. On a crash, uncaughtException writes one log file
 * with the time, thread name, Android release and SDK level, and the stack trace. The file goes in
 * the "crash" folder under the app's files dir. It then hands off to the previous handler or ends
 * the process. CrashService reads the same folder through getCrashDir, uploads each file and
 * deletes it.
 */
package wb.welfarebuy.com.wb.wbnet.carsh;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 未捕获异常的处理: 把错误信息保存到本地, 由CrashService上传
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context mContext;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        // Falls back to the given context only when getApplicationContext returns null; the stored
        // context lives as long as the singleton.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        //再次init时不把自己当作系统的处理器
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            // Without this check, a second init would store this handler as defaultHandler, and
            // uncaughtException would then call itself again and again.
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    //保存错误日志的目录
    public static File getCrashDir(Context context) {
        File dir = new File(context.getFilesDir(), "crash");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        saveCrashInfo(thread, ex);
        // Passing on to the earlier handler keeps the platform's normal crash handling; with none,
        // the process is ended here after the log is written.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    private void saveCrashInfo(Thread thread, Throwable ex) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        printWriter.println("time=" + time);
        printWriter.println("thread=" + thread.getName());
        printWriter.println("android=" + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
        ex.printStackTrace(printWriter);
        printWriter.close();
        FileOutputStream out = null;
        try {
            // The millisecond timestamp gives each crash its own file, named crash-<millis>.log,
            // so a second crash does not overwrite the first.
            File file = new File(getCrashDir(mContext), "crash-" + System.currentTimeMillis() + ".log");
            out = new FileOutputStream(file);
            // Written as UTF-8, the same encoding CrashService.readFile decodes with.
            out.write(writer.toString().getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
