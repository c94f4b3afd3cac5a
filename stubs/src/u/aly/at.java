// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's payload builder).
// at: the device block of the payload.
// No analytics are sent, so what is handed in is not kept.
package u.aly;

public class at {

    public void f(String cpu) {
    }

    public void a(String deviceId) {
    }

    public void b(String hardware) {
    }

    public void c(String locale) {
    }

    public void e(String model) {
    }

    public void g(String os) {
    }

    public void h(String osVersion) {
    }

    public void a(bk resolution) {
    }

    public void i(String board) {
    }

    public void j(String brand) {
    }

    public void a(long buildTime) {
    }

    public void k(String manufacturer) {
    }

    public void l(String buildId) {
    }

    public void m(String device) {
    }
}
