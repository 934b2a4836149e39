// Stand-in for a UI library's generated factory: builds a ImageBinder from its providers.
package binding;

import inject.Provider;

public final class ImageBinderFactory implements Provider<ImageBinder> {
    private final Provider<CommonBinder> commonBinder;
    private final Provider<adapter.ViewAdapter> viewAdapter;
    private final Provider<view.AsyncLoader> asyncLoader;
    private final Provider<error.ErrorCollectors> errorCollectors;

    public ImageBinderFactory(Provider<CommonBinder> commonBinder, Provider<adapter.ViewAdapter> viewAdapter, Provider<view.AsyncLoader> asyncLoader, Provider<error.ErrorCollectors> errorCollectors) {
        this.commonBinder = commonBinder;
        this.viewAdapter = viewAdapter;
        this.asyncLoader = asyncLoader;
        this.errorCollectors = errorCollectors;
    }

    public ImageBinder get() {
        return new ImageBinder(commonBinder.get(), viewAdapter.get(), asyncLoader.get(), errorCollectors.get());
    }
}
