// Stand-in for Volley's RequestQueue (no real library here).
package z1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import server.StubServer;

public class o_2 {
    /** mSequenceGenerator */
    public final AtomicInteger a = new AtomicInteger();
    /** mCurrentRequests */
    public final Set<n_2<?>> b = new HashSet<>();
    /** mCacheQueue (no cache here, so the same as the network queue) */
    public final Dispatcher c = new Dispatcher();
    /** mNetworkQueue */
    public final Dispatcher d = c;

    /** A request added here runs on a background thread. */
    public static class Dispatcher {
        public boolean add(n_2<?> request) {
            StubServer.BACKGROUND.execute(request::run);
            return true;
        }
    }

    /** cancelAll(Object tag): those requests deliver nothing. */
    public void a(Object tag) {
        if (tag == null) throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        synchronized (b) {
            for (n_2<?> request : new ArrayList<>(b)) {
                if (tag.equals(request.o)) request.cancel();
            }
        }
    }

    void finish(n_2<?> request) {
        synchronized (b) {
            b.remove(request);
        }
    }
}
