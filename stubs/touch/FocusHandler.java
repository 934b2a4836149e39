// Stand-in for a UI library's focus handler: holds what it was built from.
package touch;

public final class FocusHandler {
    public final view.ViewBinding viewBinding;

    public FocusHandler(view.ViewBinding viewBinding) {
        this.viewBinding = viewBinding;
    }
}
