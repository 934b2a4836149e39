// Stand-in for a UI library's generated factory: builds a TooltipRegistry; one shared INSTANCE.
package tooltip;

import inject.Provider;

public final class TooltipRegistryFactory implements Provider<TooltipRegistry> {
    public TooltipRegistry get() {
        return new TooltipRegistry();
    }

    public static final class InstanceHolder {
        public static final TooltipRegistryFactory INSTANCE = new TooltipRegistryFactory();
    }
}
