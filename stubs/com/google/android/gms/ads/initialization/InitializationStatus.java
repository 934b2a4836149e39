// Stand-in for AdMob's InitializationStatus (no real library here).
package com.google.android.gms.ads.initialization;

/**
 * This is empty, while AdMob's status reports each adapter.
 */
public class InitializationStatus {
}
