package ads.media;

import android.content.Context;

public final class ContextProviderFactory implements q9.q_2 {
    public final Context context;

    @Override
    public final Object get() {
        // Every call builds new objects; nothing is cached between calls.
        return new t4.o_2(this.context, new y3.g_2());
    }

    public ContextProviderFactory(Context context) {
        this.context = context;
    }
}
