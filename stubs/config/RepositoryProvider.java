// Stand-in for a UI library's module provider: the app module's repository.
package config;

import inject.Provider;

public final class RepositoryProvider implements Provider<data.Repository> {
    private final AppModule module;

    public RepositoryProvider(AppModule module) {
        this.module = module;
    }

    public data.Repository get() {
        return module.repository;
    }
}
