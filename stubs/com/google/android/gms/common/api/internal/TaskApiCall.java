// Stand-in for Play services' TaskApiCall (no real library here).
package com.google.android.gms.common.api.internal;

public abstract class TaskApiCall<T> {
    /** Runs the call; its value is the task's result. */
    public abstract T doExecute() throws Exception;
}
