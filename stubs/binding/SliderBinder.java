// Stand-in for a UI library's slider binder: holds what it was built from.
package binding;

public final class SliderBinder {
    public final CommonBinder commonBinder;
    public final config.ActionHandler actionHandler;
    public final image.ImageLoader imageLoader;
    public final value.ValueBinder valueBinder;
    public final error.ErrorCollectors errorCollectors;
    public final Boolean flagI;

    public SliderBinder(CommonBinder commonBinder, config.ActionHandler actionHandler, image.ImageLoader imageLoader, value.ValueBinder valueBinder, error.ErrorCollectors errorCollectors, Boolean flagI) {
        this.commonBinder = commonBinder;
        this.actionHandler = actionHandler;
        this.imageLoader = imageLoader;
        this.valueBinder = valueBinder;
        this.errorCollectors = errorCollectors;
        this.flagI = flagI;
    }
}
