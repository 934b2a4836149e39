// Stand-in for a UI library's error monitor: holds what it was built from.
package error;

public final class ErrorMonitor {
    public final ErrorCollectors errorCollectors;
    public final Boolean flagI;
    public final view.ViewRecycler viewRecycler;

    public ErrorMonitor(ErrorCollectors errorCollectors, Boolean flagI, view.ViewRecycler viewRecycler) {
        this.errorCollectors = errorCollectors;
        this.flagI = flagI;
        this.viewRecycler = viewRecycler;
    }
}
