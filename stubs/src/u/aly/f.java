// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's payload builder).
// f: the session store (one per process); a() builds the session block.
package u.aly;

import android.content.Context;

public class f {

    private static f instance;

    public static synchronized f a(Context context) {
        if (instance == null) {
            instance = new f();
        }
        return instance;
    }

    public bc a() {
        return new bc();
    }
}
