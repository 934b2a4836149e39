// Stand-in for RevenueCat's EntitlementInfos (no real library here).
package com.revenuecat.purchases;

import java.util.Map;

public class EntitlementInfos {
    final Map<String, EntitlementInfo> active;

    EntitlementInfos(Map<String, EntitlementInfo> active) {
        this.active = active;
    }

    /** active entitlements by id */
    public Map<String, EntitlementInfo> getActive() {
        return active;
    }
}
