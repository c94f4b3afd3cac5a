// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's payload builder).
// aq: the app block of the payload: app key, channel, wrapper type and version, app name, SDK type
// and version, version name and code, vertical type.
// No analytics are sent, so what is handed in is not kept.
package u.aly;

public class aq {

    public void a(String appkey) {
    }

    public void e(String channel) {
    }

    public void f(String wrapperType) {
    }

    public void g(String wrapperVersion) {
    }

    public void c(String appName) {
    }

    public void a(bm sdkType) {
    }

    public void d(String sdkVersion) {
    }

    public void b(String versionName) {
    }

    public void a(int versionCode) {
    }

    public void c(int verticalType) {
    }
}
