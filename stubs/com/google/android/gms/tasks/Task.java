// Stand-in for Play services' Task (no real library here): listeners hear on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class Task<T> {
    public final Handler main = new Handler(Looper.getMainLooper());
    public final ArrayList<Runnable> waiting = new ArrayList<>();
    public boolean complete;
    public T result;
    public Exception error;

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        whenDone(() -> listener.onComplete(this));
        return this;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        whenDone(() -> {
            if (isSuccessful()) listener.onSuccess(result);
        });
        return this;
    }

    public synchronized boolean isSuccessful() {
        return complete && error == null;
    }

    public synchronized T getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // Play services throws RuntimeExecutionException; this throws plain RuntimeException.
        if (error != null) throw new RuntimeException(error);
        return result;
    }

    /**
     * Completing twice overwrites result and error; Play services throws on a second completion.
     */
    public synchronized void complete(T result, Exception error) {
        this.result = result;
        this.error = error;
        complete = true;
        for (Runnable r : waiting) main.post(r);
        waiting.clear();
    }

    synchronized void whenDone(Runnable r) {
        if (complete) main.post(r);
        else waiting.add(r);
    }
}
