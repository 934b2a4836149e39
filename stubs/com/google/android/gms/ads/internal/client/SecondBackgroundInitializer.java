// Stand-in for MobileAds' second background initialization task (no real library here).
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class SecondBackgroundInitializer extends BackgroundInitializer {
    public SecondBackgroundInitializer(zzej manager, Context context, int which) {
        super(manager, context);
    }
}
