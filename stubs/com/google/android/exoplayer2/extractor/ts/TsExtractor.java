// Stand-in for ExoPlayer's TsExtractor (no library here): keeps its settings.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class TsExtractor implements com.google.android.exoplayer2.extractor.Extractor {
    public final int mode;
    public final TimestampAdjuster timestampAdjuster;
    public final DefaultTsPayloadReaderFactory payloadReaderFactory;
    public final int timestampSearchBytes;

    /**
     * Stores its arguments only; unlike ExoPlayer's TsExtractor it cannot sniff or read a stream.
     */
    public TsExtractor(int mode, TimestampAdjuster timestampAdjuster, DefaultTsPayloadReaderFactory payloadReaderFactory, int timestampSearchBytes) {
        this.mode = mode;
        this.timestampAdjuster = timestampAdjuster;
        this.payloadReaderFactory = payloadReaderFactory;
        this.timestampSearchBytes = timestampSearchBytes;
    }
}
