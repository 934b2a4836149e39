// Stand-in for a UI library's generated factory: builds a TypefaceResolver; one shared INSTANCE.
package typeface;

import inject.Provider;

public final class TypefaceResolverFactory implements Provider<TypefaceResolver> {
    public TypefaceResolver get() {
        return new TypefaceResolver();
    }

    public static final class InstanceHolder {
        public static final TypefaceResolverFactory INSTANCE = new TypefaceResolverFactory();
    }
}
