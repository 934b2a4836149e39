// Stand-in for a UI library's generated factory: a RenderScript for the themed context.
package di;

import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;
import inject.Provider;

public final class RenderScriptFactory implements Provider<RenderScript> {
    private final Provider<ContextThemeWrapper> context;

    public RenderScriptFactory(Provider<ContextThemeWrapper> context) {
        this.context = context;
    }

    public RenderScript get() {
        return RenderScript.create(context.get());
    }
}
