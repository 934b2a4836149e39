// Stand-in for RevenueCat's CustomerInfo (no real library here).
package com.revenuecat.purchases;

public class CustomerInfo {
    final EntitlementInfos entitlements;

    CustomerInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
