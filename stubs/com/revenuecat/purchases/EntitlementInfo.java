// Stand-in for RevenueCat's EntitlementInfo (no real library here).
package com.revenuecat.purchases;

public class EntitlementInfo {
    final String identifier;

    EntitlementInfo(String identifier) {
        this.identifier = identifier;
    }
}
