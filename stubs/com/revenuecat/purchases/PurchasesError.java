// Stand-in for RevenueCat's PurchasesError (no real library here).
package com.revenuecat.purchases;

public class PurchasesError {
    final PurchasesErrorCode code;
    final String message;

    public PurchasesError(PurchasesErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public PurchasesErrorCode getCode() {
        return code;
    }

    /**
     * This stub returns the message passed in; RevenueCat returns the error code's description.
     */
    public String getMessage() {
        return message;
    }
}
