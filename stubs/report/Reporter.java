// Stand-in for a UI library's reporter: holds what it was built from.
package report;

public final class Reporter {
    public final config.Logger logger;
    public final error.ErrorCollectors errorCollectors;

    public Reporter(config.Logger logger, error.ErrorCollectors errorCollectors) {
        this.logger = logger;
        this.errorCollectors = errorCollectors;
    }
}
