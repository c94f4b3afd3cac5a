// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's payload builder).
// bs: the app, device and network facts that s.java copies into blocks nothing reads; plain values.
package u.aly;

import android.content.Context;

public class bs {

    public static String a() {
        return "";
    }

    /** The app's versionCode, as text. */
    public static String c(Context context) {
        return "1";
    }

    public static String d(Context context) {
        return "";
    }

    public static String f(Context context) {
        return "";
    }

    public static String g(Context context) {
        return "";
    }

    /** How the device reaches the network, and the subtype name. */
    public static String[] j(Context context) {
        return new String[]{"Unknown", ""};
    }

    public static boolean m(Context context) {
        return false;
    }

    /** The mobile network operator: {name, code}. */
    public static String[] n(Context context) {
        return new String[]{"", ""};
    }

    public static String p(Context context) {
        return "";
    }

    /** The screen size: {width, height}. */
    public static int[] r(Context context) {
        return new int[]{0, 0};
    }

    public static String s(Context context) {
        return "";
    }

    public static String u(Context context) {
        return "";
    }
}
