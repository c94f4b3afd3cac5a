// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's payload builder).
// d: the policy store (one per process); b() builds the policy block.
package u.aly;

import android.content.Context;

public class d {

    private static d instance;

    public static synchronized d a(Context context) {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    public bb b() {
        return new bb();
    }
}
