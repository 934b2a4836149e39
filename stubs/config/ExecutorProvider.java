// Stand-in for a UI library's module provider: the app module's executor.
package config;

import inject.Provider;

public final class ExecutorProvider implements Provider<java.util.concurrent.ExecutorService> {
    private final AppModule module;

    public ExecutorProvider(AppModule module) {
        this.module = module;
    }

    public java.util.concurrent.ExecutorService get() {
        return module.executor;
    }
}
