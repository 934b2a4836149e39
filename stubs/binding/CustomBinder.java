// Stand-in for a UI library's custom binder: holds what it was built from.
package binding;

public final class CustomBinder {
    public final adapter.ViewAdapter viewAdapter;

    public CustomBinder(adapter.ViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
    }
}
