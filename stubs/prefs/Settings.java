// Stand-in for a UI library's settings (a module supplies one).
package prefs;

public interface Settings {
}
