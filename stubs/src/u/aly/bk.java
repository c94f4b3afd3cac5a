// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's payload builder).
// bk: a screen resolution (the two sides in the order given).
// No analytics are sent, so what is handed in is not kept.
package u.aly;

public class bk {

    public bk(int a, int b) {
    }
}
