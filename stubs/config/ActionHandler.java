// Stand-in for a UI library's action handler (a module supplies one).
package config;

public interface ActionHandler {
}
