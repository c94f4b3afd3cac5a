// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's own copy of the payload builder).
// bs: device and app facts read from the system for the app, device and network blocks.
package u.aly;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

public class bs {

    /** The CPU ABI. */
    public static String a() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    /** The app's versionCode, as text. */
    public static String c(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    /** The app's versionName. */
    public static String d(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /** The device id (ANDROID_ID). */
    public static String f(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The hardware name. */
    public static String g(Context context) {
        return Build.HARDWARE;
    }

    /** How the device reaches the network: {"Wi-Fi" | "2G/3G" | "Unknown", subtype name or ""}. */
    public static String[] j(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return new String[]{"Unknown", ""};
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return new String[]{"Wi-Fi", ""};
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            String subtype = info.getSubtypeName();
            return new String[]{"2G/3G", subtype == null ? "" : subtype};
        }
        return new String[]{"Unknown", ""};
    }

    /** Whether the active network is roaming. */
    public static boolean m(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isRoaming();
    }

    /** The mobile network operator: {name, MCC+MNC code}, empty strings when unknown. */
    public static String[] n(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        String code = tm == null ? null : tm.getNetworkOperator();
        return new String[]{name == null ? "" : name, code == null ? "" : code};
    }

    /** The locale, e.g. "zh_CN". */
    public static String p(Context context) {
        return Locale.getDefault().toString();
    }

    /** The screen size in pixels: {width, height}. */
    public static int[] r(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /** The network country code. */
    public static String s(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = tm == null ? null : tm.getNetworkCountryIso();
        return country == null ? "" : country;
    }

    /** The app's name as the launcher shows it. */
    public static String u(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
