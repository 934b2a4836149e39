/*
 * Wraps one Metadata so a ListenerSet can deliver it: invoke casts each listener to
 * Player.Listener and passes the same stored instance to onMetadata.
 */
package ads.media;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MetadataEventInvoker implements ListenerSet.Event {
    public final Metadata metadata;

    public MetadataEventInvoker(Metadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onMetadata(this.metadata);
    }
}
