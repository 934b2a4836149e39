// Stand-in for AdMob's mediation adapter creator (no real library here; no adapters).
package com.google.android.gms.internal.ads;

public class zzbpo {
}
