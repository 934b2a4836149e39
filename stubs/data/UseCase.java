// Stand-in for a UI library's use case: holds what it was built from.
package data;

public final class UseCase {
    public final DataSource dataSource;
    public final task.Scheduler scheduler;
    public final java.util.concurrent.ExecutorService executor;

    public UseCase(DataSource dataSource, task.Scheduler scheduler, java.util.concurrent.ExecutorService executor) {
        this.dataSource = dataSource;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
