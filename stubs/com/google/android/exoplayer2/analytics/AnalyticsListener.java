// Stand-in for ExoPlayer's AnalyticsListener: H takes one event at its EventTime.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {

    void H(EventTime eventTime);

    final class EventTime {
    }
}
