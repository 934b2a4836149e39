/*
 * Adapts one stored payload into a ListenerSet event: invoke casts both the listener and the
 * payload according to eventType, so whoever builds it must pair the payload with the listener
 * type that branch expects.
 */
package ads.media;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CueEventInvoker implements ListenerSet.Event {
    public final int eventType;
    public final Object payload;

    public CueEventInvoker(Object obj, int i) {
        this.eventType = i;
        this.payload = obj;
    }

    @Override
    public final void invoke(Object listener) {
        // Type 0 expects a CueGroup and a Player.Listener; any other type expects an
        // AnalyticsListener.EventTime and an AnalyticsListener, and a mismatch throws
        // ClassCastException.
        switch (eventType) {
            case 0: {
                CueGroup cues = (CueGroup) payload;
                ((Player.Listener) listener).onCues(cues);
                return;
            }
            default: {
                AnalyticsListener.EventTime eventData = (AnalyticsListener.EventTime) payload;
                ((AnalyticsListener) listener).H(eventData);
                return;
            }
        }
    }
}
