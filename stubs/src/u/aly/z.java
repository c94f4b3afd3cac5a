// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's payload builder).
// z: the session id of this process run (made once, on first use).
package u.aly;

import android.content.Context;

import java.util.UUID;

public class z {

    private static String sessionId;

    public static synchronized String g(Context context) {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString().replace("-", "");
        }
        return sessionId;
    }
}
