// Stand-in for an ExoPlayer extractor; nothing is decoded here.
package formats;

public final class FormatExtractor implements com.google.android.exoplayer2.extractor.Extractor {
}
