// Stand-in for a UI library's generated factory: builds a Navigator from its providers.
package di;

import inject.Provider;

public final class NavigatorFactory implements Provider<navigation.Navigator> {
    private final Provider<data.Handler> handler;

    public NavigatorFactory(Provider<data.Handler> handler) {
        this.handler = handler;
    }

    public navigation.Navigator get() {
        return new navigation.Navigator(handler.get());
    }
}
