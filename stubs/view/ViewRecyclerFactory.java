// Stand-in for a UI library's generated factory: builds a ViewRecycler; one shared INSTANCE.
package view;

import inject.Provider;

public final class ViewRecyclerFactory implements Provider<ViewRecycler> {
    public ViewRecycler get() {
        return new ViewRecycler();
    }

    public static final class InstanceHolder {
        public static final ViewRecyclerFactory INSTANCE = new ViewRecyclerFactory();
    }
}
