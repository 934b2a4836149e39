// Stand-in for a UI library's generated factory: builds a ActionRunner from its providers.
package view;

import inject.Provider;

public final class ActionRunnerFactory implements Provider<ActionRunner> {
    private final Provider<ActionParser> actionParser;
    private final Provider<ActionDispatcher> actionDispatcher;

    public ActionRunnerFactory(Provider<ActionParser> actionParser, Provider<ActionDispatcher> actionDispatcher) {
        this.actionParser = actionParser;
        this.actionDispatcher = actionDispatcher;
    }

    public ActionRunner get() {
        return new ActionRunner(actionParser.get(), actionDispatcher.get());
    }
}
