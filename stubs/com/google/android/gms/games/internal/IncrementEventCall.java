// Stand-in for Play Games' event increment call (no real library here).
package com.google.android.gms.games.internal;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.event.Events;

public class IncrementEventCall extends TaskApiCall<Void> {
    public final String eventId;
    public final int by;

    public IncrementEventCall(String eventId, int by) {
        this.eventId = eventId;
        this.by = by;
    }

    @Override
    public Void doExecute() {
        Events.increment(eventId, by);
        return null;
    }
}
