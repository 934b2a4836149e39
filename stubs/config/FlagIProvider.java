// Stand-in for a UI library's module provider: the activity module's flagI.
package config;

import inject.Provider;

public final class FlagIProvider implements Provider<Boolean> {
    private final ActivityModule module;

    public FlagIProvider(ActivityModule module) {
        this.module = module;
    }

    public Boolean get() {
        return module.flagI;
    }
}
