package ads.media;

import ads.media.c3_2;
import com.google.android.exoplayer2.util.ListenerSet;

public final class SkipSilenceEvent implements ListenerSet.Event {

    public final boolean skipSilenceEnabled;

    public SkipSilenceEvent(boolean skipSilenceEnabled) {
        this.skipSilenceEnabled = skipSilenceEnabled;
    }

    /**
     * Forwards the flag captured at construction. A listener that is not c3_2.d_2 throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((c3_2.d_2) obj).onSkipSilenceEnabledChanged(this.skipSilenceEnabled);
    }

}
