// Stand-in for a UI library's generated factory: builds a Reporter from its providers.
package report;

import inject.Provider;

public final class ReporterFactory implements Provider<Reporter> {
    private final Provider<config.Logger> logger;
    private final Provider<error.ErrorCollectors> errorCollectors;

    public ReporterFactory(Provider<config.Logger> logger, Provider<error.ErrorCollectors> errorCollectors) {
        this.logger = logger;
        this.errorCollectors = errorCollectors;
    }

    public Reporter get() {
        return new Reporter(logger.get(), errorCollectors.get());
    }
}
