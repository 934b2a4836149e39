// Stand-in for Play services' PendingResult (no real library here): the result is already in.
package com.google.android.gms.common.api;

import com.google.android.gms.games.internal.ToTaskStatusListener;

public class PendingResult<R> {
    public final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /** The status listener hears at once. */
    public void addStatusListener(ToTaskStatusListener<R, ?> listener) {
        listener.onComplete();
    }
}
