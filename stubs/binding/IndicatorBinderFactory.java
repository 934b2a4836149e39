// Stand-in for a UI library's generated factory: builds a IndicatorBinder from its providers.
package binding;

import inject.Provider;

public final class IndicatorBinderFactory implements Provider<IndicatorBinder> {
    private final Provider<CommonBinder> commonBinder;
    private final Provider<ScrollHelper> scrollHelper;

    public IndicatorBinderFactory(Provider<CommonBinder> commonBinder, Provider<ScrollHelper> scrollHelper) {
        this.commonBinder = commonBinder;
        this.scrollHelper = scrollHelper;
    }

    public IndicatorBinder get() {
        return new IndicatorBinder(commonBinder.get(), scrollHelper.get());
    }
}
