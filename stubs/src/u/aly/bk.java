// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's own copy of the payload builder).
// bk: a screen resolution (the two sides in the order given).
package u.aly;

public class bk {

    private final int a;
    private final int b;

    public bk(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
