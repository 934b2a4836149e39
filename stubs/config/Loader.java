// Stand-in for a UI library's loader (a module supplies one).
package config;

public interface Loader {
}
