// Stand-in for a UI library's component marker: the caller supplies one.
package di;

public final class ComponentMarker {
}
