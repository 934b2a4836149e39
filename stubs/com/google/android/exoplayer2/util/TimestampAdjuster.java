// Stand-in for ExoPlayer's TimestampAdjuster (no library here): keeps its first sample offset.
package com.google.android.exoplayer2.util;

/**
 * This only stores the value, while ExoPlayer's class also adjusts timestamps.
 */
public final class TimestampAdjuster {
    public final long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
