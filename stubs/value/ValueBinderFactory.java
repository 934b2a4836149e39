// Stand-in for a UI library's generated factory: builds a ValueBinder from its providers.
package value;

import inject.Provider;

public final class ValueBinderFactory implements Provider<ValueBinder> {
    private final Provider<error.ErrorCollectors> errorCollectors;
    private final Provider<store.ValueStore> valueStore;

    public ValueBinderFactory(Provider<error.ErrorCollectors> errorCollectors, Provider<store.ValueStore> valueStore) {
        this.errorCollectors = errorCollectors;
        this.valueStore = valueStore;
    }

    public ValueBinder get() {
        return new ValueBinder(errorCollectors.get(), valueStore.get());
    }
}
