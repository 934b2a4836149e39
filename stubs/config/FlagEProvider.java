// Stand-in for a UI library's module provider: the activity module's flagE.
package config;

import inject.Provider;

public final class FlagEProvider implements Provider<Boolean> {
    private final ActivityModule module;

    public FlagEProvider(ActivityModule module) {
        this.module = module;
    }

    public Boolean get() {
        return module.flagE;
    }
}
