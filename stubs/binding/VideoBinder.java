// Stand-in for a UI library's video binder: holds what it was built from.
package binding;

public final class VideoBinder {
    public final CommonBinder commonBinder;
    public final value.ValueBinder valueBinder;
    public final config.Logger logger;

    public VideoBinder(CommonBinder commonBinder, value.ValueBinder valueBinder, config.Logger logger) {
        this.commonBinder = commonBinder;
        this.valueBinder = valueBinder;
        this.logger = logger;
    }
}
