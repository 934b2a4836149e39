// Stand-in for a UI library's generated factory: builds a ActionDispatcher from its providers.
package view;

import inject.Provider;

public final class ActionDispatcherFactory implements Provider<ActionDispatcher> {
    private final Provider<config.ActionHandler> actionHandler;
    private final Provider<config.EventListener> eventListener;
    private final Provider<config.Logger> logger;
    private final Provider<binding.ViewPreferences> viewPreferences;

    public ActionDispatcherFactory(Provider<config.ActionHandler> actionHandler, Provider<config.EventListener> eventListener, Provider<config.Logger> logger, Provider<binding.ViewPreferences> viewPreferences) {
        this.actionHandler = actionHandler;
        this.eventListener = eventListener;
        this.logger = logger;
        this.viewPreferences = viewPreferences;
    }

    public ActionDispatcher get() {
        return new ActionDispatcher(actionHandler.get(), eventListener.get(), logger.get(), viewPreferences.get());
    }
}
