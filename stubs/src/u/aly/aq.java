// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's own copy of the payload builder).
// aq: the app block of the payload: app key, channel, wrapper type and version, app name, SDK type
// and version, version name and code, vertical type.
package u.aly;

public class aq {

    private String appkey;
    private String channel;
    private String wrapperType;
    private String wrapperVersion;
    private String appName;
    private bm sdkType;
    private String sdkVersion;
    private String versionName;
    private int versionCode;
    private int verticalType;

    public void a(String appkey) {
        this.appkey = appkey;
    }

    public void e(String channel) {
        this.channel = channel;
    }

    public void f(String wrapperType) {
        this.wrapperType = wrapperType;
    }

    public void g(String wrapperVersion) {
        this.wrapperVersion = wrapperVersion;
    }

    public void c(String appName) {
        this.appName = appName;
    }

    public void a(bm sdkType) {
        this.sdkType = sdkType;
    }

    public void d(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void b(String versionName) {
        this.versionName = versionName;
    }

    public void a(int versionCode) {
        this.versionCode = versionCode;
    }

    public void c(int verticalType) {
        this.verticalType = verticalType;
    }
}
