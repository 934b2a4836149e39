// Stand-in for AdMob's OnInitializationCompleteListener (no real library here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
