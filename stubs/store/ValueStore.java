// Stand-in for a UI library's value store: holds what it was built from.
package store;

public final class ValueStore {
    public final value.FileProvider fileProvider;
    public final config.Logger logger;
    public final error.ErrorCollectors errorCollectors;
    public final config.ActionHandler actionHandler;

    public ValueStore(value.FileProvider fileProvider, config.Logger logger, error.ErrorCollectors errorCollectors, config.ActionHandler actionHandler) {
        this.fileProvider = fileProvider;
        this.logger = logger;
        this.errorCollectors = errorCollectors;
        this.actionHandler = actionHandler;
    }
}
