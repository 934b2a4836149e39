// Stand-in for a UI library's border binder: holds what it was built from.
package binding;

public final class BorderBinder {
    public final BaseBinder baseBinder;

    public BorderBinder(BaseBinder baseBinder) {
        this.baseBinder = baseBinder;
    }
}
