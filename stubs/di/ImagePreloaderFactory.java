// Stand-in for a UI library's generated factory: builds a ImagePreloader from its providers.
package di;

import inject.Provider;

public final class ImagePreloaderFactory implements Provider<id.ImagePreloader> {
    private final Provider<image.ImageLoader> imageLoader;

    public ImagePreloaderFactory(Provider<image.ImageLoader> imageLoader) {
        this.imageLoader = imageLoader;
    }

    public id.ImagePreloader get() {
        return new id.ImagePreloader(imageLoader.get());
    }
}
