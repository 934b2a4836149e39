// Stand-in for RevenueCat's PurchasesConfiguration (no real library here).
package com.revenuecat.purchases;

import android.content.Context;

public class PurchasesConfiguration {
    public final Context context;

    PurchasesConfiguration(Context context) {
        this.context = context;
    }

    public static class Builder {
        final Context context;

        /** The API key is not checked: there is no server. */
        public Builder(Context context, String apiKey) {
            this.context = context;
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration(context);
        }
    }
}
