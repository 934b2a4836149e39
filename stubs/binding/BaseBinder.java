// Stand-in for a UI library's base binder: holds what it was built from.
package binding;

public final class BaseBinder {
    public final config.Logger logger;
    public final config.ActionHandler actionHandler;
    public final ViewPreferences viewPreferences;
    public final Boolean flagE;
    public final Boolean flagF;
    public final Boolean flagG;

    public BaseBinder(config.Logger logger, config.ActionHandler actionHandler, ViewPreferences viewPreferences, Boolean flagE, Boolean flagF, Boolean flagG) {
        this.logger = logger;
        this.actionHandler = actionHandler;
        this.viewPreferences = viewPreferences;
        this.flagE = flagE;
        this.flagF = flagF;
        this.flagG = flagG;
    }
}
