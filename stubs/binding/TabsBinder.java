// Stand-in for a UI library's tabs binder: holds what it was built from.
package binding;

public final class TabsBinder {
    public final CommonBinder commonBinder;
    public final view.ViewPool viewPool;
    public final inject.Provider<view.MainBinder> mainBinder;
    public final font.TypefaceSource typefaceSource;
    public final typeface.TypefaceResolver typefaceResolver;
    public final BaseBinder baseBinder;
    public final tooltip.TooltipController tooltipController;
    public final tooltip.TooltipRegistry tooltipRegistry;
    public final config.ActionHandler actionHandler;
    public final view.ActionRunner actionRunner;
    public final error.ErrorCollectors errorCollectors;

    public TabsBinder(CommonBinder commonBinder, view.ViewPool viewPool, inject.Provider<view.MainBinder> mainBinder, font.TypefaceSource typefaceSource, typeface.TypefaceResolver typefaceResolver, BaseBinder baseBinder, tooltip.TooltipController tooltipController, tooltip.TooltipRegistry tooltipRegistry, config.ActionHandler actionHandler, view.ActionRunner actionRunner, error.ErrorCollectors errorCollectors) {
        this.commonBinder = commonBinder;
        this.viewPool = viewPool;
        this.mainBinder = mainBinder;
        this.typefaceSource = typefaceSource;
        this.typefaceResolver = typefaceResolver;
        this.baseBinder = baseBinder;
        this.tooltipController = tooltipController;
        this.tooltipRegistry = tooltipRegistry;
        this.actionHandler = actionHandler;
        this.actionRunner = actionRunner;
        this.errorCollectors = errorCollectors;
    }
}
