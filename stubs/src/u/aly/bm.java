// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's payload builder).
// bm: the SDK type of the app block.
package u.aly;

public enum bm {
    ANDROID
}
