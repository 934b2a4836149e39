// Stand-in for a UI library's generated factory: builds a ScrollHelper; one shared INSTANCE.
package binding;

import inject.Provider;

public final class ScrollHelperFactory implements Provider<ScrollHelper> {
    public ScrollHelper get() {
        return new ScrollHelper();
    }

    public static final class InstanceHolder {
        public static final ScrollHelperFactory INSTANCE = new ScrollHelperFactory();
    }
}
