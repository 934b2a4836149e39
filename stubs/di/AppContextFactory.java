// Stand-in for a UI library's generated factory: the themed context its views are built in.
package di;

import android.content.Context;
import android.view.ContextThemeWrapper;
import inject.Provider;

public final class AppContextFactory implements Provider<Context> {
    private final Provider<ContextThemeWrapper> base;
    private final Provider<Integer> themeResId;

    // The library picks a resource-caching wrapper when flag is set; one plain wrapper stands for both here.
    public AppContextFactory(Provider<ContextThemeWrapper> base, Provider<Integer> themeResId, Provider<Boolean> flag) {
        this.base = base;
        this.themeResId = themeResId;
    }

    public Context get() {
        return new ContextThemeWrapper(base.get(), themeResId.get());
    }
}
