// Stand-in for a UI library's typeface source (a module supplies one).
package font;

public interface TypefaceSource {
}
