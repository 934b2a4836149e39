// Stand-in for Volley's StringRequest (no real library here); only GET is served.
package a2;

import java.nio.charset.StandardCharsets;

import z1.Response;

public class j_2 extends z1.n_2<String> {
    public final Response.Listener<String> listener;

    public j_2(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    protected String parse(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    protected void deliver(String response) {
        if (listener != null) listener.onResponse(response);
    }
}
