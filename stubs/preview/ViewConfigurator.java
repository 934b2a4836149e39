// Stand-in for a UI library's view configurator: holds what it was built from.
package preview;

public final class ViewConfigurator {
    public final view.ViewBinding viewBinding;
    public final config.StateStore stateStore;
    public final extension.ExtensionController extensionController;

    public ViewConfigurator(view.ViewBinding viewBinding, config.StateStore stateStore, extension.ExtensionController extensionController) {
        this.viewBinding = viewBinding;
        this.stateStore = stateStore;
        this.extensionController = extensionController;
    }
}
