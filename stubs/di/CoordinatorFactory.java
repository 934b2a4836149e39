// Stand-in for a UI library's generated factory: builds a Coordinator from its providers.
package di;

import inject.Provider;

public final class CoordinatorFactory implements Provider<navigation.Coordinator> {
    private final Provider<Boolean> flagA;
    private final Provider<navigation.ViewModel> viewModel;
    private final Provider<navigation.Navigator> navigator;

    public CoordinatorFactory(Provider<Boolean> flagA, Provider<navigation.ViewModel> viewModel, Provider<navigation.Navigator> navigator) {
        this.flagA = flagA;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    public navigation.Coordinator get() {
        return new navigation.Coordinator(flagA.get(), viewModel.get(), navigator.get());
    }
}
