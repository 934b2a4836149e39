// Stand-in for a UI library's module provider: the activity module's viewAdapter.
package config;

import inject.Provider;

public final class ViewAdapterProvider implements Provider<adapter.ViewAdapter> {
    private final ActivityModule module;

    public ViewAdapterProvider(ActivityModule module) {
        this.module = module;
    }

    public adapter.ViewAdapter get() {
        return module.viewAdapter;
    }
}
