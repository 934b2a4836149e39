// Stand-in for ExoPlayer's StreamKey: period, group and stream index, with its bundle form.
package com.google.android.exoplayer2.offline;

import android.os.Bundle;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public final class StreamKey implements t3.Bundleable {
    public static final String FIELD_PERIOD_INDEX = intToStringMaxRadix(0), FIELD_GROUP_INDEX = intToStringMaxRadix(1),
            FIELD_STREAM_INDEX = intToStringMaxRadix(2);

    public final int periodIndex, groupIndex, streamIndex;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_PERIOD_INDEX, periodIndex);
        bundle.putInt(FIELD_GROUP_INDEX, groupIndex);
        bundle.putInt(FIELD_STREAM_INDEX, streamIndex);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StreamKey)) {
            return false;
        }
        StreamKey that = (StreamKey) other;
        return periodIndex == that.periodIndex && groupIndex == that.groupIndex && streamIndex == that.streamIndex;
    }

    @Override
    public int hashCode() {
        return (periodIndex * 31 + groupIndex) * 31 + streamIndex;
    }
}
