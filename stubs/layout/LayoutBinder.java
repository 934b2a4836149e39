// Stand-in for a UI library's layout binder: holds what it was built from.
package layout;

public final class LayoutBinder {
    public final binding.CommonBinder commonBinder;
    public final view.ViewPool viewPool;
    public final inject.Provider<view.MainBinder> mainBinder;
    public final tooltip.TooltipRegistry tooltipRegistry;

    public LayoutBinder(binding.CommonBinder commonBinder, view.ViewPool viewPool, inject.Provider<view.MainBinder> mainBinder, tooltip.TooltipRegistry tooltipRegistry) {
        this.commonBinder = commonBinder;
        this.viewPool = viewPool;
        this.mainBinder = mainBinder;
        this.tooltipRegistry = tooltipRegistry;
    }
}
