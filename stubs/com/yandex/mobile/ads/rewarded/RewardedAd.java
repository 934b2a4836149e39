// Stand-in for Yandex Mobile Ads' RewardedAd: an interstitial that also rewards (no real library here).
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

/**
 * Every show rewards, with no watch requirement; the real rewarded ad calls onRewarded only once
 * the user has earned it.
 */
public class RewardedAd extends InterstitialAd {
    public RewardedAd(Context context) {
        super(context);
    }

    public void setRewardedAdEventListener(RewardedAdEventListener listener) {
        setInterstitialAdEventListener(listener);
    }

    /** Between shown and dismissed the reward is earned. */
    @Override
    protected void earned(InterstitialAdEventListener l) {
        ((RewardedAdEventListener) l).onRewarded(new Reward());
    }
}
