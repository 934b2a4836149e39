// Stand-in for a UI library's module provider: the activity module's fallbackImageLoader.
package config;

import inject.Provider;

public final class FallbackImageLoaderProvider implements Provider<image.ImageLoader> {
    private final ActivityModule module;

    public FallbackImageLoaderProvider(ActivityModule module) {
        this.module = module;
    }

    public image.ImageLoader get() {
        return module.fallbackImageLoader;
    }
}
