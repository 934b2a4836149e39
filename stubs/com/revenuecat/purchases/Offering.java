// Stand-in for RevenueCat's Offering (no real library here).
package com.revenuecat.purchases;

import java.util.List;

public class Offering {
    final List<Package> packages;

    Offering(List<Package> packages) {
        this.packages = packages;
    }

    public List<Package> getAvailablePackages() {
        return packages;
    }
}
