// Stand-in for a UI library's module provider: the activity module's flagJ.
package config;

import inject.Provider;

public final class FlagJProvider implements Provider<Boolean> {
    private final ActivityModule module;

    public FlagJProvider(ActivityModule module) {
        this.module = module;
    }

    public Boolean get() {
        return module.flagJ;
    }
}
