// Stand-in for a UI library's generated factory: builds a PagerBinder from its providers.
package binding;

import inject.Provider;

public final class PagerBinderFactory implements Provider<PagerBinder> {
    private final Provider<CommonBinder> commonBinder;
    private final Provider<view.ViewPool> viewPool;
    private final Provider<view.MainBinder> mainBinder;
    private final Provider<tooltip.TooltipRegistry> tooltipRegistry;
    private final Provider<BaseBinder> baseBinder;
    private final Provider<ScrollHelper> scrollHelper;

    public PagerBinderFactory(Provider<CommonBinder> commonBinder, Provider<view.ViewPool> viewPool, Provider<view.MainBinder> mainBinder, Provider<tooltip.TooltipRegistry> tooltipRegistry, Provider<BaseBinder> baseBinder, Provider<ScrollHelper> scrollHelper) {
        this.commonBinder = commonBinder;
        this.viewPool = viewPool;
        this.mainBinder = mainBinder;
        this.tooltipRegistry = tooltipRegistry;
        this.baseBinder = baseBinder;
        this.scrollHelper = scrollHelper;
    }

    public PagerBinder get() {
        return new PagerBinder(commonBinder.get(), viewPool.get(), mainBinder, tooltipRegistry.get(), baseBinder.get(), scrollHelper.get());
    }
}
