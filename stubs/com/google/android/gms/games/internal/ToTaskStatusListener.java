// Stand-in for Play Games' status listener that completes a task from a pending result (no real library here).
package com.google.android.gms.games.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ToTaskStatusListener<R, T> {
    public final PendingResultUtil.ResultConverter<R, T> converter;
    public final PendingResult<R> pending;
    public final TaskCompletionSource<AnnotatedData<T>> source;

    public ToTaskStatusListener(PendingResultUtil.ResultConverter<R, T> converter, PendingResult<R> pending,
            TaskCompletionSource<AnnotatedData<T>> source) {
        this.converter = converter;
        this.pending = pending;
        this.source = source;
    }

    /** The converted result completes the task. */
    public void onComplete() {
        source.getTask().complete(new AnnotatedData<>(converter.convert(pending.result)), null);
    }
}
