// Stand-in for Volley's Volley (no real library here).
package a2;

import android.content.Context;

public class k_2 {
    /** newRequestQueue(Context) */
    public static z1.o_2 a(Context context) {
        return new z1.o_2();
    }
}
