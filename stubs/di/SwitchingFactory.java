// Stand-in for a UI library's switching factory: 0 = a view registry, 1 = view preferences.
package di;

import inject.Provider;

public final class SwitchingFactory<T> implements Provider<T> {
    private final Provider<?> a, b, c;
    private final int id;

    public SwitchingFactory(Provider<?> a, Provider<?> b, Provider<?> c, int id) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (id == 0) {
            return (T) new config.ViewRegistry((view.AdapterRegistry) a.get(), (config.StateStore) b.get(), (extension.ExtensionController) c.get());
        }
        return (T) new binding.ViewPreferences((prefs.Preferences) a.get(), (Boolean) b.get(), (Boolean) c.get());
    }
}
