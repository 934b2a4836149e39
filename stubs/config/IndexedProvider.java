// Stand-in for a UI library's indexed provider: 0 = the module's extension handler, 1 = a focus handler.
package config;

import inject.Provider;

public final class IndexedProvider<T> implements Provider<T> {
    private final Object source;
    private final int id;

    public IndexedProvider(Object source, int id) {
        this.source = source;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (id == 0) {
            return (T) ((ActivityModule) source).extensionHandler;
        }
        return (T) new touch.FocusHandler((view.ViewBinding) ((Provider<?>) source).get());
    }
}
