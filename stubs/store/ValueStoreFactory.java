// Stand-in for a UI library's generated factory: builds a ValueStore from its providers.
package store;

import inject.Provider;

public final class ValueStoreFactory implements Provider<ValueStore> {
    private final Provider<value.FileProvider> fileProvider;
    private final Provider<config.Logger> logger;
    private final Provider<error.ErrorCollectors> errorCollectors;
    private final Provider<config.ActionHandler> actionHandler;

    public ValueStoreFactory(Provider<value.FileProvider> fileProvider, Provider<config.Logger> logger, Provider<error.ErrorCollectors> errorCollectors, Provider<config.ActionHandler> actionHandler) {
        this.fileProvider = fileProvider;
        this.logger = logger;
        this.errorCollectors = errorCollectors;
        this.actionHandler = actionHandler;
    }

    public ValueStore get() {
        return new ValueStore(fileProvider.get(), logger.get(), errorCollectors.get(), actionHandler.get());
    }
}
