// Stand-in for a UI library's module provider: the activity module's stateStore.
package config;

import inject.Provider;

public final class StateStoreProvider implements Provider<StateStore> {
    private final ActivityModule module;

    public StateStoreProvider(ActivityModule module) {
        this.module = module;
    }

    public StateStore get() {
        return module.stateStore;
    }
}
