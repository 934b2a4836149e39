// Stand-in for a UI library's module provider: the activity module's flagB.
package config;

import inject.Provider;

public final class FlagBProvider implements Provider<Boolean> {
    private final ActivityModule module;

    public FlagBProvider(ActivityModule module) {
        this.module = module;
    }

    public Boolean get() {
        return module.flagB;
    }
}
