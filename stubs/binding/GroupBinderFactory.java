// Stand-in for a UI library's generated factory: builds a GroupBinder from its providers.
package binding;

import inject.Provider;

public final class GroupBinderFactory implements Provider<GroupBinder> {
    private final Provider<CommonBinder> commonBinder;
    private final Provider<view.ViewPool> viewPool;
    private final Provider<tooltip.TooltipController> tooltipController;
    private final Provider<tooltip.TooltipRegistry> tooltipRegistry;
    private final Provider<view.MainBinder> mainBinder;
    private final Provider<error.ErrorCollectors> errorCollectors;

    public GroupBinderFactory(Provider<CommonBinder> commonBinder, Provider<view.ViewPool> viewPool, Provider<tooltip.TooltipController> tooltipController, Provider<tooltip.TooltipRegistry> tooltipRegistry, Provider<view.MainBinder> mainBinder, Provider<error.ErrorCollectors> errorCollectors) {
        this.commonBinder = commonBinder;
        this.viewPool = viewPool;
        this.tooltipController = tooltipController;
        this.tooltipRegistry = tooltipRegistry;
        this.mainBinder = mainBinder;
        this.errorCollectors = errorCollectors;
    }

    public GroupBinder get() {
        return new GroupBinder(commonBinder.get(), viewPool.get(), tooltipController.get(), tooltipRegistry.get(), mainBinder, errorCollectors.get());
    }
}
