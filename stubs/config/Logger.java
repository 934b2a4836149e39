// Stand-in for a UI library's logger (a module supplies one).
package config;

public interface Logger {
}
