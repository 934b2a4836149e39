// Stand-in for a UI library's container binder: holds what it was built from.
package view;

public final class ContainerBinder {
    public final ViewPool viewPool;
    public final MainBinder mainBinder;

    public ContainerBinder(ViewPool viewPool, MainBinder mainBinder) {
        this.viewPool = viewPool;
        this.mainBinder = mainBinder;
    }
}
