/*
 * Collects queued events, an optional pending object and context-derived details into a bp
 * payload. Events arrive through a(q) and the pending object through a(ao). Both wait in fields
 * guarded by this instance's lock until a(bp) drains them into the payload. That drain happens
 * only when z.g(context) yields a non-null session id; otherwise everything stays queued for a
 * later call. The app, device and network objects are built once on first request and then reused.
 * The other values are fetched fresh on every call, and failures are either swallowed to null or
 * an empty object, or left to propagate.
 */
package u.aly;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.analytics.AnalyticsConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class s {

    /**
     * Appended by a(q) and emptied by a(bp). Every access holds this instance's lock.
     */
    private List<q> events = new ArrayList<q>();
    /**
     * Only the latest a(ao) value is kept. It stays here until a(bp) attaches it to a payload.
     */
    private ao pendingCallback = null;
    // 应用信息
    private aq appInfo = null;
    // 设备信息
    private at deviceInfo = null;
    // 网络信息
    private bh networkInfo = null;

    /**
     * Returns true for every id. Subclasses may override it.
     */
    protected boolean a(int id) {
        return true;
    }

    private Context context = null;

    public s(Context context) {
        this.context = context;
    }

    public Context a() {
        return this.context;
    }

    /**
     * Counts queued events plus one if a pending object is waiting. For example, three events and
     * a pending object give 4.
     */
    public synchronized int b() {
        int count = events.size();
        if (this.pendingCallback != null) {
            count += 1;
        }
        return count;
    }

    public synchronized void a(q event) {
        events.add(event);
    }

    public void a(bp payload) {
        String sessionId = z.g(context);
        if (sessionId == null) {
            // With no session id, nothing is written and the queue and pending object are kept for
            // the next call.
            return;
        }
        synchronized (this) {
            if (this.pendingCallback != null) {
                // When f() returns false, the pending object is kept and retried on the next
                // a(bp).
                if (new aa(context).f()) {
                    payload.a(pendingCallback);
                    this.pendingCallback = null;
                }
            }

            // Holding the lock across the loop and clear() blocks a(q) until the drain ends. Each
            // event is therefore written once and none is lost between the loop and the clear.
            for (q event : events) {
                event.a(payload, sessionId);
            }
            events.clear();
        }

        // These run outside the lock. c(), d() and e() take it themselves, and they return the
        // same cached objects on every call.
        payload.a(c());
        payload.a(d());
        payload.a(e());
        payload.a(h());
        payload.a(f());
        payload.a(g());
        payload.a(j());
        payload.a(i());
    }

    public synchronized void a(ao callback) {
        this.pendingCallback = callback;
    }

    /**
     * The field is assigned before fillAppInfo because the fill writes through the field. The
     * object is cached even if the fill stopped partway, and it is never refilled.
     */
    public synchronized aq c() {
        if (appInfo == null) {
            appInfo = new aq();
            fillAppInfo(context);
        }
        return appInfo;
    }

    public synchronized at d() {
        if (deviceInfo == null) {
            deviceInfo = new at();
            fillDeviceInfo(context);
        }
        return deviceInfo;
    }

    public synchronized bh e() {
        if (networkInfo == null) {
            networkInfo = new bh();
            fillNetworkInfo(context);
        }
        return networkInfo;
    }

    public bc f() {
        bc sessionInfo = null;
        try {
            // Any exception is printed and null is returned. g() below follows the same pattern.
            sessionInfo = f.a(context).a();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sessionInfo;
    }

    public bb g() {
        bb policyInfo = null;
        try {
            policyInfo = d.a(context).b();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return policyInfo;
    }

    public ar h() {
        ar systemInfo = null;
        try {
            // A failure yields an empty ar rather than null, unlike f() and g(). A null returned
            // without an exception still passes through.
            systemInfo = aa.a(context);
        } catch (Exception e) {
            e.printStackTrace();
            return new ar();
        }

        return systemInfo;
    }

    public Map<String, Integer> i() {
        // There is no try block here, so an exception from ak propagates to the caller of a(bp).
        return ak.a(context).e();
    }

    public ap j() {
        String[] identity = com.umeng.analytics.e.a(context);
        // Returns null unless the array exists and both of its first two entries are non-empty.
        // For example, {"x", ""} gives null.
        if (identity == null || TextUtils.isEmpty(identity[0]) || TextUtils.isEmpty(identity[1])) {
            return null;
        }
        return new ap(identity[0], identity[1]);
    }

    private void fillAppInfo(Context context) {
        // Everything sits in one try block, so the first exception skips all later setters. For
        // example, a non-numeric bs.c(context) makes parseInt throw, which leaves the last two
        // setters unrun.
        try {
            appInfo.a(AnalyticsConfig.getAppkey(context));
            appInfo.e(AnalyticsConfig.getChannel(context));
            // Both wrapper values are copied only when both are non-null.
            if (AnalyticsConfig.mWrapperType != null && AnalyticsConfig.mWrapperVersion != null) {
                appInfo.f(AnalyticsConfig.mWrapperType);
                appInfo.g(AnalyticsConfig.mWrapperVersion);
            }
            appInfo.c(bs.u(context));
            appInfo.a(bm.ANDROID);
            appInfo.d("5.6.1");

            appInfo.b(bs.d(context));
            appInfo.a(Integer.parseInt(bs.c(context)));
            appInfo.c(AnalyticsConfig.mVerticalType);
            appInfo.d(AnalyticsConfig.getSDKVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fillDeviceInfo(Context context) {
        try {
            deviceInfo.f(bs.a());
            deviceInfo.a(bs.f(context));
            deviceInfo.b(bs.g(context));
            deviceInfo.c(bs.p(context));
            deviceInfo.e(Build.MODEL);
            deviceInfo.g("Android");
            deviceInfo.h(Build.VERSION.RELEASE);
            int[] screen = bs.r(context);
            // A null screen array skips the size. Otherwise the second element is passed first,
            // then the first.
            if (screen != null) {
                deviceInfo.a(new bk(screen[1], screen[0]));
            }
            String gpuVendor = AnalyticsConfig.GPU_RENDERER != null ? AnalyticsConfig.GPU_VENDER : null;
            deviceInfo.i(Build.BOARD);
            deviceInfo.j(Build.BRAND);
            deviceInfo.a(Build.TIME);
            deviceInfo.k(Build.MANUFACTURER);
            deviceInfo.l(Build.ID);
            deviceInfo.m(Build.DEVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void fillNetworkInfo(Context context) {
        try {
            String[] accessNetwork = bs.j(context);
            // "Wi-Fi" maps to the wifi type and "2G/3G" to the 2G/3G type. Anything else,
            // including null, maps to unknown, because equals is called on the literal.
            if ("Wi-Fi".equals(accessNetwork[0])) {
                networkInfo.a(an.ACCESS_TYPE_WIFI);
            } else if ("2G/3G".equals(accessNetwork[0])) {
                networkInfo.a(an.ACCESS_TYPE_2G_3G);
            } else {
                networkInfo.a(an.ACCESS_TYPE_UNKNOWN);
            }
            // Only an empty string is skipped; a null second entry would still be passed to e().
            if (!"".equals(accessNetwork[1])) {
                networkInfo.e(accessNetwork[1]);

            }
            networkInfo.c(bs.s(context));
            // Indices 0 and 1 are read without checks. A short or null array throws, the catch
            // absorbs it, and the remaining setter is skipped.
            String[] simInfo = bs.n(context);
            networkInfo.b(simInfo[0]);
            networkInfo.a(simInfo[1]);
            networkInfo.a(bs.m(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
