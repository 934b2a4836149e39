// Stand-in for MobileAds' settings manager (IMobileAdsSettingManager; no real library here).
package e6;

import android.os.RemoteException;

public class z1_2 {
    public x2_2 listener;

    /** Registers the completion listener. */
    public void zzs(x2_2 listener) throws RemoteException {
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
