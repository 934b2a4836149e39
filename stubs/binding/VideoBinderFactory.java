// Stand-in for a UI library's generated factory: builds a VideoBinder from its providers.
package binding;

import inject.Provider;

public final class VideoBinderFactory implements Provider<VideoBinder> {
    private final Provider<CommonBinder> commonBinder;
    private final Provider<value.ValueBinder> valueBinder;
    private final Provider<config.Logger> logger;

    public VideoBinderFactory(Provider<CommonBinder> commonBinder, Provider<value.ValueBinder> valueBinder, Provider<config.Logger> logger) {
        this.commonBinder = commonBinder;
        this.valueBinder = valueBinder;
        this.logger = logger;
    }

    public VideoBinder get() {
        return new VideoBinder(commonBinder.get(), valueBinder.get(), logger.get());
    }
}
