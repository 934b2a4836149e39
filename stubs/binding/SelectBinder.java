// Stand-in for a UI library's select binder: holds what it was built from.
package binding;

public final class SelectBinder {
    public final CommonBinder commonBinder;
    public final view.ImageSource imageSource;
    public final value.ValueWatcher valueWatcher;
    public final error.ErrorCollectors errorCollectors;

    public SelectBinder(CommonBinder commonBinder, view.ImageSource imageSource, value.ValueWatcher valueWatcher, error.ErrorCollectors errorCollectors) {
        this.commonBinder = commonBinder;
        this.imageSource = imageSource;
        this.valueWatcher = valueWatcher;
        this.errorCollectors = errorCollectors;
    }
}
