// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's payload builder).
// bp: the payload that s.a(bp) fills: the pending callback and the app, device, network, system,
// session, policy and identity blocks, and the counts. Events write themselves in through q.
// No analytics are sent, so what is handed in is not kept.
package u.aly;

import java.util.Map;

public class bp {

    public void a(ao callback) {
    }

    public void a(aq app) {
    }

    public void a(at device) {
    }

    public void a(bh network) {
    }

    public void a(ar system) {
    }

    public void a(bc session) {
    }

    public void a(bb policy) {
    }

    public void a(ap identity) {
    }

    public void a(Map<String, Integer> counts) {
    }
}
