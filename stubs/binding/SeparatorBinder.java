// Stand-in for a UI library's separator binder: holds what it was built from.
package binding;

public final class SeparatorBinder {
    public final CommonBinder commonBinder;

    public SeparatorBinder(CommonBinder commonBinder) {
        this.commonBinder = commonBinder;
    }
}
