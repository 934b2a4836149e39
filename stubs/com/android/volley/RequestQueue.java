// Stand-in for Volley's RequestQueue (no real library here).
package com.android.volley;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import server.StubServer;

public class RequestQueue {
    public final AtomicInteger mSequenceGenerator = new AtomicInteger();
    public final Set<Request<?>> mCurrentRequests = new HashSet<>();
    /** no cache here, so the same as the network queue */
    public final Dispatcher mCacheQueue = new Dispatcher();
    /**
     * Cache and network queues are one dispatcher here, so every request runs at once on the
     * background executor; Volley checks its cache first.
     */
    public final Dispatcher mNetworkQueue = mCacheQueue;

    /** A request added here runs on a background thread. */
    public static class Dispatcher {
        public boolean add(Request<?> request) {
            StubServer.BACKGROUND.execute(request::run);
            return true;
        }
    }

    /** Those requests deliver nothing. */
    public void cancelAll(Object tag) {
        if (tag == null) throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        synchronized (mCurrentRequests) {
            for (Request<?> request : new ArrayList<>(mCurrentRequests)) {
                if (tag.equals(request.mTag)) request.cancel();
            }
        }
    }

    void finish(Request<?> request) {
        synchronized (mCurrentRequests) {
            mCurrentRequests.remove(request);
        }
    }
}
