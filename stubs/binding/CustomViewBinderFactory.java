// Stand-in for a UI library's generated factory: builds a CustomViewBinder from its providers.
package binding;

import inject.Provider;

public final class CustomViewBinderFactory implements Provider<CustomViewBinder> {
    private final Provider<CommonBinder> commonBinder;
    private final Provider<config.ExtensionHandler> extensionHandler;
    private final Provider<config.StateStore> stateStore;
    private final Provider<extension.ExtensionController> extensionController;

    public CustomViewBinderFactory(Provider<CommonBinder> commonBinder, Provider<config.ExtensionHandler> extensionHandler, Provider<config.StateStore> stateStore, Provider<extension.ExtensionController> extensionController) {
        this.commonBinder = commonBinder;
        this.extensionHandler = extensionHandler;
        this.stateStore = stateStore;
        this.extensionController = extensionController;
    }

    public CustomViewBinder get() {
        return new CustomViewBinder(commonBinder.get(), extensionHandler.get(), stateStore.get(), extensionController.get());
    }
}
