// Stand-in for AdMob's RewardItem (no real library here).
package com.google.android.gms.ads.rewarded;

/**
 * This is empty, while AdMob's RewardItem has an amount and a type.
 */
public class RewardItem {
}
