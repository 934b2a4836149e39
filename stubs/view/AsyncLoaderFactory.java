// Stand-in for a UI library's generated factory: builds a AsyncLoader from its providers.
package view;

import inject.Provider;

public final class AsyncLoaderFactory implements Provider<AsyncLoader> {
    private final Provider<config.Loader> loader;
    private final Provider<java.util.concurrent.ExecutorService> executor;

    public AsyncLoaderFactory(Provider<config.Loader> loader, Provider<java.util.concurrent.ExecutorService> executor) {
        this.loader = loader;
        this.executor = executor;
    }

    public AsyncLoader get() {
        return new AsyncLoader(loader.get(), executor.get());
    }
}
