// Stand-in for a UI library's async loader: holds what it was built from.
package view;

public final class AsyncLoader {
    public final config.Loader loader;
    public final java.util.concurrent.ExecutorService executor;

    public AsyncLoader(config.Loader loader, java.util.concurrent.ExecutorService executor) {
        this.loader = loader;
        this.executor = executor;
    }
}
