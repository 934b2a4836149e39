// Stand-in for a UI library's gallery binder: holds what it was built from.
package gallery;

public final class GalleryBinder {
    public final binding.CommonBinder commonBinder;
    public final view.ViewPool viewPool;
    public final navigation.Coordinator coordinator;
    public final id.ImagePreloader imagePreloader;
    public final binding.BaseBinder baseBinder;
    public final config.ActionHandler actionHandler;
    public final view.ActionRunner actionRunner;
    public final tooltip.TooltipRegistry tooltipRegistry;
    public final android.content.Context context;

    public GalleryBinder(binding.CommonBinder commonBinder, view.ViewPool viewPool, navigation.Coordinator coordinator, id.ImagePreloader imagePreloader, binding.BaseBinder baseBinder, config.ActionHandler actionHandler, view.ActionRunner actionRunner, tooltip.TooltipRegistry tooltipRegistry, android.content.Context context) {
        this.commonBinder = commonBinder;
        this.viewPool = viewPool;
        this.coordinator = coordinator;
        this.imagePreloader = imagePreloader;
        this.baseBinder = baseBinder;
        this.actionHandler = actionHandler;
        this.actionRunner = actionRunner;
        this.tooltipRegistry = tooltipRegistry;
        this.context = context;
    }
}
