// Stand-in for a UI library's generated factory: builds a StateBinder from its providers.
package state;

import inject.Provider;

public final class StateBinderFactory implements Provider<StateBinder> {
    private final Provider<view.ContainerBinder> containerBinder;
    private final Provider<config.Tracker> tracker;
    private final Provider<view.ActionRunner> actionRunner;
    private final Provider<config.ViewRegistry> viewRegistry;

    public StateBinderFactory(Provider<view.ContainerBinder> containerBinder, Provider<config.Tracker> tracker, Provider<view.ActionRunner> actionRunner, Provider<config.ViewRegistry> viewRegistry) {
        this.containerBinder = containerBinder;
        this.tracker = tracker;
        this.actionRunner = actionRunner;
        this.viewRegistry = viewRegistry;
    }

    public StateBinder get() {
        return new StateBinder(containerBinder, tracker.get(), actionRunner.get(), viewRegistry.get());
    }
}
