/*
 * Handles the result of a restore-purchases request. On success it passes each key of the active
 * entitlements map to manager.unlock, refreshes the shop when the manager's activity is exactly
 * ShopActivity, and shows a success or nothing-to-restore toast; errors show a generic error
 * toast.
 */
package app.coins;

import android.widget.Toast;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import java.util.Map;

import net.prirenia.guessrussiancoversong.R;
import net.prirenia.guessrussiancoversong.ShopActivity;

public class RestorePurchasesCallback implements ReceiveCustomerInfoCallback {
    public final CoinsManager manager;

    public RestorePurchasesCallback(CoinsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(PurchasesError error) {
        Toast.makeText(manager.activity, R.string.error, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onReceived(CustomerInfo customerInfo) {
        int captionId;
        EntitlementInfos entitlements = customerInfo.getEntitlements();

        if (entitlements != null) {
            Map<String, EntitlementInfo> entitlementMap = entitlements.getActive();

            // A null or empty map is treated like missing entitlements.
            if (entitlementMap != null && entitlementMap.size() > 0) {
                for (String productId : entitlementMap.keySet()) {
                    manager.unlock(productId);
                }

                // Compares exact classes, so a subclass of ShopActivity is not refreshed.
                if (manager.activity.getClass() == ShopActivity.class) {
                    ((ShopActivity) manager.activity).refreshProducts();
                }

                captionId = R.string.successfully;
            } else {
                captionId = R.string.nothing_to_restore;
            }
        } else {
            captionId = R.string.nothing_to_restore;
        }

        Toast.makeText(manager.activity, captionId, Toast.LENGTH_LONG)
                .show();
    }
}
