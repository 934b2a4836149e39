// Stand-in for a UI library's custom view binder: holds what it was built from.
package binding;

public final class CustomViewBinder {
    public final CommonBinder commonBinder;
    public final config.ExtensionHandler extensionHandler;
    public final config.StateStore stateStore;
    public final extension.ExtensionController extensionController;

    public CustomViewBinder(CommonBinder commonBinder, config.ExtensionHandler extensionHandler, config.StateStore stateStore, extension.ExtensionController extensionController) {
        this.commonBinder = commonBinder;
        this.extensionHandler = extensionHandler;
        this.stateStore = stateStore;
        this.extensionController = extensionController;
    }
}
