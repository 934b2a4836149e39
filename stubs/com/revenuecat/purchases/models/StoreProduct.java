// Stand-in for RevenueCat's StoreProduct (no real library here).
package com.revenuecat.purchases.models;

public class StoreProduct {
    final String id;
    final Price price;

    public StoreProduct(String id, Price price) {
        this.id = id;
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public Price getPrice() {
        return price;
    }
}
