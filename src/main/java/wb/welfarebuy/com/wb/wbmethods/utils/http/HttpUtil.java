/*
 * Sends requests through one shared xUtils HttpUtils client with caching off and 20-second
 * timeouts. sendRequest and sendNullRequest add a device label, mt and the app version to the
 * caller's params. sendRequest also attaches the login token when a user is logged in and parses
 * the reply as a BaseEntity; on status "-1" it deletes the stored user and opens the login screen.
 * uploadFile posts params unchanged and passes the raw result on. Results reach the caller through
 * IOAuthCallBack with the caller's tab echoed back, and null means failure or no body.
 */
package wb.welfarebuy.com.wb.wbmethods.utils.http;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.Random;

import wb.welfarebuy.com.wb.wbmethods.utils.DateUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.OtherUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.SDCardUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.StringUtils;
import wb.welfarebuy.com.wb.wbmethods.utils.ToastUtils;
import wb.welfarebuy.com.wb.wbnet.base.WBApplication;
import wb.welfarebuy.com.wb.wbnet.config.Config;
import wb.welfarebuy.com.wb.wbnet.entity.json.BaseEntity;
import wb.welfarebuy.com.wb.wbnet.entity.user.User;
import wb.welfarebuy.com.wb.wbnet.ui.activity.user.LoginActivity;

/**
 * 功能描述: 网络请求工具类
 */
public class HttpUtil {

    /**
     * One client serves all calls, so the setup below and every per-call
     * configCurrentHttpCacheExpiry act on every later request.
     */
    private static HttpUtils http = new HttpUtils();

    static {
        http.configCurrentHttpCacheExpiry(0); // 关闭缓存
        // 20 * 1000 ms sets connect and socket read timeouts of 20 seconds each.
        http.configTimeout(20 * 1000);
        http.configSoTimeout(20 * 1000);
    }

    /**
     * params is changed in place: token (when logged in), mobileLabel, mt and version are added to
     * the caller's object, so passing the same RequestParams again adds them again.
     */
    public static void sendRequest(final Context context,
                                   final HttpRequest.HttpMethod httpMethod, final String url, final RequestParams params,
                                   final IOAuthCallBack callBack, final String tab) {
        String query = null;
        User user = WBApplication.getInstance().getLoginUser(context, null);
        if (user != null) {
            params.addQueryStringParameter("token", user.getToken());
        }
        setPhoneImeiDB(context, params);
        params.addQueryStringParameter("mt", "a");
        params.addQueryStringParameter("version", HttpUtil.getApkVersion(context));
        // At least mt and version are present, so query is set on the first pass. The token value is
        // masked before logging.
        if (Config.DEBUG_LOG) {
            for (int i = 0; i < params.getQueryStringParams().size(); i++) {
                String name = params.getQueryStringParams().get(i).getName();
                // 不在日志中输出 token
                String value = "token".equals(name) ? "***" : params.getQueryStringParams().get(i).getValue();
                // The first parameter starts the string without a separator, and each later one is
                // joined with "&".
                if (i == 0) {
                    query = name + "=" + value;
                } else {
                    query += "&" + name + "=" + value;
                }
            }
            Log.e("url", "url连接地址：" + url + query);
        }
        // Applied again before each GET because the cache expiry is a setting of the shared
        // client, not of this request.
        if (httpMethod == HttpRequest.HttpMethod.GET) {
            http.configCurrentHttpCacheExpiry(0); // 关闭缓存
        }
        http.send(httpMethod, url, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(ResponseInfo<String> resultJson) {
                String json = resultJson.result;
                System.out.println("" + json);
                // Callback contract: null json means no usable body or a failure. On a parse
                // error, a null entity or a "-1" status, a toast or re-login happens and callBack is
                // not called at all.
                if (json == null) {
                    callBack.getIOAuthCallBack(null, tab);
                    return;
                }
                BaseEntity baseEntity = null;
                try {
                    // Only the common envelope is parsed here. The callback still receives the raw
                    // json string, so callers parse their own type from it.
                    baseEntity = new Gson().fromJson(json,
                            new TypeToken<BaseEntity>() {
                            }.getType());
                } catch (Exception e) {
                    ToastUtils.show(context, Config.dataBase_is_null);
                    return;
                }
                if (baseEntity != null) {
                    // The server's msg becomes the toast text shown inside reLogin.
                    if ("-1".equals(baseEntity.getStatus())) {
                        reLogin(context, baseEntity.getMsg());
                        return;
                    }
                    callBack.getIOAuthCallBack(json, tab);
                } else {
                    ToastUtils.show(context, Config.rst_is_null);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                callBack.getIOAuthCallBack(null, tab);
            }
        });
    }

    /**
     * Adds the same parameters as sendRequest but no token, and checks no status. Any reply that
     * Gson parses without throwing goes to callBack, even when the entity comes out null.
     */
    public static void sendNullRequest(final Context context,
                                       final HttpRequest.HttpMethod httpMethod, final String url,
                                       final RequestParams params, final IOAuthCallBack callBack,
                                       final String tab) {
        setPhoneImeiDB(context, params);
        params.addQueryStringParameter("mt", "a");
        params.addQueryStringParameter("version", HttpUtil.getApkVersion(context));
        if (httpMethod == HttpRequest.HttpMethod.GET) {
            http.configCurrentHttpCacheExpiry(0); // 关闭缓存
        }
        http.send(httpMethod, url, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(ResponseInfo<String> resultJson) {
                String json = resultJson.result;
                if (json == null) {
                    // On this path a null body reports tab as null rather than the caller's tab,
                    // unlike every other callback in this class.
                    callBack.getIOAuthCallBack(json, null);
                    return;
                }
                BaseEntity baseEntity = null;
                try {
                    baseEntity = new Gson().fromJson(json, new TypeToken<BaseEntity>() {
                    }.getType());
                } catch (Exception e) {
                    // A parse failure only shows a toast and returns, so the caller receives no
                    // callback for this request.
                    ToastUtils.show(context, Config.dataBase_is_null);
                    return;
                }
                callBack.getIOAuthCallBack(json, tab);
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                callBack.getIOAuthCallBack(null, tab);
            }
        });
    }
    /**
     * From API 29 (Q) on, the value is read from settings under the Settings.Secure.ANDROID_ID
     * key. Before that it comes from TelephonyManager.getDeviceId(), which needs READ_PHONE_STATE.
     */
    public static String getPhoneImei(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Settings.System.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }else{
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getDeviceId();
        }
    }

    /**
     * Supplies the version query parameter from this app's own package versionName.
     */
    public static String getApkVersion(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }
    /**
     * Returns versionCode as a decimal string, or an empty string if the package lookup fails.
     */
    public static String getVersionCode(Context context) {
        String apkVersion = "";
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            apkVersion = packageInfo.versionCode+"";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return apkVersion;
    }
    /**
     * The raw result goes straight to callBack without BaseEntity parsing or session handling. A
     * failure passes null.
     */
    public static void uploadFile(final Context context, final String url, RequestParams params, final String path,
                                  final IOAuthCallBack callBack, final String tab) {
        // POSTs params exactly as given: no token, mobileLabel, mt or version is added, unlike the
        // other two senders.
        http.send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        System.out.println("上传开始");
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        System.out.println("上传中");
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        System.out.println("上传成功");
                        callBack.getIOAuthCallBack(responseInfo.result, tab);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        callBack.getIOAuthCallBack(null, tab);
                        System.out.println("上传失败");
                        System.out.println(msg);
                    }
                });
    }

    /**
     * 重新登录
     */
    private static void reLogin(Context context, String msg) {
        // Opens the xUtils database file resolved by SDCardUtils for Config.sys_file_db, named
        // Config.sys_file_dbname, and deletes the stored user. The toast appears only when a user
        // was found, but the login screen opens in either case.
        final DbUtils utils = DbUtils.create(context,
                SDCardUtils.getSDFile(Config.sys_file_db),
                Config.sys_file_dbname);
        utils.configAllowTransaction(true);
        User user = WBApplication.getInstance().getLoginUser(context, null);
        if (user != null) {
            try {
                utils.delete(user);
            } catch (DbException e) {
                e.printStackTrace();
            }
            ToastUtils.show(context, msg + "");
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing LoginActivity in the task
        // instead of stacking a new one on top of them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private static void setPhoneImeiDB(Context context, RequestParams params) {
        Random random;
        // The permission is checked on WBApplication.currentActivity, while the ID and preferences
        // are read through context.
        if (OtherUtils.isPermission(WBApplication.currentActivity, "android.permission.READ_PHONE_STATE")) {//检查权限
            params.addQueryStringParameter("mobileLabel", getPhoneImei(context));
        } else {
            SharedPreferences sp = context.getSharedPreferences("user_imei_pref", Context.MODE_PRIVATE);
            // Without the permission, a label is created once and stored in user_imei_pref, so
            // later requests send the same value.
            if (StringUtils.isEmpty(sp.getString("mobileLabel", null))) {
                random = new Random();
                // The label combines DateUtils.getCurrentTime() with four random values, each from
                // 0 to 8.
                String label = "" + (DateUtils.getCurrentTime() + random.nextInt(9) + random.nextInt(9)
                        + random.nextInt(9) + random.nextInt(9));
                // commit() writes to disk synchronously, on the calling thread.
                sp.edit().putString("mobileLabel", label).commit();
            }
            params.addQueryStringParameter("mobileLabel", sp.getString("mobileLabel", null));
        }
    }
}
