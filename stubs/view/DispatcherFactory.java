// Stand-in for a UI library's generated factory: builds a Dispatcher; one shared INSTANCE.
package view;

import inject.Provider;

public final class DispatcherFactory implements Provider<Dispatcher> {
    public Dispatcher get() {
        return new Dispatcher();
    }

    public static final class InstanceHolder {
        public static final DispatcherFactory INSTANCE = new DispatcherFactory();
    }
}
