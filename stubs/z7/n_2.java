// Stand-in for Play Games' event increment call (no real library here).
package z7;

import com.google.android.gms.common.api.internal.TaskApiCall;

public class n_2 extends TaskApiCall<Void> {
    public final String eventId;
    public final int by;

    public n_2(String eventId, int by) {
        this.eventId = eventId;
        this.by = by;
    }

    @Override
    public Void a() {
        b8.b_2.increment(eventId, by);
        return null;
    }
}
