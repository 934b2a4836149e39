// Stand-in for a UI library's fragment module: the caller supplies one.
package config;

public final class FragmentModule {
}
