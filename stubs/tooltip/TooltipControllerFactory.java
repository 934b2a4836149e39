// Stand-in for a UI library's generated factory: builds a TooltipController from its providers.
package tooltip;

import inject.Provider;

public final class TooltipControllerFactory implements Provider<TooltipController> {
    private final Provider<TooltipRegistry> tooltipRegistry;
    private final Provider<view.ContainerBinder> containerBinder;

    public TooltipControllerFactory(Provider<TooltipRegistry> tooltipRegistry, Provider<view.ContainerBinder> containerBinder) {
        this.tooltipRegistry = tooltipRegistry;
        this.containerBinder = containerBinder;
    }

    public TooltipController get() {
        return new TooltipController(tooltipRegistry.get(), containerBinder);
    }
}
