// Stand-in for MobileAds' background initialization task (no real library here).
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class BackgroundInitializer implements Runnable {
    public final zzej manager;
    public final Context context;

    public BackgroundInitializer(zzej manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
