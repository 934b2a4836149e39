// Stand-in for a UI library's module provider: the activity module's flagD.
package config;

import inject.Provider;

public final class FlagDProvider implements Provider<Boolean> {
    private final ActivityModule module;

    public FlagDProvider(ActivityModule module) {
        this.module = module;
    }

    public Boolean get() {
        return module.flagD;
    }
}
