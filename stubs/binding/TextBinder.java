// Stand-in for a UI library's text binder: holds what it was built from.
package binding;

public final class TextBinder {
    public final CommonBinder commonBinder;
    public final view.ImageSource imageSource;
    public final adapter.ViewAdapter viewAdapter;
    public final Boolean flagH;

    public TextBinder(CommonBinder commonBinder, view.ImageSource imageSource, adapter.ViewAdapter viewAdapter, Boolean flagH) {
        this.commonBinder = commonBinder;
        this.imageSource = imageSource;
        this.viewAdapter = viewAdapter;
        this.flagH = flagH;
    }
}
