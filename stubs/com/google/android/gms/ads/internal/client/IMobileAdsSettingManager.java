// Stand-in for MobileAds' settings manager (IMobileAdsSettingManager; no real library here).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public class IMobileAdsSettingManager {
    public zzei listener;

    /** Registers the completion listener. */
    public void zzs(zzei listener) throws RemoteException {
        this.listener = listener;
    }

    /** Registers the mediation adapter creator; there are no adapters here. */
    public void zzo(com.google.android.gms.internal.ads.zzbpo adapterCreator) throws RemoteException {
    }

    /** initialize: nothing to start, so initialization completes at once. */
    public void zzk() {
        if (listener != null) listener.zzb();
    }
}
