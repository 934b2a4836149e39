// Stand-in for a UI library's state binder: holds what it was built from.
package state;

public final class StateBinder {
    public final inject.Provider<view.ContainerBinder> containerBinder;
    public final config.Tracker tracker;
    public final view.ActionRunner actionRunner;
    public final config.ViewRegistry viewRegistry;

    public StateBinder(inject.Provider<view.ContainerBinder> containerBinder, config.Tracker tracker, view.ActionRunner actionRunner, config.ViewRegistry viewRegistry) {
        this.containerBinder = containerBinder;
        this.tracker = tracker;
        this.actionRunner = actionRunner;
        this.viewRegistry = viewRegistry;
    }
}
