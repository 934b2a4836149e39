// Stand-in for Play services' Task (no real library here): listeners hear on the main thread.
package t8;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class j_2<T> {
    public final Handler main = new Handler(Looper.getMainLooper());
    public final ArrayList<Runnable> waiting = new ArrayList<>();
    public boolean complete;
    public T result;
    public Exception error;

    /** addOnCompleteListener */
    public j_2<T> c(e_2<T> listener) {
        whenDone(() -> listener.onComplete(this));
        return this;
    }

    /** addOnSuccessListener */
    public j_2<T> f(g_2<? super T> listener) {
        whenDone(() -> {
            if (p()) listener.onSuccess(result);
        });
        return this;
    }

    /** isSuccessful */
    public synchronized boolean p() {
        return complete && error == null;
    }

    /** getResult */
    public synchronized T l() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (error != null) throw new RuntimeException(error);
        return result;
    }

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
