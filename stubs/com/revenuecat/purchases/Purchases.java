// Stand-in for RevenueCat's Purchases (no real library here): answers unpaid.
package com.revenuecat.purchases;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class Purchases {
    static Purchases sharedInstance;
    /** active entitlement ids: none unless a test sets some */
    static final Set<String> entitlements = new LinkedHashSet<>();
    /** offerings fail (no connection to the store) while a test says so */
    static volatile boolean offeringsFail;

    final Context context;
    final Handler main = new Handler(Looper.getMainLooper());

    Purchases(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Nothing here logs by level. */
    public static void setLogLevel(LogLevel level) {
    }

    public static Purchases configure(PurchasesConfiguration configuration) {
        sharedInstance = new Purchases(configuration.context);
        return sharedInstance;
    }

    public static Purchases getSharedInstance() {
        if (sharedInstance == null)
            throw new IllegalStateException("There is no singleton instance. Configure Purchases first.");
        return sharedInstance;
    }

    /** The catalogue's offerings, on the main thread. */
    public void getOfferings(ReceiveOfferingsCallback callback) {
        Offerings offerings = Catalogue.offerings(context);
        boolean fail = offeringsFail;
        main.post(() -> {
            if (fail) callback.onError(new PurchasesError(PurchasesErrorCode.NetworkError, "No connection to the store."));
            else callback.onReceived(offerings);
        });
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        CustomerInfo info = customerInfo();
        // onError is never called here; RevenueCat reports a failed fetch through it.
        main.post(() -> callback.onReceived(info));
    }

    /** Nothing was bought, so restoring gives the same customer info. */
    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        getCustomerInfo(callback);
    }

    /** No store here: every purchase ends in the error callback, unpaid. */
    public void purchasePackage(Activity activity, Package packageToPurchase, PurchaseCallback callback) {
        // userCancelled is always false here; RevenueCat passes true when the user cancels the
        // purchase.
        main.post(() -> callback.onError(new PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError,
                "No store on this device; nothing can be bought."), false));
    }

    static synchronized CustomerInfo customerInfo() {
        LinkedHashMap<String, EntitlementInfo> active = new LinkedHashMap<>();
        for (String id : entitlements) active.put(id, new EntitlementInfo(id));
        return new CustomerInfo(new EntitlementInfos(active));
    }

    /** For tests only (no app code calls it): makes these entitlement ids active; none clears them. */
    public static synchronized void setEntitlementsForTest(String... ids) {
        entitlements.clear();
        entitlements.addAll(Arrays.asList(ids));
    }

    /** For tests only (no app code calls it): offerings fail (true) or come (false). */
    public static void failOfferingsForTest(boolean fail) {
        offeringsFail = fail;
    }
}
