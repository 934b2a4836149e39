// Stand-in for a UI library's font resolver: holds what it was built from.
package typeface;

public final class FontResolver {
    public final font.TypefaceSource typefaceSource;
    public final TypefaceResolver typefaceResolver;

    public FontResolver(font.TypefaceSource typefaceSource, TypefaceResolver typefaceResolver) {
        this.typefaceSource = typefaceSource;
        this.typefaceResolver = typefaceResolver;
    }
}
