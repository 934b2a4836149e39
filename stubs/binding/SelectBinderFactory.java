// Stand-in for a UI library's generated factory: builds a SelectBinder from its providers.
package binding;

import inject.Provider;

public final class SelectBinderFactory implements Provider<SelectBinder> {
    private final Provider<CommonBinder> commonBinder;
    private final Provider<view.ImageSource> imageSource;
    private final Provider<value.ValueWatcher> valueWatcher;
    private final Provider<error.ErrorCollectors> errorCollectors;

    public SelectBinderFactory(Provider<CommonBinder> commonBinder, Provider<view.ImageSource> imageSource, Provider<value.ValueWatcher> valueWatcher, Provider<error.ErrorCollectors> errorCollectors) {
        this.commonBinder = commonBinder;
        this.imageSource = imageSource;
        this.valueWatcher = valueWatcher;
        this.errorCollectors = errorCollectors;
    }

    public SelectBinder get() {
        return new SelectBinder(commonBinder.get(), imageSource.get(), valueWatcher.get(), errorCollectors.get());
    }
}
