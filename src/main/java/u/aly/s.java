package u.aly;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.analytics.AnalyticsConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gathers queued items and descriptive blocks for one outgoing payload. Queue access and the
 * pending callback are guarded by this object's lock.
 */
public class s {

    private List<q> a = new ArrayList<q>();
    private ao b = null;
    // 应用信息
    private aq c = null;
    // 设备信息
    private at d_3 = null;
    // 网络信息
    private bh e_2 = null;

    protected boolean a(int id) {
        return true;
    }

    private Context f_3 = null;

    public s(Context context) {
        this.f_3 = context;
    }

    public Context a() {
        return this.f_3;
    }

    /**
     * The pending callback counts as one item, so two queued events plus a set callback gives 3.
     */
    public synchronized int b() {
        int count = a.size();
        if (this.b != null) {
            count += 1;
        }
        return count;
    }

    public synchronized void a(q event) {
        a.add(event);
    }

    /**
     * Does nothing when no session id is available. Queued events and the pending callback then
     * stay for a later call.
     */
    public void a(bp payload) {
        String sessionId = z.g(f_3);
        if (sessionId == null) {
            return;
        }
        // The callback is handed over and cleared only when the check passes; otherwise it stays
        // for the next payload. Events are always drained and the list cleared under the same
        // lock, so each is sent once.
        synchronized (this) {
            if (this.b != null) {
                if (new aa(f_3).f()) {
                    payload.a(b);
                    this.b = null;
                }
            }

            for (q event : a) {
                event.a(payload, sessionId);
            }
            a.clear();
        }

        // Filled outside the lock. The getters below lock on their own.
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
        this.b = callback;
    }

    /**
     * The object is stored before it is filled, so a fill that throws part way leaves a partly
     * filled object cached. It is never refilled.
     */
    public synchronized aq c() {
        if (c == null) {
            c = new aq();
            a(f_3);
        }
        return c;
    }

    public synchronized at d() {
        if (d_3 == null) {
            d_3 = new at();
            b(f_3);
        }
        return d_3;
    }

    public synchronized bh e() {
        if (e_2 == null) {
            e_2 = new bh();
            c(f_3);
        }
        return e_2;
    }

    public bc f() {
        bc sessionInfo = null;
        try {
            f sessionImpl = f.a(f_3);
            sessionInfo = sessionImpl.a();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sessionInfo;
    }

    /**
     * Returns null when building fails, like f(). h() instead falls back to an empty object.
     */
    public bb g() {
        bb policyInfo = null;
        try {
            d policyImpl = d.a(f_3);
            policyInfo = policyImpl.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return policyInfo;
    }

    public ar h() {
        ar systemInfo = null;
        try {
            systemInfo = aa.a(f_3);
        } catch (Exception e) {
            e.printStackTrace();
            return new ar();
        }

        return systemInfo;
    }

    public Map<String, Integer> i() {
        ak impl = ak.a(f_3);
        Map<String, Integer> countMap = impl.e();
        return countMap;
    }

    /**
     * Returns null unless both strings are present and non-empty.
     */
    public ap j() {
        String[] identity = com.umeng.analytics.e.a(f_3);
        if (identity == null || TextUtils.isEmpty(identity[0]) || TextUtils.isEmpty(identity[1])) {
            return null;
        }
        ap appIdentity = new ap(identity[0], identity[1]);
        return appIdentity;
    }

    private void a(Context context) {
        try {
            c.a(AnalyticsConfig.getAppkey(context));
            c.e(AnalyticsConfig.getChannel(context));
            if (AnalyticsConfig.mWrapperType != null && AnalyticsConfig.mWrapperVersion != null) {
                c.f(AnalyticsConfig.mWrapperType);
                c.g(AnalyticsConfig.mWrapperVersion);
            }
            c.c(bs.u(context));
            c.a(bm.ANDROID);
            c.d("5.6.1");

            c.b(bs.d(context));
            // A non-numeric value throws here and skips every later field, because the whole fill
            // sits in one try.
            c.a(Integer.parseInt(bs.c(context)));
            c.c(AnalyticsConfig.mVerticalType);
            c.d(AnalyticsConfig.getSDKVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void b(Context context) {
        try {
            d_3.f(bs.a());
            d_3.a(bs.f(context));
            d_3.b(bs.g(context));
            d_3.c(bs.p(context));
            d_3.e(Build.MODEL);
            d_3.g("Android");
            d_3.h(Build.VERSION.RELEASE);
            int[] screen = bs.r(context);
            if (screen != null) {
                // The pair goes into the constructor in reverse order: second entry first.
                d_3.a(new bk(screen[1], screen[0]));
            }
            String GPU_VENDER = AnalyticsConfig.GPU_RENDERER != null ? AnalyticsConfig.GPU_VENDER : null;
            d_3.i(Build.BOARD);
            d_3.j(Build.BRAND);
            d_3.a(Build.TIME);
            d_3.k(Build.MANUFACTURER);
            d_3.l(Build.ID);
            d_3.m(Build.DEVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void c(Context context) {
        try {
            String[] accessNetwork = bs.j(context);
            if ("Wi-Fi".equals(accessNetwork[0])) {
                e_2.a(an.ACCESS_TYPE_WIFI);
            } else if ("2G/3G".equals(accessNetwork[0])) {
                e_2.a(an.ACCESS_TYPE_2G_3G);
            } else {
                e_2.a(an.ACCESS_TYPE_UNKNOWN);
            }
            // An empty second entry is not copied, and that field keeps its default.
            if (!"".equals(accessNetwork[1])) {
                e_2.e(accessNetwork[1]);

            }
            e_2.c(bs.s(context));
            String[] simInfo = bs.n(context);
            e_2.b(simInfo[0]);
            e_2.a(simInfo[1]);
            e_2.a(bs.m(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
