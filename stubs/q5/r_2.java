// Stand-in for ExoPlayer's DefaultBandwidthMeter (obfuscated name): nothing is measured here; it holds
// its settings and its event listeners (f). t is the process-wide instance.
package q5;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class r_2 {
    public static final r9.u_2<Long> n = r9.u_2.m(Collections.<Long>emptyList());
    public static r_2 t;

    public final Context a;
    public final Map<Integer, Long> b;
    public final int c;
    public final com.google.android.exoplayer2.util.Clock d;
    public final boolean e;
    public final List<Object> f = new CopyOnWriteArrayList<>();

    public r_2(Context context, Map<Integer, Long> initialEstimates, int slidingWindowMaxWeight, com.google.android.exoplayer2.util.Clock clock,
            boolean resetOnNetworkTypeChange, Object unused) {
        this.a = context;
        this.b = initialEstimates;
        this.c = slidingWindowMaxWeight;
        this.d = clock;
        this.e = resetOnNetworkTypeChange;
    }

    // remove an event listener
    public void removeEventListener(Object listener) {
        f.remove(listener);
    }

    public static final class b_2 {
        public final Context a;
        public Map<Integer, Long> b = new HashMap<>();
        public int c = 2000;
        public com.google.android.exoplayer2.util.Clock d = new com.google.android.exoplayer2.util.Clock();
        public boolean e = true;

        public b_2(Context context) {
            this.a = context.getApplicationContext();
        }
    }
}
