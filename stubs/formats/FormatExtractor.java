// Stand-in for an ExoPlayer extractor; nothing is decoded here.
package formats;

public final class FormatExtractor implements extractor.Extractor {
}
