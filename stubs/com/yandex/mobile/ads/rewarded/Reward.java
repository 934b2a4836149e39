// Stand-in for Yandex Mobile Ads' Reward (no real library here).
package com.yandex.mobile.ads.rewarded;

public class Reward {
}
