// Stand-in for a UI library's generated factory: builds a TouchHandler from its providers.
package touch;

import inject.Provider;

public final class TouchHandlerFactory implements Provider<TouchHandler> {
    private final Provider<view.ViewBinding> viewBinding;
    private final Provider<view.MainBinder> mainBinder;

    public TouchHandlerFactory(Provider<view.ViewBinding> viewBinding, Provider<view.MainBinder> mainBinder) {
        this.viewBinding = viewBinding;
        this.mainBinder = mainBinder;
    }

    public TouchHandler get() {
        return new TouchHandler(viewBinding.get(), mainBinder.get());
    }
}
