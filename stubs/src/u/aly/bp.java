// Stand-in for a class of the Umeng analytics SDK internals (package u.aly), written for this
// project from the calls in src/main/java/u/aly/s.java (the app's own copy of the payload builder).
// bp: the payload that s.a(bp) fills: the pending callback and the app, device, network, system,
// session, policy and identity blocks, and the counts. Events write themselves in through q.
package u.aly;

import java.util.Map;

public class bp {

    private ao callback;
    private aq app;
    private at device;
    private bh network;
    private ar system;
    private bc session;
    private bb policy;
    private ap identity;
    private Map<String, Integer> counts;

    public void a(ao callback) {
        this.callback = callback;
    }

    public void a(aq app) {
        this.app = app;
    }

    public void a(at device) {
        this.device = device;
    }

    public void a(bh network) {
        this.network = network;
    }

    public void a(ar system) {
        this.system = system;
    }

    public void a(bc session) {
        this.session = session;
    }

    public void a(bb policy) {
        this.policy = policy;
    }

    public void a(ap identity) {
        this.identity = identity;
    }

    public void a(Map<String, Integer> counts) {
        this.counts = counts;
    }
}
