// Stand-in for RevenueCat's Offerings (no real library here).
package com.revenuecat.purchases;

import java.util.Map;

public class Offerings {
    final Map<String, Offering> all;

    Offerings(Map<String, Offering> all) {
        this.all = all;
    }

    /** the offering with this id, or null */
    public Offering get(String id) {
        return all.get(id);
    }
}
