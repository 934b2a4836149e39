// Stand-in for Volley's Volley (no real library here).
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        // Nothing is started here, unlike Volley, which sets up a disk cache and starts the
        // queue's threads.
        return new RequestQueue();
    }
}
