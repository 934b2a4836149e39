// Stand-in for a UI library's generated factory: builds a Scheduler from its providers.
package di;

import inject.Provider;

public final class SchedulerFactory implements Provider<task.Scheduler> {
    private final Provider<data.DataSource> dataSource;
    private final Provider<data.Repository> repository;
    private final Provider<data.Mapper> mapper;

    public SchedulerFactory(Provider<data.DataSource> dataSource, Provider<data.Repository> repository, Provider<data.Mapper> mapper) {
        this.dataSource = dataSource;
        this.repository = repository;
        this.mapper = mapper;
    }

    public task.Scheduler get() {
        return new task.Scheduler(dataSource.get(), repository.get(), mapper.get());
    }
}
