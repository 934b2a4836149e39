// Stand-in for a UI library's module provider: the activity module's logger.
package config;

import inject.Provider;

public final class LoggerProvider implements Provider<Logger> {
    private final ActivityModule module;

    public LoggerProvider(ActivityModule module) {
        this.module = module;
    }

    public Logger get() {
        return module.logger;
    }
}
