// Stand-in for AdMob's background executors (no real library here).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzcbc {
    public static final Executor zza = task -> new Thread(task, "ads-init").start();
    public static final Executor zzb = zza;
}
