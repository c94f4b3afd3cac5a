/*
 * Handles JPush broadcasts. onReceive parses the JSON extra of each intent into a map with Gson,
 * copies its "type" and "json" entries into fields, then branches on the intent action. When a
 * notification is opened, a logged-in user is required, and the type code picks which screen to
 * start, passing the "json" value along as an identifier. Other actions are only logged or read.
 * printBundle turns every extra into a readable log string, and the asset-copy helpers read files
 * through the context saved by onReceive.
 */
package wb.welfarebuy.com.wb.wbnet.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import wb.welfarebuy.com.wb.MainActivity;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.ui.activity.active.ActiveDetailsActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.info.MonthBillActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.bankcard.ApplySuccessActivity;
import wb.welfarebuy.com.wb.wbnet.ui.activity.property.withdrawals.WithDrawFailedActivity;

public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Replaced on every onReceive by the Gson result; its runtime class (HashMap) is also the
     * target type that Gson is asked to build.
     */
    Map<String,Object> map =new HashMap<>();
    /**
     * Saved by onReceive so that the other methods, such as copyFromAssetsToSdcard, can reach
     * resources; it is null until the first broadcast arrives.
     */
    Context mcontext ;
    /**
     * Type code and identifier taken from the extra JSON. They are only overwritten when the map
     * holds the key, so a value from an earlier call on the same instance stays otherwise.
     */
    String type =null;
    String id = null;

    @Override
    public void onReceive(Context context, Intent intent) {

        mcontext = context;
        Bundle bundle = intent.getExtras();
        // printBundle walks every key of the bundle just to build this log line.
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        //本地指定的值json通知接收
        String json = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Gson gson = new Gson();
        // Gson returns null for a null JSON string, which the check below guards. JSON numbers
        // become Double in an Object map, so the type code must arrive as a string: a numeric 1004
        // turns into "1004.0" and matches no branch.
        map = gson.fromJson(json,map.getClass());
        if (map != null) {
            if (map.get("type") != null)
                type = map.get("type") + "";
            if (map.get("json") != null)
                id = map.get("json") + "";

        }
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            processCustomMessage(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            WBApplication.getInstance();
            // Tapping a notification while no user is logged in only shows a toast and opens
            // nothing.
            if (WBApplication.getLoginUser(mcontext, null) == null) {
                ToastUtils.show(mcontext, "用户未登录!");
                return;
            }

            // 1004 and 1005 open the same detail screen and differ only in activeInformType: 1101
            // makes it hide the turnover sections, while 1102 makes it fill the pie chart and both
            // bar lists.
            if ("1004".equals(type)) {
                Intent i = new Intent(context, ActiveDetailsActivity.class);
                // 我的赠送通知
                i.putExtra("activeId", id);
                i.putExtra("activeTitle", "活动详情");
                i.putExtra("activeInformType", "1101");
                // A receiver context is not an Activity, so NEW_TASK is needed to start a screen
                // from it; CLEAR_TOP removes any screens above an instance that is already
                // running.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            } else if ("1005".equals(type)) {
                Intent i = new Intent(context, ActiveDetailsActivity.class);
                // 活动营业额通知
                i.putExtra("activeId", id);
                i.putExtra("activeTitle", "活动详情");
                i.putExtra("activeInformType", "1102");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            } else if ("1001".equals(type)) {
                Intent i = new Intent(context, WithDrawFailedActivity.class);
                //提现失败通知
                i.putExtra("serialNumber",id);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            } else if ("1002".equals(type)) {
                // This screen gets no extras; the type code alone decides to open it.
                Intent i = new Intent(context, ApplySuccessActivity.class);
                // 申请零钱卡成功通知
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            } else if ("1006".equals(type)) {
                Intent i = new Intent(context, MonthBillActivity.class);
                // 月账单通知
                i.putExtra("billCode",id);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            } else {
                //打开自定义的Activity
                Intent i = new Intent(context, MainActivity.class);
                // Unknown or missing type codes fall through to the main screen, which receives
                // the whole JPush bundle.
                i.putExtras(bundle);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
            }
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Each key is formatted by its known type: the notification id as an int, the connection
        // flag as a boolean, the extra JSON expanded into its fields, and anything else read as a
        // string.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            }
            else if(key.equals(JPushInterface.EXTRA_EXTRA)){
                // An empty extra string is only logged, and the key is skipped.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        // Each field of the extra JSON becomes its own line, for example
                        // "key:<extra key>, value: [type - 1004]".
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // On malformed JSON the error is logged and the lines already appended are
                    // kept.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                //系统默认数据key
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {

    }

    /**
     * mkdirs creates any missing parent directories as well; an existing path is left as it is.
     */
    private void makeDir(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Copies one asset file to the dest path. isCover true always overwrites; false copies only
     * when dest does not yet exist. mcontext must already be set, so this only works after
     * onReceive has run.
     */
    private void copyFromAssetsToSdcard(boolean isCover, String source,
                                        String dest) {
        FileOutputStream out = null;
        InputStream in = null;
        File file = new File(dest);// 要复制的文件目录
        // The condition reduces to isCover || !file.exists().
        if (isCover || (!isCover && !file.exists())) {
            try {
                in = mcontext.getResources().getAssets().open(source);
                out = new FileOutputStream(dest);
                byte[] buffer = new byte[1024];
                int len = 0;
                // read returns -1 at end of stream, which ends the loop; a 0-byte read writes
                // nothing and the loop goes on.
                while ((len = in.read(buffer, 0, 1024)) >= 0) {
                    out.write(buffer, 0, len);
                }

            } catch (FileNotFoundException e) {
                // Failures are only printed, and any bytes already written stay in dest.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try, so a failing close of out does not skip
                // closing in.
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
