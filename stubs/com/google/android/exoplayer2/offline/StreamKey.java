// Stand-in for ExoPlayer's StreamKey: period, group and stream index, with its bundle form.
package com.google.android.exoplayer2.offline;

import android.os.Bundle;

import static com.google.android.exoplayer2.util.Util.intToStringMaxRadix;

public final class StreamKey implements t3.Bundleable {
    public static final String e = intToStringMaxRadix(0), f = intToStringMaxRadix(1), g = intToStringMaxRadix(2);

    public final int periodIndex, groupIndex, streamIndex;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(e, periodIndex);
        bundle.putInt(f, groupIndex);
        bundle.putInt(g, streamIndex);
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
