// Stand-in for a UI library's value binder: holds what it was built from.
package value;

public final class ValueBinder {
    public final error.ErrorCollectors errorCollectors;
    public final store.ValueStore valueStore;

    public ValueBinder(error.ErrorCollectors errorCollectors, store.ValueStore valueStore) {
        this.errorCollectors = errorCollectors;
        this.valueStore = valueStore;
    }
}
