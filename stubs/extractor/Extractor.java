// Stand-in for ExoPlayer's Extractor, used only as a type (nothing is decoded here).
package extractor;

public interface Extractor {
}
