// Stand-in for a UI library's generated factory: builds a BorderBinder from its providers.
package binding;

import inject.Provider;

public final class BorderBinderFactory implements Provider<BorderBinder> {
    private final Provider<BaseBinder> baseBinder;

    public BorderBinderFactory(Provider<BaseBinder> baseBinder) {
        this.baseBinder = baseBinder;
    }

    public BorderBinder get() {
        return new BorderBinder(baseBinder.get());
    }
}
