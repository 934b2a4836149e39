// Stand-in for a UI library's module provider: the activity module's imageLoader.
package config;

import inject.Provider;

public final class ImageLoaderProvider implements Provider<image.ImageLoader> {
    private final ActivityModule module;

    public ImageLoaderProvider(ActivityModule module) {
        this.module = module;
    }

    public image.ImageLoader get() {
        return module.imageLoader;
    }
}
