// Stand-in for a UI library's navigator: holds what it was built from.
package navigation;

public final class Navigator {
    public final data.Handler handler;

    public Navigator(data.Handler handler) {
        this.handler = handler;
    }
}
