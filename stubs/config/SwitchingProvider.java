// Stand-in for a UI library's switching provider: 0 = the module's extensions, 1 = an adapter registry.
package config;

import inject.Provider;

public final class SwitchingProvider<T> implements Provider<T> {
    private final Object source;
    private final int id;

    public SwitchingProvider(Object source, int id) {
        this.source = source;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (id == 0) {
            return (T) ((ActivityModule) source).extensions;
        }
        return (T) new view.AdapterRegistry((adapter.ViewAdapter) ((Provider<?>) source).get());
    }
}
