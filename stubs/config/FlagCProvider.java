// Stand-in for a UI library's module provider: the activity module's flagC.
package config;

import inject.Provider;

public final class FlagCProvider implements Provider<Boolean> {
    private final ActivityModule module;

    public FlagCProvider(ActivityModule module) {
        this.module = module;
    }

    public Boolean get() {
        return module.flagC;
    }
}
