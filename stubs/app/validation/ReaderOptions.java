// Stand-in for ExoPlayer's DefaultTsPayloadReaderFactory (no library here): keeps its flags.
package app.validation;

public final class ReaderOptions {
    public final int flags;

    public ReaderOptions(int flags) {
        this.flags = flags;
    }
}
