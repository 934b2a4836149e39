// Stand-in for Volley's StringRequest (no real library here); only GET is served.
package com.android.volley.toolbox;

import java.nio.charset.StandardCharsets;

import com.android.volley.Request;
import com.android.volley.Response;

public class StringRequest extends Request<String> {
    public final Response.Listener<String> listener;

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    protected String parse(byte[] data) {
        // Always UTF-8 here; Volley takes the charset from the response headers and falls back to
        // ISO-8859-1.
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    protected void deliver(String response) {
        if (listener != null) listener.onResponse(response);
    }
}
