package u.aly;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static wb.welfarebuy.com.wb.AppHarness.network;

/** s gathers the queued events, the pending callback and the app, device and network blocks into one payload (issue 3). */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsPayloadTest {

    /** A payload that keeps, in order, what s puts into it. */
    static class Payload extends bp {
        final List<Object> parts = new ArrayList<>();
        @Override public void a(ao v) { parts.add(v); }
        @Override public void a(aq v) { parts.add(v); }
        @Override public void a(at v) { parts.add(v); }
        @Override public void a(bh v) { parts.add(v); }
        @Override public void a(ar v) { parts.add(v); }
        @Override public void a(bc v) { parts.add(v); }
        @Override public void a(bb v) { parts.add(v); }
        @Override public void a(ap v) { parts.add(v); }
        @Override public void a(Map<String, Integer> v) { parts.add(v); }
    }

    @Test
    public void payloadGathersDrainsAndKeepsTheCallbackUntilOnline() {
        Application app = RuntimeEnvironment.getApplication();
        s builder = new s(app);
        final List<Object[]> sent = new ArrayList<>();
        builder.a((q) (payload, sessionId) -> sent.add(new Object[]{"e1", payload, sessionId}));
        builder.a((q) (payload, sessionId) -> sent.add(new Object[]{"e2", payload, sessionId}));
        ao callback = new ao();
        builder.a(callback);
        assertEquals(3, builder.b()); // two events and the pending callback

        // offline: the events are drained into the payload once, the callback waits
        network(false);
        Payload first = new Payload();
        builder.a(first);
        assertEquals(2, sent.size());
        assertEquals("e1", sent.get(0)[0]);
        assertSame(first, sent.get(1)[1]);
        assertEquals(z.g(app), sent.get(0)[2]);
        assertFalse(first.parts.contains(callback));
        assertEquals(1, builder.b());
        // the blocks, in order: app, device, network, system, session, policy, identity (none kept), counts
        assertSame(builder.c(), first.parts.get(0));
        assertSame(builder.d(), first.parts.get(1));
        assertSame(builder.e(), first.parts.get(2));
        assertTrue(first.parts.get(3) instanceof ar);
        assertTrue(first.parts.get(4) instanceof bc);
        assertTrue(first.parts.get(5) instanceof bb);
        assertNull(first.parts.get(6));
        assertTrue(first.parts.get(7) instanceof Map);

        // online: the callback goes into the next payload, first, and nothing is sent twice
        network(true);
        Payload second = new Payload();
        builder.a(second);
        assertSame(callback, second.parts.get(0));
        assertSame(builder.c(), second.parts.get(1));
        assertEquals(2, sent.size());
        assertEquals(0, builder.b());
        Payload third = new Payload();
        builder.a(third);
        assertFalse(third.parts.contains(callback));
    }
}
