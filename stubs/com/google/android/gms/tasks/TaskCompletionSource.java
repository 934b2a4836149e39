// Stand-in for Play services' TaskCompletionSource (no real library here).
package com.google.android.gms.tasks;

/**
 * Lacks Play services' setResult and setException; only Task.complete finishes this task.
 */
public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    /** the task it completes */
    public Task<T> getTask() {
        return task;
    }
}
