// Stand-in for a UI library's tooltip controller: holds what it was built from.
package tooltip;

public final class TooltipController {
    public final TooltipRegistry tooltipRegistry;
    public final inject.Provider<view.ContainerBinder> containerBinder;

    public TooltipController(TooltipRegistry tooltipRegistry, inject.Provider<view.ContainerBinder> containerBinder) {
        this.tooltipRegistry = tooltipRegistry;
        this.containerBinder = containerBinder;
    }
}
