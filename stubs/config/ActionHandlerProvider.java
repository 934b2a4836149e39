// Stand-in for a UI library's module provider: the activity module's actionHandler.
package config;

import inject.Provider;

public final class ActionHandlerProvider implements Provider<ActionHandler> {
    private final ActivityModule module;

    public ActionHandlerProvider(ActivityModule module) {
        this.module = module;
    }

    public ActionHandler get() {
        return module.actionHandler;
    }
}
