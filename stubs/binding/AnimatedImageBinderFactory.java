// Stand-in for a UI library's generated factory: builds a AnimatedImageBinder from its providers.
package binding;

import inject.Provider;

public final class AnimatedImageBinderFactory implements Provider<AnimatedImageBinder> {
    private final Provider<CommonBinder> commonBinder;
    private final Provider<adapter.ViewAdapter> viewAdapter;
    private final Provider<view.AsyncLoader> asyncLoader;
    private final Provider<error.ErrorCollectors> errorCollectors;

    public AnimatedImageBinderFactory(Provider<CommonBinder> commonBinder, Provider<adapter.ViewAdapter> viewAdapter, Provider<view.AsyncLoader> asyncLoader, Provider<error.ErrorCollectors> errorCollectors) {
        this.commonBinder = commonBinder;
        this.viewAdapter = viewAdapter;
        this.asyncLoader = asyncLoader;
        this.errorCollectors = errorCollectors;
    }

    public AnimatedImageBinder get() {
        return new AnimatedImageBinder(commonBinder.get(), viewAdapter.get(), asyncLoader.get(), errorCollectors.get());
    }
}
