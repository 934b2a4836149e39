// Stand-in for a UI library's extension (a module supplies one).
package extension;

public interface Extension {
}
