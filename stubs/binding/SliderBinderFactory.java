// Stand-in for a UI library's generated factory: builds a SliderBinder from its providers.
package binding;

import inject.Provider;

public final class SliderBinderFactory implements Provider<SliderBinder> {
    private final Provider<CommonBinder> commonBinder;
    private final Provider<config.ActionHandler> actionHandler;
    private final Provider<image.ImageLoader> imageLoader;
    private final Provider<value.ValueBinder> valueBinder;
    private final Provider<error.ErrorCollectors> errorCollectors;
    private final Provider<Boolean> flagI;

    public SliderBinderFactory(Provider<CommonBinder> commonBinder, Provider<config.ActionHandler> actionHandler, Provider<image.ImageLoader> imageLoader, Provider<value.ValueBinder> valueBinder, Provider<error.ErrorCollectors> errorCollectors, Provider<Boolean> flagI) {
        this.commonBinder = commonBinder;
        this.actionHandler = actionHandler;
        this.imageLoader = imageLoader;
        this.valueBinder = valueBinder;
        this.errorCollectors = errorCollectors;
        this.flagI = flagI;
    }

    public SliderBinder get() {
        return new SliderBinder(commonBinder.get(), actionHandler.get(), imageLoader.get(), valueBinder.get(), errorCollectors.get(), flagI.get());
    }
}
