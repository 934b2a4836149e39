// Stand-in for a UI library's generated factory: builds a ImageSource from its providers.
package view;

import inject.Provider;

public final class ImageSourceFactory implements Provider<ImageSource> {
    private final Provider<image.ImageLoader> imageLoader;
    private final Provider<image.ImageLoader> fallbackImageLoader;

    public ImageSourceFactory(Provider<image.ImageLoader> imageLoader, Provider<image.ImageLoader> fallbackImageLoader) {
        this.imageLoader = imageLoader;
        this.fallbackImageLoader = fallbackImageLoader;
    }

    public ImageSource get() {
        return new ImageSource(imageLoader.get(), fallbackImageLoader.get());
    }
}
