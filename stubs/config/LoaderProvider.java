// Stand-in for a UI library's module provider: the activity module's loader.
package config;

import inject.Provider;

public final class LoaderProvider implements Provider<Loader> {
    private final ActivityModule module;

    public LoaderProvider(ActivityModule module) {
        this.module = module;
    }

    public Loader get() {
        return module.loader;
    }
}
