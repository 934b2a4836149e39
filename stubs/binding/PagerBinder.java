// Stand-in for a UI library's pager binder: holds what it was built from.
package binding;

public final class PagerBinder {
    public final CommonBinder commonBinder;
    public final view.ViewPool viewPool;
    public final inject.Provider<view.MainBinder> mainBinder;
    public final tooltip.TooltipRegistry tooltipRegistry;
    public final BaseBinder baseBinder;
    public final ScrollHelper scrollHelper;

    public PagerBinder(CommonBinder commonBinder, view.ViewPool viewPool, inject.Provider<view.MainBinder> mainBinder, tooltip.TooltipRegistry tooltipRegistry, BaseBinder baseBinder, ScrollHelper scrollHelper) {
        this.commonBinder = commonBinder;
        this.viewPool = viewPool;
        this.mainBinder = mainBinder;
        this.tooltipRegistry = tooltipRegistry;
        this.baseBinder = baseBinder;
        this.scrollHelper = scrollHelper;
    }
}
