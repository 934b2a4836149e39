// Stand-in for a UI library's state store (a module supplies one).
package config;

public interface StateStore {
}
