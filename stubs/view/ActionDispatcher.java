// Stand-in for a UI library's action dispatcher: holds what it was built from.
package view;

public final class ActionDispatcher {
    public final config.ActionHandler actionHandler;
    public final config.EventListener eventListener;
    public final config.Logger logger;
    public final binding.ViewPreferences viewPreferences;

    public ActionDispatcher(config.ActionHandler actionHandler, config.EventListener eventListener, config.Logger logger, binding.ViewPreferences viewPreferences) {
        this.actionHandler = actionHandler;
        this.eventListener = eventListener;
        this.logger = logger;
        this.viewPreferences = viewPreferences;
    }
}
