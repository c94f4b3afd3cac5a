// Stand-in for Umeng analytics' com.umeng.analytics.AnalyticsConfig, written for this project from
// u/aly/s.java: the app key and channel (read from the manifest's UMENG_APPKEY / UMENG_CHANNEL
// meta-data) and the settings s.java copies into its app and device blocks.
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AnalyticsConfig {

    public static String mWrapperType = null;
    public static String mWrapperVersion = null;
    public static int mVerticalType = 0;
    public static String GPU_RENDERER = null;
    public static String GPU_VENDER = null;

    private static final String SDK_VERSION = "5.6.1";

    public static String getAppkey(Context context) {
        return metaData(context, "UMENG_APPKEY");
    }

    public static String getChannel(Context context) {
        String channel = metaData(context, "UMENG_CHANNEL");
        return channel == null ? "Unknown" : channel;
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    private static String metaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(name);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
