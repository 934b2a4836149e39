// Stand-in for a UI library's generated factory: builds a ContainerBinder from its providers.
package view;

import inject.Provider;

public final class ContainerBinderFactory implements Provider<ContainerBinder> {
    private final Provider<ViewPool> viewPool;
    private final Provider<MainBinder> mainBinder;

    public ContainerBinderFactory(Provider<ViewPool> viewPool, Provider<MainBinder> mainBinder) {
        this.viewPool = viewPool;
        this.mainBinder = mainBinder;
    }

    public ContainerBinder get() {
        return new ContainerBinder(viewPool.get(), mainBinder.get());
    }
}
