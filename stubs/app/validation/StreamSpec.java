// Stand-in for ExoPlayer's TsExtractor (no library here): keeps its settings.
package app.validation;

import clock.TimeOffset;

public final class StreamSpec implements specs.Spec {
    public final int mode;
    public final TimeOffset timeOffset;
    public final ReaderOptions readerOptions;
    public final int searchBytes;

    public StreamSpec(int mode, TimeOffset timeOffset, ReaderOptions readerOptions, int searchBytes) {
        this.mode = mode;
        this.timeOffset = timeOffset;
        this.readerOptions = readerOptions;
        this.searchBytes = searchBytes;
    }
}
