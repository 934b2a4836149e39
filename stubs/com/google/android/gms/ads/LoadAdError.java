// Stand-in for AdMob's LoadAdError (no real library here; loads never fail).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
