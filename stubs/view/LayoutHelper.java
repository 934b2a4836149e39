// Stand-in for a UI library's layout helper: holds what it was built from.
package view;

public final class LayoutHelper {
    public final Boolean flagG;

    public LayoutHelper(Boolean flagG) {
        this.flagG = flagG;
    }
}
