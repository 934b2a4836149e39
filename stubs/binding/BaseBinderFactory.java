// Stand-in for a UI library's generated factory: builds a BaseBinder from its providers.
package binding;

import inject.Provider;

public final class BaseBinderFactory implements Provider<BaseBinder> {
    private final Provider<config.Logger> logger;
    private final Provider<config.ActionHandler> actionHandler;
    private final Provider<ViewPreferences> viewPreferences;
    private final Provider<Boolean> flagE;
    private final Provider<Boolean> flagF;
    private final Provider<Boolean> flagG;

    public BaseBinderFactory(Provider<config.Logger> logger, Provider<config.ActionHandler> actionHandler, Provider<ViewPreferences> viewPreferences, Provider<Boolean> flagE, Provider<Boolean> flagF, Provider<Boolean> flagG) {
        this.logger = logger;
        this.actionHandler = actionHandler;
        this.viewPreferences = viewPreferences;
        this.flagE = flagE;
        this.flagF = flagF;
        this.flagG = flagG;
    }

    public BaseBinder get() {
        return new BaseBinder(logger.get(), actionHandler.get(), viewPreferences.get(), flagE.get(), flagF.get(), flagG.get());
    }
}
