// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's payload builder).
// bh: the network block of the payload.
// No analytics are sent, so what is handed in is not kept.
package u.aly;

public class bh {

    public void a(an accessType) {
    }

    public void e(String accessSubtype) {
    }

    public void c(String country) {
    }

    public void b(String carrier) {
    }

    public void a(String carrierCode) {
    }

    public void a(boolean roaming) {
    }
}
