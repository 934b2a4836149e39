// Stand-in for a UI library's generated factory: builds a TabsBinder from its providers.
package binding;

import inject.Provider;

public final class TabsBinderFactory implements Provider<TabsBinder> {
    private final Provider<CommonBinder> commonBinder;
    private final Provider<view.ViewPool> viewPool;
    private final Provider<view.MainBinder> mainBinder;
    private final Provider<font.TypefaceSource> typefaceSource;
    private final Provider<typeface.TypefaceResolver> typefaceResolver;
    private final Provider<BaseBinder> baseBinder;
    private final Provider<tooltip.TooltipController> tooltipController;
    private final Provider<tooltip.TooltipRegistry> tooltipRegistry;
    private final Provider<config.ActionHandler> actionHandler;
    private final Provider<view.ActionRunner> actionRunner;
    private final Provider<error.ErrorCollectors> errorCollectors;

    public TabsBinderFactory(Provider<CommonBinder> commonBinder, Provider<view.ViewPool> viewPool, Provider<view.MainBinder> mainBinder, Provider<font.TypefaceSource> typefaceSource, Provider<typeface.TypefaceResolver> typefaceResolver, Provider<BaseBinder> baseBinder, Provider<tooltip.TooltipController> tooltipController, Provider<tooltip.TooltipRegistry> tooltipRegistry, Provider<config.ActionHandler> actionHandler, Provider<view.ActionRunner> actionRunner, Provider<error.ErrorCollectors> errorCollectors) {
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

    public TabsBinder get() {
        return new TabsBinder(commonBinder.get(), viewPool.get(), mainBinder, typefaceSource.get(), typefaceResolver.get(), baseBinder.get(), tooltipController.get(), tooltipRegistry.get(), actionHandler.get(), actionRunner.get(), errorCollectors.get());
    }
}
