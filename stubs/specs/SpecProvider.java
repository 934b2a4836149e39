// Stand-in for an ExoPlayer-like ExtractorsFactory (no library here).
package specs;

public interface SpecProvider {
    Spec[] getSpecs();
}
