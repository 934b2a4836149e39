// Stand-in for a UI library's generated factory: builds a CustomBinder from its providers.
package binding;

import inject.Provider;

public final class CustomBinderFactory implements Provider<CustomBinder> {
    private final Provider<adapter.ViewAdapter> viewAdapter;

    public CustomBinderFactory(Provider<adapter.ViewAdapter> viewAdapter) {
        this.viewAdapter = viewAdapter;
    }

    public CustomBinder get() {
        return new CustomBinder(viewAdapter.get());
    }
}
