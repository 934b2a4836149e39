// Stand-in for MobileAds' internal settings manager (zzej; no real library here).
package e6;

import android.content.Context;

import java.util.ArrayList;

public class y2_2 {
    public static y2_2 instance;

    /** lock for the listeners and flags */
    public final Object a = new Object();
    /** listeners waiting for the end of initialization */
    public final ArrayList<c6.c_2> b = new ArrayList<>();
    /** initializing */
    public boolean c;
    /** initialized */
    public boolean d;
    /** lock for the setup */
    public final Object e = new Object();
    /** the settings manager (no remote process here) */
    public z1_2 f;
    /** the request configuration */
    public final Object g = new Object();

    public static synchronized y2_2 c() {
        if (instance == null) instance = new y2_2();
        return instance;
    }

    /** the initialization status */
    public c6.b_2 b() {
        return new c6.b_2();
    }

    /** Creates the settings manager once. */
    public void a(Context context) {
        if (f == null) f = new z1_2();
    }

    /** Initializes: the settings manager tells the registered completion listener. */
    public void e(Context context) {
        f.zzk();
    }
}
