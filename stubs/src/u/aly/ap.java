// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's own copy of the payload builder).
// ap: the app identity pair of the payload.
package u.aly;

public class ap {

    private final String a;
    private final String b;

    public ap(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
