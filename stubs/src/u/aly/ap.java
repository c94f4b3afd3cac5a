// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's payload builder).
// ap: the app identity pair of the payload.
// No analytics are sent, so what is handed in is not kept.
package u.aly;

public class ap {

    public ap(String a, String b) {
    }
}
