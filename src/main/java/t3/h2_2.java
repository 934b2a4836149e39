package t3;

import android.util.Pair;

import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.impl.vt0;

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
        // Type 0 expects a t2_2.a_2 in c and a Pair of Integer and t4.y_2.b_2 in d; any other type
        // expects vt0 and ImpressionData.
        switch (this.b) {
            case 0:
                t2_2.a_2 receiver = (t2_2.a_2) this.c;
                Pair pair = (Pair) this.d;
                receiver.this$0.h.A((Integer) pair.first, (t4.y_2.b_2) pair.second);
                break;
            default:
                vt0.b((vt0) this.c, (ImpressionData) this.d);
                break;
        }
    }
}
