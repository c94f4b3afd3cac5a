/*
 * Downloads an APK from down_url into the app cache directory on a background thread, shows
 * progress in a modal dialog, and then opens the system package installer. Two cache files share a
 * name derived from the URL: the ".apk" file holds the bytes and the plain file holds a
 * "fileSize,compeleteSize" record. init reads or resets that record, show either starts the
 * download or goes straight to the installer, and the worker thread sends progress or error
 * messages to MyHandler. onStop sets PAUSE and saves the record so a later dialog can resume with
 * an HTTP Range request.
 */
package wb.welfarebuy.com.wb.wbmethods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.toolsfinal.StorageUtils;

import com.wb.welfarebuy.investment.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import wb.welfarebuy.com.wb.wbmethods.utils.StringUtil;

/**
 * Dialog that downloads an APK with resumable progress and then opens the installer.
 */

public class ZYDownLoadDialog extends Dialog {
   /**
    * Carries progress and error messages from the download thread to the thread that built the
    * dialog, because the handler is bound to that thread's looper.
    */
   private MyHandler mHandler;
   private Context mContext;
   ProgressBar dialog_normal_progressbar;
   TextView dialog_normal_progressbar_tx;
   //下载状态  
   private final static int DOWN_APK_OK = 1;
   private final static int DOWN_APK_ERROR = 2;
   private String down_url;
   /**
    * Bytes already written to the .apk file, which is also the offset where a resumed download
    * starts.
    */
   private int compeleteSize;
   private String cachePath;
    private final static int INIT = 1;
    private final static int PAUSE = 3;
    /**
     * Written by onStop and read by the worker loop on each buffer, hence volatile.
     */
    private volatile int state = INIT;
    /**
     * Static, so every instance shares it; -1 means the total length is not yet known.
     */
    private static int fileSize;
    public ZYDownLoadDialog(Context c,String down_url){
        super(c,R.style.allDialogNoFrame);
        this.mContext=c;
        mHandler=new MyHandler(this);
        this.down_url=down_url;
        cachePath = StorageUtils.getCacheDirectory(c).getAbsolutePath();
        init(false);
    }
    /**
     * When isReNew is true, both cached files are deleted so the download restarts from zero.
     */
    public ZYDownLoadDialog(Context c,String down_url, boolean isReNew){
        super(c,R.style.allDialogNoFrame);
        this.mContext=c;
        mHandler=new MyHandler(this);
        this.down_url=down_url;
        cachePath = StorageUtils.getCacheDirectory(c).getAbsolutePath();
        init(isReNew);
    }
    @Override
    public void show() {
        if (down_url == null) {
            return;
        }
        // After a reset the values are -1 and 0, so a download starts; they are equal only when a
        // saved record shows every byte written.
        if(fileSize != compeleteSize){
            downLoadApk();
        } else {
            openInstallFile(false);
        }
        super.show();
    }
    private void init(boolean isReNew){
      setContentView(R.layout.dialog_normal_progress_custom_layout);
      dialog_normal_progressbar=(ProgressBar)this.findViewById(R.id.dialog_normal_progressbar);
      dialog_normal_progressbar_tx=(TextView)this.findViewById(R.id.dialog_normal_progressbar_tx);
      dialog_normal_progressbar.setMax(100);
      setCancelable(false);
      setCanceledOnTouchOutside(false);
        String fileName = StringUtil.encrypt(down_url);
        File caFile = new File(cachePath, fileName);
        File apkFile = new File(cachePath, fileName+".apk");
        if(isReNew) {
            if(apkFile.exists()) {
                apkFile.delete();
            }
            if (caFile.exists()) {
                caFile.delete();
            }
        } else {
            if (caFile.exists() && apkFile.exists()) {
                // A record "2048000,409600" gives fileSize 2048000 and compeleteSize 409600; an
                // empty or unreadable file splits to one element and falls through to the reset.
                String caArr[] = getStringFromFile(caFile).split(",");
                if (caArr.length == 2) {
                    fileSize = Integer.valueOf(caArr[0]);
                    compeleteSize = Integer.valueOf(caArr[1]);
                    return;
                }
            }
        }
        // Reached on renew, when either file is missing, or when the record is malformed.
        compeleteSize = 0;
        fileSize = -1;
    }

    /**
     * Returns only the first line, or "" when the file is empty or reading fails.
     */
    private String getStringFromFile(File caFile){
        String content = "";
        BufferedReader br = null;
        try{
            br = new BufferedReader(new FileReader(caFile));
            String tmp = br.readLine();
            if(tmp != null){
                content = tmp;
            }
            br.close();
        }catch(Exception e){
        }
        return content;
    }

    /**
     * Overwrites the record with the current totals; failures are swallowed so the download loop
     * keeps running.
     */
    private void saveFileInfo(){
        //try之前的重复，防止当调用saveFileInfo中有异常时。
        try {
            String fileName = StringUtil.encrypt(down_url);
            File caFile = new File(cachePath, fileName);
            BufferedWriter bw;
            try {
                bw = new BufferedWriter(new FileWriter(caFile));
                bw.write(fileSize + "," + compeleteSize);
                bw.flush();
                bw.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }catch(Exception e1){
        }
    }

    private void downLoadApk(){
        new Thread(new Runnable(){
            @Override
            public void run(){
              InputStream is = null;
                RandomAccessFile tmpAccessFile=null;
                HttpURLConnection conn = null;
               try {
                URL url = new URL(down_url);
                conn = (HttpURLConnection) url.openConnection();
                conn.setReadTimeout(5 * 1000);
                conn.setConnectTimeout(5 * 1000);
                 // With a known size, the server is asked only for the remaining bytes, e.g.
                 // "bytes=409600-2048000".
                 if(fileSize != -1) {
                     //实现分段下载数据
                     conn.setRequestProperty("Range", "bytes=" + compeleteSize + "-" + fileSize);
                 }
                //获取下载文件的InputStream对象
                is = conn.getInputStream();
                if (is == null) {
                  throw new RuntimeException("stream is null");
                }
                String fileName = StringUtil.encrypt(down_url);
                tmpAccessFile = new RandomAccessFile(cachePath + "/" + fileName+".apk","rwd");
                if(fileSize == -1){
                    // A fresh download takes its total length from the response and starts at
                    // offset zero.
                    fileSize = conn.getContentLength();
                    compeleteSize = 0;
                }
                // 设置本地文件的长度和下载文件相同
                tmpAccessFile.setLength(fileSize);
                tmpAccessFile.seek(compeleteSize);
                dialog_normal_progressbar.setMax(fileSize/1024);
                //将下载的文件写到本地文件
                int read = 0;
                byte buffer[] = new byte[1024*4];
                int writeCount = 0;
                // The read != -1 test stops a second read once the end of the stream has been
                // reached.
                while (read!=-1 && (read = is.read(buffer))!=-1) {
                  tmpAccessFile.write(buffer, 0, read);
                 compeleteSize += read;
                  writeCount++;
                 // Progress is sent in kilobytes to match the bar's maximum of fileSize/1024.
                 mHandler.sendMessage(mHandler.obtainMessage(DOWN_APK_OK,compeleteSize /1024));
                  // Saves the record every 10 buffers, at most 40 KB, and skips this while paused
                  // because onStop saves it then.
                  if(writeCount == 10 && state!=PAUSE){
                      writeCount = 0;
                      saveFileInfo();
                  }
                  if(state == PAUSE){
                      break;
                  }
                }
                // Only a stream read to its end opens the installer; a pause break leaves read
                // positive.
                if(read == -1){
                    openInstallFile(true);
                }
               } catch (Exception e) {
                e.printStackTrace();
                // The exception travels as the message object; the handler dismisses the dialog
                // and shows a toast.
                mHandler.sendMessage(mHandler.obtainMessage(DOWN_APK_ERROR, e));
               } finally {
                   try {
                       if (is != null) is.close();
                       if (tmpAccessFile != null) tmpAccessFile.close();
                       if (conn != null) conn.disconnect();
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               }
            }
        }).start();
    }
    /**
     * open is true when called from the download thread after a finished download; false posts the
     * launch with a 50 ms delay on the calling thread's looper.
     */
    private void openInstallFile(boolean open){
        String fileName = StringUtil.encrypt(down_url);
        final File file = new File(cachePath, fileName+".apk");
        final Intent intent = new Intent();
        //执行动作
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        if(open){
            mContext.startActivity(intent);
            dismiss();
        } else {
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    //execute the task
                    mContext.startActivity(intent);
                    dismiss();
                }
            }, 50);
        }

    }
  /**
   * Static nested class holding an explicit dialog reference.
   */
  static final class MyHandler extends Handler {
      private ZYDownLoadDialog upDialog;
    public MyHandler(ZYDownLoadDialog dialog) {
        this.upDialog = dialog;
    }
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case DOWN_APK_OK://更新进度
          upDialog.dialog_normal_progressbar.setProgress((Integer)msg.obj);
          // Converts progress to a percentage, e.g. 1000 KB of a 2000 KB maximum gives 50%.
          upDialog.dialog_normal_progressbar_tx.setText((int) (((float) upDialog.dialog_normal_progressbar.getProgress() / (float) upDialog.dialog_normal_progressbar.getMax()) * 100) + "%");
          break;
        case DOWN_APK_ERROR:
          upDialog.dismiss();
          Toast.makeText(upDialog.mContext, "下载APK出错了！", Toast.LENGTH_LONG).show();
          break;
      }
    }
  }
    /**
     * Stopping pauses the worker at its next buffer and saves the progress for a later resume.
     */
    protected void onStop () {
        state = PAUSE;
        saveFileInfo();
        super.onStop();
    }
}
