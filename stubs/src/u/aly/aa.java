// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's payload builder).
// aa: f() tells whether the device has a network connection now (the pending callback is only
// handed over then); a(context) builds the system block.
package u.aly;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class aa {

    private final Context context;

    public aa(Context context) {
        this.context = context;
    }

    public boolean f() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static ar a(Context context) {
        return new ar();
    }
}
