// Stand-in for MobileAds' client singletons (zzba; no real library here).
package e6;

import com.google.android.gms.internal.ads.zzbda;

public class y_2 {
    public static final y_2 d = new y_2();

    /** the flag reader */
    public final zzbda c = new zzbda();
}
