// Stand-in for a UI library's touch handler selector: holds what it was built from.
package touch;

public final class TouchHandlerSelector {
    public final Boolean flagJ;
    public final TouchHandler touchHandler;
    public final LegacyTouchHandler legacyTouchHandler;

    public TouchHandlerSelector(Boolean flagJ, TouchHandler touchHandler, LegacyTouchHandler legacyTouchHandler) {
        this.flagJ = flagJ;
        this.touchHandler = touchHandler;
        this.legacyTouchHandler = legacyTouchHandler;
    }
}
