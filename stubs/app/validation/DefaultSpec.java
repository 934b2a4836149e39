// Stand-in for an ExoPlayer-like extractor built with flags (no library here).
package app.validation;

public final class DefaultSpec implements com.google.android.exoplayer2.extractor.Extractor {
    public final int flags;

    public DefaultSpec(int flags) {
        this.flags = flags;
    }
}
