// Stand-in for a UI library's view adapter (a module supplies one).
package adapter;

public interface ViewAdapter {
}
