// Stand-in for a UI library's view builder: holds what it was built from.
package view;

public final class ViewBuilder {
    public final android.view.ContextThemeWrapper themedContext;
    public final IdGenerator idGenerator;

    public ViewBuilder(android.view.ContextThemeWrapper themedContext, IdGenerator idGenerator) {
        this.themedContext = themedContext;
        this.idGenerator = idGenerator;
    }
}
