// Stand-in for a UI library's generated factory: builds a ErrorMonitor from its providers.
package error;

import inject.Provider;

public final class ErrorMonitorFactory implements Provider<ErrorMonitor> {
    private final Provider<ErrorCollectors> errorCollectors;
    private final Provider<Boolean> flagI;
    private final Provider<view.ViewRecycler> viewRecycler;

    public ErrorMonitorFactory(Provider<ErrorCollectors> errorCollectors, Provider<Boolean> flagI, Provider<view.ViewRecycler> viewRecycler) {
        this.errorCollectors = errorCollectors;
        this.flagI = flagI;
        this.viewRecycler = viewRecycler;
    }

    public ErrorMonitor get() {
        return new ErrorMonitor(errorCollectors.get(), flagI.get(), viewRecycler.get());
    }
}
