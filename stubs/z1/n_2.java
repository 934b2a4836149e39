// Stand-in for Volley's Request (no real library here): fetched through server.StubServer.
package z1;

import server.StubServer;

public abstract class n_2<T> {
    public final String url;
    public final Response.ErrorListener errorListener;
    /** mTag */
    public Object o;
    /** mRequestQueue */
    public o_2 i;
    /** mSequence */
    public int h;
    /** mShouldCache */
    public boolean j = true;
    private volatile boolean canceled;

    protected n_2(String url, Response.ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    /** addMarker (Volley's debug log; nothing here) */
    public void a(String marker) {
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
            if (!canceled) response = parse(StubServer.read(url));
        } catch (Exception e) {
            error = e;
        }
        final T r = response;
        final Exception e = error;
        StubServer.onMain(() -> {
            if (i != null) i.finish(this);
            if (canceled) return;
            if (e == null) deliver(r);
            else if (errorListener != null) errorListener.onErrorResponse(e);
        });
    }
}
