// Stand-in for a UI library's module provider: the activity module's flagH.
package config;

import inject.Provider;

public final class FlagHProvider implements Provider<Boolean> {
    private final ActivityModule module;

    public FlagHProvider(ActivityModule module) {
        this.module = module;
    }

    public Boolean get() {
        return module.flagH;
    }
}
