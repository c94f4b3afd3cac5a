// Stand-in for Umeng analytics' com.umeng.analytics.AnalyticsConfig, written for this project from
// u/aly/s.java: the app key, channel and settings that s.java copies into its app and device
// blocks, which nothing reads; plain values.
package com.umeng.analytics;

import android.content.Context;

public class AnalyticsConfig {

    public static String mWrapperType = null;
    public static String mWrapperVersion = null;
    public static int mVerticalType = 0;
    public static String GPU_RENDERER = null;
    public static String GPU_VENDER = null;

    public static String getAppkey(Context context) {
        return "";
    }

    public static String getChannel(Context context) {
        return "Unknown";
    }

    public static String getSDKVersion() {
        return "5.6.1";
    }
}
