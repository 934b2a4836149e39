// Stand-in for Play services' GoogleApi (no real library here): calls run at once.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public class GoogleApi<O> {
    public GoogleApi(Context context, O options) {
    }

    public <T> Task<T> doRead(TaskApiCall<T> call) {
        return run(call);
    }

    public <T> Task<T> doWrite(TaskApiCall<T> call) {
        return run(call);
    }

    public GoogleApiClient asGoogleApiClient() {
        return new GoogleApiClient();
    }

    /**
     * The call runs on the caller's thread, while Play services completes such tasks
     * asynchronously.
     */
    static <T> Task<T> run(TaskApiCall<T> call) {
        Task<T> task = new Task<>();
        try {
            task.complete(call.doExecute(), null);
        } catch (Exception e) {
            task.complete(null, e);
        }
        return task;
    }
}
