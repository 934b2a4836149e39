package ads.media;

import ads.media.c3_2;

public final class SkipSilenceEvent implements r5.w_2.a_2 {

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
