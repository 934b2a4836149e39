// Stand-in for a UI library's value watcher: holds what it was built from.
package value;

public final class ValueWatcher {
    public final error.ErrorCollectors errorCollectors;
    public final store.ValueStore valueStore;

    public ValueWatcher(error.ErrorCollectors errorCollectors, store.ValueStore valueStore) {
        this.errorCollectors = errorCollectors;
        this.valueStore = valueStore;
    }
}
