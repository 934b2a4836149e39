// Stand-in for a UI library's generated factory: builds a SeparatorBinder from its providers.
package binding;

import inject.Provider;

public final class SeparatorBinderFactory implements Provider<SeparatorBinder> {
    private final Provider<CommonBinder> commonBinder;

    public SeparatorBinderFactory(Provider<CommonBinder> commonBinder) {
        this.commonBinder = commonBinder;
    }

    public SeparatorBinder get() {
        return new SeparatorBinder(commonBinder.get());
    }
}
