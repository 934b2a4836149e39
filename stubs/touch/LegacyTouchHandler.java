// Stand-in for a UI library's legacy touch handler: holds what it was built from.
package touch;

public final class LegacyTouchHandler {
    public final view.ViewBinding viewBinding;
    public final view.MainBinder mainBinder;

    public LegacyTouchHandler(view.ViewBinding viewBinding, view.MainBinder mainBinder) {
        this.viewBinding = viewBinding;
        this.mainBinder = mainBinder;
    }
}
