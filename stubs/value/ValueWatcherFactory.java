// Stand-in for a UI library's generated factory: builds a ValueWatcher from its providers.
package value;

import inject.Provider;

public final class ValueWatcherFactory implements Provider<ValueWatcher> {
    private final Provider<error.ErrorCollectors> errorCollectors;
    private final Provider<store.ValueStore> valueStore;

    public ValueWatcherFactory(Provider<error.ErrorCollectors> errorCollectors, Provider<store.ValueStore> valueStore) {
        this.errorCollectors = errorCollectors;
        this.valueStore = valueStore;
    }

    public ValueWatcher get() {
        return new ValueWatcher(errorCollectors.get(), valueStore.get());
    }
}
