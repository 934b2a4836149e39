// Stand-in for a UI library's handler (a module supplies one).
package data;

public interface Handler {
}
