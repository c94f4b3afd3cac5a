// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's payload builder).
// q: one queued analytics event; s.a(bp) hands each to the payload with the session id.
package u.aly;

public interface q {

    void a(bp payload, String sessionId);
}
