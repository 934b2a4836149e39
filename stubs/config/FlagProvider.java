// Stand-in for a UI library's module provider: the activity module's flag.
package config;

import inject.Provider;

public final class FlagProvider implements Provider<Boolean> {
    private final ActivityModule module;

    public FlagProvider(ActivityModule module) {
        this.module = module;
    }

    public Boolean get() {
        return module.flag;
    }
}
