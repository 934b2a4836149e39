// Stand-in for a UI library's generated factory: builds a GalleryBinder from its providers.
package gallery;

import inject.Provider;

public final class GalleryBinderFactory implements Provider<GalleryBinder> {
    private final Provider<binding.CommonBinder> commonBinder;
    private final Provider<view.ViewPool> viewPool;
    private final Provider<navigation.Coordinator> coordinator;
    private final Provider<id.ImagePreloader> imagePreloader;
    private final Provider<binding.BaseBinder> baseBinder;
    private final Provider<config.ActionHandler> actionHandler;
    private final Provider<view.ActionRunner> actionRunner;
    private final Provider<tooltip.TooltipRegistry> tooltipRegistry;
    private final Provider<android.content.Context> context;

    public GalleryBinderFactory(Provider<binding.CommonBinder> commonBinder, Provider<view.ViewPool> viewPool, Provider<navigation.Coordinator> coordinator, Provider<id.ImagePreloader> imagePreloader, Provider<binding.BaseBinder> baseBinder, Provider<config.ActionHandler> actionHandler, Provider<view.ActionRunner> actionRunner, Provider<tooltip.TooltipRegistry> tooltipRegistry, Provider<android.content.Context> context) {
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

    public GalleryBinder get() {
        return new GalleryBinder(commonBinder.get(), viewPool.get(), coordinator.get(), imagePreloader.get(), baseBinder.get(), actionHandler.get(), actionRunner.get(), tooltipRegistry.get(), context.get());
    }
}
