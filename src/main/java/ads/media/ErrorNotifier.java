package ads.media;

import android.util.Pair;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Reports an error for the window index and period id held in the pair.
 */
public final class ErrorNotifier implements Runnable {
    public final SourceList.ForwardingListener listener;
    public final Pair pair;
    public final Exception error;

    public ErrorNotifier(SourceList.ForwardingListener listener, Pair pair, Exception error) {
        this.listener = listener;
        this.pair = pair;
        this.error = error;
    }

    @Override
    public final void run() {
        // pair.first must be an Integer window index and pair.second a MediaSource.PeriodId,
        // otherwise run throws ClassCastException. The error is forwarded unchanged.
        listener.owner.eventListener.onSourceError((Integer) pair.first, (MediaSource.PeriodId) pair.second, error);
    }
}
