// Stand-in for a UI library's image binder: holds what it was built from.
package binding;

public final class ImageBinder {
    public final CommonBinder commonBinder;
    public final adapter.ViewAdapter viewAdapter;
    public final view.AsyncLoader asyncLoader;
    public final error.ErrorCollectors errorCollectors;

    public ImageBinder(CommonBinder commonBinder, adapter.ViewAdapter viewAdapter, view.AsyncLoader asyncLoader, error.ErrorCollectors errorCollectors) {
        this.commonBinder = commonBinder;
        this.viewAdapter = viewAdapter;
        this.asyncLoader = asyncLoader;
        this.errorCollectors = errorCollectors;
    }
}
