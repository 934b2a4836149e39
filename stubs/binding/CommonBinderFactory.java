// Stand-in for a UI library's generated factory: builds a CommonBinder from its providers.
package binding;

import inject.Provider;

public final class CommonBinderFactory implements Provider<CommonBinder> {
    private final Provider<CustomBinder> customBinder;
    private final Provider<state.StateBinder> stateBinder;
    private final Provider<extension.ExtensionController> extensionController;
    private final Provider<BorderBinder> borderBinder;
    private final Provider<view.LayoutHelper> layoutHelper;

    public CommonBinderFactory(Provider<CustomBinder> customBinder, Provider<state.StateBinder> stateBinder, Provider<extension.ExtensionController> extensionController, Provider<BorderBinder> borderBinder, Provider<view.LayoutHelper> layoutHelper) {
        this.customBinder = customBinder;
        this.stateBinder = stateBinder;
        this.extensionController = extensionController;
        this.borderBinder = borderBinder;
        this.layoutHelper = layoutHelper;
    }

    public CommonBinder get() {
        return new CommonBinder(customBinder.get(), stateBinder.get(), extensionController.get(), borderBinder.get(), layoutHelper.get());
    }
}
