// Stand-in for a UI library's action runner: holds what it was built from.
package view;

public final class ActionRunner {
    public final ActionParser actionParser;
    public final ActionDispatcher actionDispatcher;

    public ActionRunner(ActionParser actionParser, ActionDispatcher actionDispatcher) {
        this.actionParser = actionParser;
        this.actionDispatcher = actionDispatcher;
    }
}
