// Stand-in for a UI library's scheduler: holds what it was built from.
package task;

public final class Scheduler {
    public final data.DataSource dataSource;
    public final data.Repository repository;
    public final data.Mapper mapper;

    public Scheduler(data.DataSource dataSource, data.Repository repository, data.Mapper mapper) {
        this.dataSource = dataSource;
        this.repository = repository;
        this.mapper = mapper;
    }
}
