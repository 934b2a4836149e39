// Stand-in for a UI library's file provider: the caller supplies one.
package value;

public final class FileProvider {
}
