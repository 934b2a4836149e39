// Stand-in for a UI library's scroll helper: a shared service with no inputs.
package binding;

public final class ScrollHelper {
}
