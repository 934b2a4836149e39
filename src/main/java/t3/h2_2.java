package t3;

import android.util.Pair;

import com.google.android.exoplayer2.source.MediaSource;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.impl.vt0;

import ads.media.SourceList;

public final class h2_2 implements Runnable {

    public final Object c;
    public final int b;
    public final Object d;

    public h2_2(Object first, Object second, int type) {
        this.b = type;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void run() {
        // Type 0 expects a SourceList.ForwardingListener in c and a Pair of Integer and
        // MediaSource.PeriodId in d; any other type expects vt0 and ImpressionData.
        switch (this.b) {
            case 0:
                SourceList.ForwardingListener receiver = (SourceList.ForwardingListener) this.c;
                Pair pair = (Pair) this.d;
                receiver.owner.eventListener.onDrmEvent((Integer) pair.first, (MediaSource.PeriodId) pair.second);
                break;
            default:
                vt0.b((vt0) this.c, (ImpressionData) this.d);
                break;
        }
    }
}
