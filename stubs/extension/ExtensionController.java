// Stand-in for a UI library's extension controller: holds what it was built from.
package extension;

public final class ExtensionController {
    public final java.util.List<? extends extension.Extension> extensions;

    public ExtensionController(java.util.List<? extends extension.Extension> extensions) {
        this.extensions = extensions;
    }
}
