/*
 * Shop button handler that plays sound 1 and asks the RevenueCat Purchases shared instance to
 * restore purchases. The result goes to a RestorePurchasesCallback built on the shop's
 * CoinsManager. Purchases must already be configured before getSharedInstance is called.
 */
package app.coins;

import android.view.View;

import com.revenuecat.purchases.Purchases;

import net.prirenia.guessrussiancoversong.ShopActivity;

public class RestorePurchasesClickListener implements View.OnClickListener {
    public final ShopActivity shopActivity;

    public RestorePurchasesClickListener(ShopActivity shopActivity) {
        this.shopActivity = shopActivity;
    }

    @Override
    public void onClick(View view) {
        QuizUtils.playSound(1, shopActivity);
        CoinsManager coinsManager = shopActivity.coinsManager;
        Purchases.getSharedInstance().restorePurchases(new RestorePurchasesCallback(coinsManager));
    }
}
