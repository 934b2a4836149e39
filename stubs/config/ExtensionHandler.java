// Stand-in for a UI library's extension handler (a module supplies one).
package config;

public interface ExtensionHandler {
}
