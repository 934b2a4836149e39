// Stand-in for MobileAds' client singletons (zzba; no real library here).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbda;

public class zzba {
    public static final zzba instance = new zzba();

    public final zzbda flagReader = new zzbda();
}
