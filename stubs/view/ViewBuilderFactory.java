// Stand-in for a UI library's generated factory: builds a ViewBuilder from its providers.
package view;

import inject.Provider;

public final class ViewBuilderFactory implements Provider<ViewBuilder> {
    private final Provider<android.view.ContextThemeWrapper> themedContext;
    private final Provider<IdGenerator> idGenerator;

    public ViewBuilderFactory(Provider<android.view.ContextThemeWrapper> themedContext, Provider<IdGenerator> idGenerator) {
        this.themedContext = themedContext;
        this.idGenerator = idGenerator;
    }

    public ViewBuilder get() {
        return new ViewBuilder(themedContext.get(), idGenerator.get());
    }
}
