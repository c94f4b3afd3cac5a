// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's payload builder).
// ao: the pending callback that s.a(bp) puts into the payload once.
package u.aly;

public class ao {
}
