// Stand-in for a UI library's grid binder: holds what it was built from.
package binding;

public final class GridBinder {
    public final CommonBinder commonBinder;
    public final tooltip.TooltipController tooltipController;
    public final tooltip.TooltipRegistry tooltipRegistry;
    public final inject.Provider<view.MainBinder> mainBinder;

    public GridBinder(CommonBinder commonBinder, tooltip.TooltipController tooltipController, tooltip.TooltipRegistry tooltipRegistry, inject.Provider<view.MainBinder> mainBinder) {
        this.commonBinder = commonBinder;
        this.tooltipController = tooltipController;
        this.tooltipRegistry = tooltipRegistry;
        this.mainBinder = mainBinder;
    }
}
