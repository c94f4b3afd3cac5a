// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's own copy of the payload builder).
// at: the device block of the payload.
package u.aly;

public class at {

    private String cpu;
    private String deviceId;
    private String hardware;
    private String locale;
    private String model;
    private String os;
    private String osVersion;
    private bk resolution;
    private String board;
    private String brand;
    private long buildTime;
    private String manufacturer;
    private String buildId;
    private String device;

    public void f(String cpu) {
        this.cpu = cpu;
    }

    public void a(String deviceId) {
        this.deviceId = deviceId;
    }

    public void b(String hardware) {
        this.hardware = hardware;
    }

    public void c(String locale) {
        this.locale = locale;
    }

    public void e(String model) {
        this.model = model;
    }

    public void g(String os) {
        this.os = os;
    }

    public void h(String osVersion) {
        this.osVersion = osVersion;
    }

    public void a(bk resolution) {
        this.resolution = resolution;
    }

    public void i(String board) {
        this.board = board;
    }

    public void j(String brand) {
        this.brand = brand;
    }

    public void a(long buildTime) {
        this.buildTime = buildTime;
    }

    public void k(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void l(String buildId) {
        this.buildId = buildId;
    }

    public void m(String device) {
        this.device = device;
    }
}
