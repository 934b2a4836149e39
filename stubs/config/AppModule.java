// Stand-in for a UI library's app-level module: the values its providers hand out.
package config;

public final class AppModule {
    public prefs.Settings settings;
    public data.Repository repository;
    public data.DataSource dataSource;
    public data.Handler handler;
    public java.util.concurrent.ExecutorService executor;
}
