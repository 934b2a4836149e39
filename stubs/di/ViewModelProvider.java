// Stand-in for a UI library's generated factory: builds a ViewModel from its providers.
package di;

import inject.Provider;

public final class ViewModelProvider implements Provider<navigation.ViewModel> {
    private final Provider<Boolean> flagB;
    private final Provider<navigation.ViewModel.Factory> factory;

    public ViewModelProvider(Provider<Boolean> flagB, Provider<navigation.ViewModel.Factory> factory) {
        this.flagB = flagB;
        this.factory = factory;
    }

    public navigation.ViewModel get() {
        return new navigation.ViewModel(flagB.get(), factory.get());
    }
}
