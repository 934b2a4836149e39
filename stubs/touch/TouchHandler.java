// Stand-in for a UI library's touch handler: holds what it was built from.
package touch;

public final class TouchHandler {
    public final view.ViewBinding viewBinding;
    public final view.MainBinder mainBinder;

    public TouchHandler(view.ViewBinding viewBinding, view.MainBinder mainBinder) {
        this.viewBinding = viewBinding;
        this.mainBinder = mainBinder;
    }
}
