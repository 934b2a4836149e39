package ads.media;

import android.content.Context;

import r9.u_2;

public final class CacheFactory implements q9.q_2 {

    public final Context context;

    public CacheFactory(Context context) {
        this.context = context;
    }

    // Creates the shared instance once, guarded by the class lock.
    @Override
    public final Object get() {
        Context context = this.context;
        // Read only so that q5.r_2 is initialized before the lock is taken.
        u_2<Long> owner = q5.r_2.n;
        q5.r_2 instance;
        synchronized (q5.r_2.class) {
            // Once t is set, the context of any later factory is ignored and the first instance is
            // returned.
            if (q5.r_2.t == null) {
                q5.r_2.b_2 builder = new q5.r_2.b_2(context);
                q5.r_2.t = new q5.r_2(builder.a, builder.b, builder.c, builder.d, builder.e, null);
            }
            instance = q5.r_2.t;
        }
        return instance;
    }

}
