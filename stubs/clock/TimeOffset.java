// Stand-in for ExoPlayer's TimestampAdjuster (no library here): keeps its first sample offset.
package clock;

public final class TimeOffset {
    public final long firstSampleTimestampUs;

    public TimeOffset(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
