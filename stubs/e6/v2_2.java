// Stand-in for MobileAds' background initialization task (no real library here).
package e6;

import android.content.Context;

public class v2_2 implements Runnable {
    public final y2_2 a;
    public final Context b;

    public v2_2(y2_2 manager, Context context) {
        a = manager;
        b = context;
    }

    @Override
    public void run() {
        a.e(b);
    }
}
