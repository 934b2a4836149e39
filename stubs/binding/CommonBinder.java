// Stand-in for a UI library's common binder: holds what it was built from.
package binding;

public final class CommonBinder {
    public final CustomBinder customBinder;
    public final state.StateBinder stateBinder;
    public final extension.ExtensionController extensionController;
    public final BorderBinder borderBinder;
    public final view.LayoutHelper layoutHelper;

    public CommonBinder(CustomBinder customBinder, state.StateBinder stateBinder, extension.ExtensionController extensionController, BorderBinder borderBinder, view.LayoutHelper layoutHelper) {
        this.customBinder = customBinder;
        this.stateBinder = stateBinder;
        this.extensionController = extensionController;
        this.borderBinder = borderBinder;
        this.layoutHelper = layoutHelper;
    }
}
