// Stand-in for MobileAds' initialization-complete relay (zzei; no real library here).
package com.google.android.gms.ads.internal.client;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class zzei {
    public final zzej manager;

    public zzei(zzej manager) {
        this.manager = manager;
    }

    /** Initialization ended: marks it done and tells every waiting listener on the main thread. */
    public void zzb() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            listeners = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnInitializationCompleteListener listener : listeners) listener.onInitializationComplete(manager.getInitializationStatus());
        });
    }
}
