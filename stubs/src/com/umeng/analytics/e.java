// Stand-in for Umeng analytics' com.umeng.analytics.e, written for this project from u/aly/s.java:
// a(context) gives the app's identity pair (two strings) for the payload, kept in the preferences
// file "umeng_analytics" under "identity_type" and "identity_id"; null when none is kept.
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;

public class e {

    public static String[] a(Context context) {
        SharedPreferences sp = context.getSharedPreferences("umeng_analytics", Context.MODE_PRIVATE);
        String type = sp.getString("identity_type", null);
        String id = sp.getString("identity_id", null);
        if (type == null || id == null) {
            return null;
        }
        return new String[]{type, id};
    }
}
