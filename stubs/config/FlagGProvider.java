// Stand-in for a UI library's module provider: the activity module's flagG.
package config;

import inject.Provider;

public final class FlagGProvider implements Provider<Boolean> {
    private final ActivityModule module;

    public FlagGProvider(ActivityModule module) {
        this.module = module;
    }

    public Boolean get() {
        return module.flagG;
    }
}
