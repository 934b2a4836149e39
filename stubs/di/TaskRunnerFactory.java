// Stand-in for a UI library's generated factory: builds a TaskRunner from its providers.
package di;

import inject.Provider;

public final class TaskRunnerFactory implements Provider<task.TaskRunner> {
    private final Provider<task.Scheduler> scheduler;

    public TaskRunnerFactory(Provider<task.Scheduler> scheduler) {
        this.scheduler = scheduler;
    }

    public task.TaskRunner get() {
        return new task.TaskRunner(scheduler.get());
    }
}
