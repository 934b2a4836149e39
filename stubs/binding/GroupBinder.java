// Stand-in for a UI library's group binder: holds what it was built from.
package binding;

public final class GroupBinder {
    public final CommonBinder commonBinder;
    public final view.ViewPool viewPool;
    public final tooltip.TooltipController tooltipController;
    public final tooltip.TooltipRegistry tooltipRegistry;
    public final inject.Provider<view.MainBinder> mainBinder;
    public final error.ErrorCollectors errorCollectors;

    public GroupBinder(CommonBinder commonBinder, view.ViewPool viewPool, tooltip.TooltipController tooltipController, tooltip.TooltipRegistry tooltipRegistry, inject.Provider<view.MainBinder> mainBinder, error.ErrorCollectors errorCollectors) {
        this.commonBinder = commonBinder;
        this.viewPool = viewPool;
        this.tooltipController = tooltipController;
        this.tooltipRegistry = tooltipRegistry;
        this.mainBinder = mainBinder;
        this.errorCollectors = errorCollectors;
    }
}
