// Stand-in for a UI library's generated factory: builds a LayoutBinder from its providers.
package layout;

import inject.Provider;

public final class LayoutBinderFactory implements Provider<LayoutBinder> {
    private final Provider<binding.CommonBinder> commonBinder;
    private final Provider<view.ViewPool> viewPool;
    private final Provider<view.MainBinder> mainBinder;
    private final Provider<tooltip.TooltipRegistry> tooltipRegistry;

    public LayoutBinderFactory(Provider<binding.CommonBinder> commonBinder, Provider<view.ViewPool> viewPool, Provider<view.MainBinder> mainBinder, Provider<tooltip.TooltipRegistry> tooltipRegistry) {
        this.commonBinder = commonBinder;
        this.viewPool = viewPool;
        this.mainBinder = mainBinder;
        this.tooltipRegistry = tooltipRegistry;
    }

    public LayoutBinder get() {
        return new LayoutBinder(commonBinder.get(), viewPool.get(), mainBinder, tooltipRegistry.get());
    }
}
