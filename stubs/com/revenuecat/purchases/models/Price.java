// Stand-in for RevenueCat's Price (no real library here).
package com.revenuecat.purchases.models;

public class Price {
    final String formatted;

    public Price(String formatted) {
        this.formatted = formatted;
    }

    public String getFormatted() {
        return formatted;
    }
}
