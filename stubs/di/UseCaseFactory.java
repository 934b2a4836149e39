// Stand-in for a UI library's generated factory: builds a UseCase from its providers.
package di;

import inject.Provider;

public final class UseCaseFactory implements Provider<data.UseCase> {
    private final Provider<data.DataSource> dataSource;
    private final Provider<task.Scheduler> scheduler;
    private final Provider<java.util.concurrent.ExecutorService> executor;

    public UseCaseFactory(Provider<data.DataSource> dataSource, Provider<task.Scheduler> scheduler, Provider<java.util.concurrent.ExecutorService> executor) {
        this.dataSource = dataSource;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    public data.UseCase get() {
        return new data.UseCase(dataSource.get(), scheduler.get(), executor.get());
    }
}
