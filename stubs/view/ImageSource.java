// Stand-in for a UI library's image source: holds what it was built from.
package view;

public final class ImageSource {
    public final image.ImageLoader imageLoader;
    public final image.ImageLoader fallbackImageLoader;

    public ImageSource(image.ImageLoader imageLoader, image.ImageLoader fallbackImageLoader) {
        this.imageLoader = imageLoader;
        this.fallbackImageLoader = fallbackImageLoader;
    }
}
