// Stand-in for a UI library's image loader (a module supplies one).
package image;

public interface ImageLoader {
}
