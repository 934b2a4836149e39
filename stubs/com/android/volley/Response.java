// Stand-in for Volley's Response listeners (no real library here).
package com.android.volley;

public class Response {
    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        /**
         * Takes Exception here; Volley passes a VolleyError.
         */
        void onErrorResponse(Exception error);
    }
}
