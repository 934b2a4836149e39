// Stand-in for Play services' GoogleApi (no real library here): calls run at once.
package d7;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.TaskApiCall;

public class d_2<O> {
    public d_2(Context context, O options) {
    }

    public <T> t8.j_2<T> doRead(TaskApiCall<T> call) {
        return run(call);
    }

    public <T> t8.j_2<T> doWrite(TaskApiCall<T> call) {
        return run(call);
    }

    public GoogleApiClient asGoogleApiClient() {
        return new GoogleApiClient();
    }

    static <T> t8.j_2<T> run(TaskApiCall<T> call) {
        t8.j_2<T> task = new t8.j_2<>();
        try {
            task.complete(call.a(), null);
        } catch (Exception e) {
            task.complete(null, e);
        }
        return task;
    }
}
