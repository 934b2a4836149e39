// Stand-in for a UI library's generated factory: builds a GridBinder from its providers.
package binding;

import inject.Provider;

public final class GridBinderFactory implements Provider<GridBinder> {
    private final Provider<CommonBinder> commonBinder;
    private final Provider<tooltip.TooltipController> tooltipController;
    private final Provider<tooltip.TooltipRegistry> tooltipRegistry;
    private final Provider<view.MainBinder> mainBinder;

    public GridBinderFactory(Provider<CommonBinder> commonBinder, Provider<tooltip.TooltipController> tooltipController, Provider<tooltip.TooltipRegistry> tooltipRegistry, Provider<view.MainBinder> mainBinder) {
        this.commonBinder = commonBinder;
        this.tooltipController = tooltipController;
        this.tooltipRegistry = tooltipRegistry;
        this.mainBinder = mainBinder;
    }

    public GridBinder get() {
        return new GridBinder(commonBinder.get(), tooltipController.get(), tooltipRegistry.get(), mainBinder);
    }
}
