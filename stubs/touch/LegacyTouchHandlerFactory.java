// Stand-in for a UI library's generated factory: builds a LegacyTouchHandler from its providers.
package touch;

import inject.Provider;

public final class LegacyTouchHandlerFactory implements Provider<LegacyTouchHandler> {
    private final Provider<view.ViewBinding> viewBinding;
    private final Provider<view.MainBinder> mainBinder;

    public LegacyTouchHandlerFactory(Provider<view.ViewBinding> viewBinding, Provider<view.MainBinder> mainBinder) {
        this.viewBinding = viewBinding;
        this.mainBinder = mainBinder;
    }

    public LegacyTouchHandler get() {
        return new LegacyTouchHandler(viewBinding.get(), mainBinder.get());
    }
}
