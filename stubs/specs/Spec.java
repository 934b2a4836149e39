// Stand-in for an ExoPlayer-like Extractor (no library here): a type only.
package specs;

public interface Spec {
}
