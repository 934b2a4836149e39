// Stand-in for a UI library's view registry: holds what it was built from.
package config;

public final class ViewRegistry {
    public final view.AdapterRegistry adapterRegistry;
    public final StateStore stateStore;
    public final extension.ExtensionController extensionController;

    public ViewRegistry(view.AdapterRegistry adapterRegistry, StateStore stateStore, extension.ExtensionController extensionController) {
        this.adapterRegistry = adapterRegistry;
        this.stateStore = stateStore;
        this.extensionController = extensionController;
    }
}
