// Stand-in for a UI library's module provider: the activity module's flagF.
package config;

import inject.Provider;

public final class FlagFProvider implements Provider<Boolean> {
    private final ActivityModule module;

    public FlagFProvider(ActivityModule module) {
        this.module = module;
    }

    public Boolean get() {
        return module.flagF;
    }
}
