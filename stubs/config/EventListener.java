// Stand-in for a UI library's event listener (a module supplies one).
package config;

public interface EventListener {
}
