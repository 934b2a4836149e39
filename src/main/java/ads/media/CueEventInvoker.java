package ads.media;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.Player;

public final class CueEventInvoker implements ListenerSet.Event {
    public final int eventType;
    public final Object payload;

    public CueEventInvoker(Object obj, int i) {
        this.eventType = i;
        this.payload = obj;
    }

    @Override
    public final void invoke(Object listener) {
        // Any eventType other than 0 takes the second path. The payload and listener types must
        // match eventType, or the casts throw.
        switch (eventType) {
            case 0: {
                e5.d_2 cues = (e5.d_2) payload;
                ((Player.Listener) listener).onCues(cues);
                return;
            }
            default: {
                u3.b_2.a_2 eventData = (u3.b_2.a_2) payload;
                ((u3.b_2) listener).H(eventData);
                return;
            }
        }
    }
}
