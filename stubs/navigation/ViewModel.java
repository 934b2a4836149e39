// Stand-in for a UI library's view model: holds what it was built from.
package navigation;

public final class ViewModel {
    // Supplied by the activity module.
    public interface Factory {
    }

    public final Boolean flagB;
    public final ViewModel.Factory factory;

    public ViewModel(Boolean flagB, ViewModel.Factory factory) {
        this.flagB = flagB;
        this.factory = factory;
    }
}
