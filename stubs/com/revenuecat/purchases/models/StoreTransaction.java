// Stand-in for RevenueCat's StoreTransaction (no real library here; no purchase ever completes).
package com.revenuecat.purchases.models;

public class StoreTransaction {
}
