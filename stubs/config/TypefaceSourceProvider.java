// Stand-in for a UI library's module provider: the activity module's typefaceSource.
package config;

import inject.Provider;

public final class TypefaceSourceProvider implements Provider<font.TypefaceSource> {
    private final ActivityModule module;

    public TypefaceSourceProvider(ActivityModule module) {
        this.module = module;
    }

    public font.TypefaceSource get() {
        return module.typefaceSource;
    }
}
