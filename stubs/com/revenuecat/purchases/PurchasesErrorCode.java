// Stand-in for RevenueCat's PurchasesErrorCode (no real library here).
package com.revenuecat.purchases;

public enum PurchasesErrorCode {
    PurchaseNotAllowedError, NetworkError
}
