// Stand-in for Umeng analytics' com.umeng.analytics.e, written for this project from u/aly/s.java:
// a(context) gives the app's identity pair for the payload; the app keeps none, so null.
package com.umeng.analytics;

import android.content.Context;

public class e {

    public static String[] a(Context context) {
        return null;
    }
}
