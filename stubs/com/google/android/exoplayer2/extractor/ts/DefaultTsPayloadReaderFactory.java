// Stand-in for ExoPlayer's DefaultTsPayloadReaderFactory (no library here): keeps its flags.
package com.google.android.exoplayer2.extractor.ts;

/**
 * Keeps its flags but creates no payload readers.
 */
public final class DefaultTsPayloadReaderFactory {
    public final int flags;

    public DefaultTsPayloadReaderFactory(int flags) {
        this.flags = flags;
    }
}
