// Stand-in for a UI library's module provider: the activity module's viewModelFactory.
package config;

import inject.Provider;

public final class ViewModelFactoryProvider implements Provider<navigation.ViewModel.Factory> {
    private final ActivityModule module;

    public ViewModelFactoryProvider(ActivityModule module) {
        this.module = module;
    }

    public navigation.ViewModel.Factory get() {
        return module.viewModelFactory;
    }
}
