// Stand-in for a UI library's generated factory: builds a FontResolver from its providers.
package typeface;

import inject.Provider;

public final class FontResolverFactory implements Provider<FontResolver> {
    private final Provider<font.TypefaceSource> typefaceSource;
    private final Provider<TypefaceResolver> typefaceResolver;

    public FontResolverFactory(Provider<font.TypefaceSource> typefaceSource, Provider<TypefaceResolver> typefaceResolver) {
        this.typefaceSource = typefaceSource;
        this.typefaceResolver = typefaceResolver;
    }

    public FontResolver get() {
        return new FontResolver(typefaceSource.get(), typefaceResolver.get());
    }
}
