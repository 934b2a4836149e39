// Stand-in for a UI library's image preloader: holds what it was built from.
package id;

public final class ImagePreloader {
    public final image.ImageLoader imageLoader;

    public ImagePreloader(image.ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
