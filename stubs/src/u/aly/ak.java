// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's payload builder).
// ak: the event counter store (one per process); e() gives the counts by name. The stand-in
// counts no events, so they are empty.
package u.aly;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ak {

    private static ak instance;

    public static synchronized ak a(Context context) {
        if (instance == null) {
            instance = new ak();
        }
        return instance;
    }

    public Map<String, Integer> e() {
        return new HashMap<String, Integer>();
    }
}
