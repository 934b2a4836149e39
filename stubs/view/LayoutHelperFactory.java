// Stand-in for a UI library's generated factory: builds a LayoutHelper from its providers.
package view;

import inject.Provider;

public final class LayoutHelperFactory implements Provider<LayoutHelper> {
    private final Provider<Boolean> flagG;

    public LayoutHelperFactory(Provider<Boolean> flagG) {
        this.flagG = flagG;
    }

    public LayoutHelper get() {
        return new LayoutHelper(flagG.get());
    }
}
