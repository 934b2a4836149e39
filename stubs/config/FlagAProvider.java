// Stand-in for a UI library's module provider: the activity module's flagA.
package config;

import inject.Provider;

public final class FlagAProvider implements Provider<Boolean> {
    private final ActivityModule module;

    public FlagAProvider(ActivityModule module) {
        this.module = module;
    }

    public Boolean get() {
        return module.flagA;
    }
}
