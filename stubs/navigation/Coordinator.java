// Stand-in for a UI library's coordinator: holds what it was built from.
package navigation;

public final class Coordinator {
    public final Boolean flagA;
    public final ViewModel viewModel;
    public final Navigator navigator;

    public Coordinator(Boolean flagA, ViewModel viewModel, Navigator navigator) {
        this.flagA = flagA;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }
}
