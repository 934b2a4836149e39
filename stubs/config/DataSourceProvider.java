// Stand-in for a UI library's module provider: the app module's dataSource.
package config;

import inject.Provider;

public final class DataSourceProvider implements Provider<data.DataSource> {
    private final AppModule module;

    public DataSourceProvider(AppModule module) {
        this.module = module;
    }

    public data.DataSource get() {
        return module.dataSource;
    }
}
