/*
 * Acts as a supplier of one process-wide DefaultBandwidthMeter: get() builds it from a Builder
 * over the stored context when none exists yet, then returns the static instance to later callers,
 * whichever CacheFactory they use.
 */
package ads.media;

import android.content.Context;

import r9.ImmutableList;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class CacheFactory implements q9.Supplier {

    /**
     * Only reaches the Builder on the call that creates the meter; once the shared meter exists,
     * the context held here has no effect on what get() returns.
     */
    public final Context context;

    public CacheFactory(Context context) {
        this.context = context;
    }

    // Creates the shared instance once, guarded by the class lock.
    @Override
    public final Object get() {
        Context context = this.context;
        // Read only so that DefaultBandwidthMeter is initialized before the lock is taken.
        ImmutableList<Long> owner = DefaultBandwidthMeter.n;
        DefaultBandwidthMeter instance;
        synchronized (DefaultBandwidthMeter.class) {
            if (DefaultBandwidthMeter.singletonInstance == null) {
                DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context);
                DefaultBandwidthMeter.singletonInstance = new DefaultBandwidthMeter(builder.context, builder.initialBitrateEstimates,
                        builder.slidingWindowMaxWeight, builder.clock, builder.resetOnNetworkTypeChange, null);
            }
            instance = DefaultBandwidthMeter.singletonInstance;
        }
        return instance;
    }

}
