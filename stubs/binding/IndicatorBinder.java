// Stand-in for a UI library's indicator binder: holds what it was built from.
package binding;

public final class IndicatorBinder {
    public final CommonBinder commonBinder;
    public final ScrollHelper scrollHelper;

    public IndicatorBinder(CommonBinder commonBinder, ScrollHelper scrollHelper) {
        this.commonBinder = commonBinder;
        this.scrollHelper = scrollHelper;
    }
}
