// Stand-in for a UI library's module provider: the app module's handler.
package config;

import inject.Provider;

public final class HandlerProvider implements Provider<data.Handler> {
    private final AppModule module;

    public HandlerProvider(AppModule module) {
        this.module = module;
    }

    public data.Handler get() {
        return module.handler;
    }
}
