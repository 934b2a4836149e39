// Stand-in for Volley's Request (no real library here): fetched through server.StubServer.
package com.android.volley;

import server.StubServer;

public abstract class Request<T> {
    public interface Method {
        int GET = 0;
    }

    public final String url;
    public final Response.ErrorListener errorListener;
    public Object mTag;
    public RequestQueue mRequestQueue;
    public int mSequence;
    public boolean mShouldCache = true;
    private volatile boolean canceled;

    protected Request(String url, Response.ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Volley's debug log; nothing here. */
    public void addMarker(String marker) {
    }

    public void cancel() {
        canceled = true;
    }

    protected abstract T parse(byte[] data) throws Exception;

    protected abstract void deliver(T response);

    /** Runs on a background thread; delivers on the main thread unless canceled. */
    void run() {
        T response = null;
        Exception error = null;
        try {
            // Reads straight from StubServer and ignores mShouldCache, whereas Volley routes a
            // request through its cache and network dispatchers with a retry policy.
            if (!canceled) response = parse(StubServer.read(url));
        } catch (Exception e) {
            error = e;
        }
        final T r = response;
        final Exception e = error;
        StubServer.onMain(() -> {
            if (mRequestQueue != null) mRequestQueue.finish(this);
            if (canceled) return;
            if (e == null) deliver(r);
            else if (errorListener != null) errorListener.onErrorResponse(e);
        });
    }
}
