// Stand-in for a UI library's task runner: holds what it was built from.
package task;

public final class TaskRunner {
    public final Scheduler scheduler;

    public TaskRunner(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
