// Stand-in for a UI library's view pool: holds what it was built from.
package view;

public final class ViewPool {
    public final android.content.Context context;
    public final navigation.Coordinator coordinator;
    public final Dispatcher dispatcher;

    public ViewPool(android.content.Context context, navigation.Coordinator coordinator, Dispatcher dispatcher) {
        this.context = context;
        this.coordinator = coordinator;
        this.dispatcher = dispatcher;
    }
}
