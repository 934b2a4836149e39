// Stand-in for a UI library's generated factory: builds a ExtensionController from its providers.
package extension;

import inject.Provider;

public final class ExtensionControllerFactory implements Provider<ExtensionController> {
    private final Provider<java.util.List<? extends extension.Extension>> extensions;

    public ExtensionControllerFactory(Provider<java.util.List<? extends extension.Extension>> extensions) {
        this.extensions = extensions;
    }

    public ExtensionController get() {
        return new ExtensionController(extensions.get());
    }
}
