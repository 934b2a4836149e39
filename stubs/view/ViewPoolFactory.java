// Stand-in for a UI library's generated factory: builds a ViewPool from its providers.
package view;

import inject.Provider;

public final class ViewPoolFactory implements Provider<ViewPool> {
    private final Provider<android.content.Context> context;
    private final Provider<navigation.Coordinator> coordinator;
    private final Provider<Dispatcher> dispatcher;

    public ViewPoolFactory(Provider<android.content.Context> context, Provider<navigation.Coordinator> coordinator, Provider<Dispatcher> dispatcher) {
        this.context = context;
        this.coordinator = coordinator;
        this.dispatcher = dispatcher;
    }

    public ViewPool get() {
        return new ViewPool(context.get(), coordinator.get(), dispatcher.get());
    }
}
