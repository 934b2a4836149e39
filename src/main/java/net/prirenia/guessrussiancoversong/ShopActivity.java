/*
 * Sets up the shop screen once in onCreate and rebuilds the purchasable offers on every resume.
 * onCreate picks a rewarded-ad unit by locale and hands it, the balance view and analytics to a
 * CoinsManager, which the video button and the buy buttons then call. refreshProducts asks the
 * purchases SDK for offerings asynchronously and fills productsLayout in the callback, pairing
 * each package with an amount from CoinsManager.COIN_AMOUNTS; any failure shows the connection
 * notice instead.
 */
package net.prirenia.guessrussiancoversong;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import java.util.List;

import app.ads.AdMobRewarded;
import app.ads.AdsInitializer;
import app.ads.RewardedAdUnit;
import app.ads.YandexRewarded;
import app.coins.CoinsManager;
import app.coins.CloseShopClickListener;
import app.coins.QuizUtils;
import app.coins.RestorePurchasesClickListener;

/**
 * The shop: coin packages from the store offering (buying any also turns ads off), a rewarded
 * video for coins, restore purchases and close.
 */
public class ShopActivity extends AppCompatActivity {
    public CoinsManager coinsManager;
    public FirebaseAnalytics analytics;
    public LinearLayout productsLayout;
    public ProgressBar progressBar;
    public TextView connectionText;
    public TextView offAdsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar may be absent; the exception from calling hide on null is ignored.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
        }
        setContentView(R.layout.activity_shop);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        analytics = FirebaseAnalytics.getInstance(this);
        RewardedAdUnit rewardedAd;
        // Russian locales use the Yandex rewarded unit, others the AdMob one.
        if (AdsInitializer.isRussianLocale(this))
            rewardedAd = new YandexRewarded(this, getString(R.string.yandex_rewarded_video));
        else
            rewardedAd = new AdMobRewarded(this, getString(R.string.mobile_ads_rewarded_video_for_getting_coins));
        coinsManager = new CoinsManager(this, findViewById(R.id.currentNumberOfCoinsTextView), rewardedAd, analytics);

        findViewById(R.id.closeShopImageButton).setOnClickListener(new CloseShopClickListener(this));
        findViewById(R.id.restorePurchasesButton).setOnClickListener(new RestorePurchasesClickListener(this));
        Button watchVideoButton = findViewById(R.id.watchAdsVideoButton);
        // The 50 in the label matches the 50 passed to showRewardedAd, so both must change
        // together.
        watchVideoButton.setText(getString(R.string.watch_video_for_coins, 50));
        watchVideoButton.setOnClickListener(v -> {
            QuizUtils.playSound(1, getApplicationContext());
            coinsManager.rewardAdManager.showRewardedAd(50, 0, 1, "watch_video_ads_in_shop");
        });

        productsLayout = findViewById(R.id.shopProductsLinearLayout);
        progressBar = findViewById(R.id.processLoadingShopProgressBar);
        connectionText = findViewById(R.id.connectToInternetRequestTextView);
        offAdsText = findViewById(R.id.offAdsCaptureTextView);
    }

    @Override
    public void onResume() {
        // Rebuilding on each resume keeps the balance and offers current whenever the shop returns
        // to the foreground.
        super.onResume();
        refreshProducts();
    }

    /**
     * Shows the balance and rebuilds the buy buttons from the coins offering; users without ads
     * get the "coins_when_ads_off" one.
     */
    public void refreshProducts() {
        coinsManager.refresh();
        // Old buttons are removed first, so repeated resumes do not stack duplicates.
        productsLayout.removeAllViews();
        connectionText.setVisibility(View.GONE);
        offAdsText.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // Final so the callback can read it; it is decided once per refresh, before the
        // asynchronous reply arrives.
        final String offeringId = coinsManager.isAdFree() ? "coins_when_ads_off" : "coins";
        try {
            Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
                @Override
                public void onReceived(Offerings offerings) {
                    progressBar.setVisibility(View.GONE);
                    // A missing offering is treated like a failed request and shows the connection
                    // notice.
                    if (offerings.get(offeringId) == null) {
                        connectionText.setVisibility(View.VISIBLE);
                        return;
                    }
                    // The packages are also stored on coinsManager, not only listed here.
                    List<Package> packages = coinsManager.coinPackages = offerings.get(offeringId).getAvailablePackages();
                    // Buttons are limited by both lists; e.g. 5 packages and 4 amounts give 4
                    // buttons. The i-th amount is labelled with the i-th package's price, so the
                    // two orders must match.
                    for (int i = 0; i < packages.size() && i < CoinsManager.COIN_AMOUNTS.length; i++) {
                        final Package pack = packages.get(i);
                        Button buyButton = new Button(ShopActivity.this);
                        buyButton.setText(getString(R.string.buy_coins, CoinsManager.COIN_AMOUNTS[i], pack.getProduct().getPrice().getFormatted()));
                        buyButton.setOnClickListener(v -> {
                            QuizUtils.playSound(1, getApplicationContext());
                            coinsManager.purchasePack(pack);
                        });
                        productsLayout.addView(buyButton);
                    }
                    // The ads-off notice appears only for users who still see ads.
                    offAdsText.setVisibility(coinsManager.isAdFree() ? View.GONE : View.VISIBLE);
                }

                @Override
                public void onError(PurchasesError error) {
                    progressBar.setVisibility(View.GONE);
                    connectionText.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            // An exception while starting the request gets the same notice as an error reply.
            progressBar.setVisibility(View.GONE);
            connectionText.setVisibility(View.VISIBLE);
        }
    }
}
