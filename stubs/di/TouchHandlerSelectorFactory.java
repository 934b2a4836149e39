// Stand-in for a UI library's generated factory: builds a TouchHandlerSelector from its providers.
package di;

import inject.Provider;

public final class TouchHandlerSelectorFactory implements Provider<touch.TouchHandlerSelector> {
    private final Provider<Boolean> flagJ;
    private final Provider<touch.TouchHandler> touchHandler;
    private final Provider<touch.LegacyTouchHandler> legacyTouchHandler;

    public TouchHandlerSelectorFactory(Provider<Boolean> flagJ, Provider<touch.TouchHandler> touchHandler, Provider<touch.LegacyTouchHandler> legacyTouchHandler) {
        this.flagJ = flagJ;
        this.touchHandler = touchHandler;
        this.legacyTouchHandler = legacyTouchHandler;
    }

    public touch.TouchHandlerSelector get() {
        return new touch.TouchHandlerSelector(flagJ.get(), touchHandler.get(), legacyTouchHandler.get());
    }
}
