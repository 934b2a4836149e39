// Stand-in for MobileAds' initialization-complete relay (zzei; no real library here).
package e6;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class x2_2 {
    public final y2_2 a;

    public x2_2(y2_2 manager) {
        a = manager;
    }

    /** Initialization ended: marks it done and tells every waiting listener on the main thread. */
    public void zzb() {
        ArrayList<c6.c_2> listeners;
        synchronized (a.a) {
            a.c = false;
            a.d = true;
            listeners = new ArrayList<>(a.b);
            a.b.clear();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (c6.c_2 listener : listeners) listener.a(a.b());
        });
    }
}
