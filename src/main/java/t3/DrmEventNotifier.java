/*
 * Deferred dispatch of one stored event: the constructor keeps a receiver, a payload and a type
 * code, and run casts both by that code and forwards them. Type 0 reports a DRM event to the
 * listener's owner; any other code calls vt0.b with impression data. All fields are final, so the
 * object needs no setup between being posted and being run.
 */
package t3;

import ads.media.SourceList;

import android.util.Pair;

import com.google.android.exoplayer2.source.MediaSource;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.impl.vt0;

public final class DrmEventNotifier implements Runnable {

    public final Object receiver;
    public final int type;
    public final Object payload;

    /**
     * Arguments come as receiver, payload, type; mismatched types fail with ClassCastException
     * only when run executes, not here.
     */
    public DrmEventNotifier(Object first, Object second, int type) {
        this.type = type;
        this.receiver = first;
        this.payload = second;
    }

    @Override
    public final void run() {
        // Type 0 expects a SourceList.ForwardingListener in receiver and a Pair of Integer and
        // MediaSource.PeriodId in payload; any other type expects vt0 and ImpressionData.
        switch (this.type) {
            case 0:
                SourceList.ForwardingListener receiver = (SourceList.ForwardingListener) this.receiver;
                Pair pair = (Pair) this.payload;
                receiver.owner.eventListener.onDrmEvent((Integer) pair.first, (MediaSource.PeriodId) pair.second);
                break;
            // Every code other than 0, not just 1, ends up here.
            default:
                vt0.b((vt0) this.receiver, (ImpressionData) this.payload);
                break;
        }
    }
}
