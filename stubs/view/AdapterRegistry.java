// Stand-in for a UI library's adapter registry: holds what it was built from.
package view;

public final class AdapterRegistry {
    public final adapter.ViewAdapter viewAdapter;

    public AdapterRegistry(adapter.ViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
    }
}
