/*
 * Builds the dependency graph from one AppComponent through a themed component down to a child
 * component, and checks that each scoped getter hands back the same instance on repeated calls.
 * Binders that depend on each other are wired through delegate factories, so the test confirms
 * their delegates are set and that following references around a cycle returns the very object it
 * started from. Null context or theme id must be refused at construction with the same message.
 */
package di;

import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

/** Building the component graph of di/AppComponent. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), 0);
    private final AppComponent app = new AppComponent(new config.AppModule(), context, new ComponentMarker());

    /**
     * Each call builds a new themed component on the shared app component, so a test that needs
     * one instance must keep the returned object.
     */
    private AppComponent.ThemedComponentImpl themed(config.ActivityModule module, Integer themeId) {
        return new AppComponent.ThemedComponentImpl(app, module, context, themeId, new config.FragmentModule(),
                new value.FileProvider(), new ComponentMarker());
    }

    @Test
    public void graphBuildsEachPartOnceWithItsCyclesClosed() {
        config.ActivityModule module = new config.ActivityModule();
        // The handler is set on the module before building so the graph can be checked to pass
        // that same object through.
        module.actionHandler = new config.ActionHandler() {};
        AppComponent.ThemedComponentImpl themed = themed(module, 42);
        AppComponent.ChildComponentImpl child = new AppComponent.ChildComponentImpl(app, themed, new view.ViewBinding(), new ComponentMarker());

        view.MainBinder main = themed.getMainBinder();
        assertNotNull(main);
        assertSame(main, themed.getMainBinder());
        assertSame(themed.getFontResolver(), themed.getFontResolver());
        assertSame(themed.getActionRunner(), themed.getActionRunner());
        assertSame(module.actionHandler, themed.getActionHandler());
        // A set delegate shows the cycle between binders was closed while the component was built;
        // get() on an unset one could not return a binder.
        assertNotNull(((dagger.internal.DelegateFactory<?>) themed.mainBinder).delegate);
        assertNotNull(((dagger.internal.DelegateFactory<?>) themed.containerBinder).delegate);
        // Each back-reference resolves to the one main binder, so the cycle yields a single
        // instance, not a new one per lookup.
        assertSame(main, main.groupBinder.mainBinder.get());
        assertSame(main, themed.containerBinder.get().mainBinder);
        assertSame(themed.containerBinder.get(), themed.stateBinder.get().containerBinder.get());
        assertSame(child.getViewBuilder(), child.getViewBuilder());
        // The child reads error collectors from its themed parent, so both return the same object.
        assertSame(child.getErrorCollectors(), themed.errorCollectors.get());
        assertNotNull(child.getErrorMonitor());
    }

    @Test
    public void nullContextOrThemeIdIsRefused() {
        // Both builders must fail with the same NullPointerException message, one for a null
        // context and one for a null theme id.
        for (Runnable build : new Runnable[] {
                () -> new AppComponent(new config.AppModule(), null, null),
                () -> themed(new config.ActivityModule(), null)}) {
            try {
                build.run();
                fail("null accepted");
            } catch (NullPointerException expected) {
                assertEquals("instance cannot be null", expected.getMessage());
            }
        }
    }
}
