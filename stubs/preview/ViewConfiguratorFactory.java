// Stand-in for a UI library's generated factory: builds a ViewConfigurator from its providers.
package preview;

import inject.Provider;

public final class ViewConfiguratorFactory implements Provider<ViewConfigurator> {
    private final Provider<view.ViewBinding> viewBinding;
    private final Provider<config.StateStore> stateStore;
    private final Provider<extension.ExtensionController> extensionController;

    public ViewConfiguratorFactory(Provider<view.ViewBinding> viewBinding, Provider<config.StateStore> stateStore, Provider<extension.ExtensionController> extensionController) {
        this.viewBinding = viewBinding;
        this.stateStore = stateStore;
        this.extensionController = extensionController;
    }

    public ViewConfigurator get() {
        return new ViewConfigurator(viewBinding.get(), stateStore.get(), extensionController.get());
    }
}
