// Stand-in for a UI library's tracker (a module supplies one).
package config;

public interface Tracker {
}
