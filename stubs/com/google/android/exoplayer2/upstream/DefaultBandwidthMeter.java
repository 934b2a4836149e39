// Stand-in for ExoPlayer's DefaultBandwidthMeter: nothing is measured here; it holds its settings and its
// event listeners. singletonInstance is the process-wide instance.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import com.google.android.exoplayer2.util.Clock;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DefaultBandwidthMeter {
    public static final r9.ImmutableList<Long> n = r9.ImmutableList.copyOf(Collections.<Long>emptyList());
    public static DefaultBandwidthMeter singletonInstance;

    public final Context context;
    public final Map<Integer, Long> initialBitrateEstimates;
    public final int slidingWindowMaxWeight;
    public final Clock clock;
    public final boolean resetOnNetworkTypeChange;
    public final List<Object> eventListeners = new CopyOnWriteArrayList<>();

    public DefaultBandwidthMeter(Context context, Map<Integer, Long> initialBitrateEstimates, int slidingWindowMaxWeight,
            Clock clock, boolean resetOnNetworkTypeChange, Object unused) {
        this.context = context;
        this.initialBitrateEstimates = initialBitrateEstimates;
        this.slidingWindowMaxWeight = slidingWindowMaxWeight;
        this.clock = clock;
        this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
    }

    public void removeEventListener(Object listener) {
        eventListeners.remove(listener);
    }

    public static final class Builder {
        public final Context context;
        /**
         * Starts empty; ExoPlayer's Builder fills it with estimates for the device's country.
         */
        public Map<Integer, Long> initialBitrateEstimates = new HashMap<>();
        public int slidingWindowMaxWeight = 2000;
        public Clock clock = new Clock();
        public boolean resetOnNetworkTypeChange = true;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
