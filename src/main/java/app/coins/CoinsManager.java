/*
 * Wallet state lives only in shared preferences. coinsBalance is a cached copy that refresh()
 * reloads after every change, and balanceView, when set, mirrors it. Purchases go through
 * RevenueCat's Purchases, and a completed one reaches onPurchased. For a level pack it unlocks the
 * product id; for coins it looks the package up in coinPackages, takes the amount from
 * COIN_AMOUNTS and switches on ads-off. The second constructor also wires a RewardAdManager to
 * this wallet.
 */
package app.coins;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.Arrays;
import java.util.List;

import app.ads.RewardedAdUnit;
import net.prirenia.guessrussiancoversong.GameModesActivity;
import net.prirenia.guessrussiancoversong.R;

/**
 * The coin wallet: balance, the ads-off (premium) flag and unlocked packs, all kept in the app's
 * shared preferences, plus store purchases and the dialogs that offer more coins.
 */
public class CoinsManager {
    public static final String BALANCE_KEY = "guessrussiancoversongusercoinsbalance";
    public static final String ADS_OFF_KEY = "guessrussiancoversonguseradsoff";
    /**
     * This is a prefix: the product id is appended, giving one boolean entry per product.
     */
    public static final String UNLOCKED_KEY = "guessrussiancoversongunlockedproduct";
    /**
     * This is the value read when no balance is stored yet, so a fresh install shows 100.
     */
    public static final int START_COINS = 100;
    // Coins of the 1st, 2nd and 3rd package of a coins offering.
    public static final int[] COIN_AMOUNTS = {400, 1500, 3000};

    public Activity activity;
    public SharedPreferences preferences;
    public int coinsBalance;
    public TextView balanceView;
    public InformationDialogHelper informationDialogHelper = new InformationDialogHelper();
    public RewardAdManager rewardAdManager;
    // The coin packages last shown to the user, in offering order; a purchase finds its amount here.
    public List<Package> coinPackages;

    public CoinsManager(Activity activity) {
        this.activity = activity;
        preferences = activity.getSharedPreferences("guessrussiancoversongsharedpreferences", Context.MODE_PRIVATE);
        // balanceView is still null here, so this call only loads coinsBalance.
        refresh();
    }

    public CoinsManager(Activity activity, TextView balanceView, RewardedAdUnit rewarded, FirebaseAnalytics analytics) {
        this(activity);
        this.balanceView = balanceView;
        // This second refresh is needed because balanceView was null during this(activity); now
        // the balance is shown.
        refresh();
        // The reward manager is created only after the balance has been loaded.
        rewardAdManager = new RewardAdManager(activity, this, rewarded, analytics);
    }

    // Re-reads the balance (another screen may have changed it) and shows it.
    public void refresh() {
        coinsBalance = preferences.getInt(BALANCE_KEY, START_COINS);
        if (balanceView != null) balanceView.setText(String.valueOf(coinsBalance));
    }

    // delta may be negative (spending).
    public void addCoins(int delta) {
        // This starts from the stored value, not the cached coinsBalance. For example, 100 stored
        // with delta -30 gives 70. The sum is not clamped, so callers decide whether a spend is
        // allowed. After apply(), the preferences already return the new value, so refresh() sees
        // it.
        preferences.edit().putInt(BALANCE_KEY, preferences.getInt(BALANCE_KEY, START_COINS) + delta).apply();
        refresh();
    }

    // Premium: levels and packs are open and no ads are shown. Any coin purchase turns it on.
    public boolean isAdFree() {
        return preferences.getBoolean(ADS_OFF_KEY, false);
    }

    public boolean isUnlocked(String productId) {
        // A missing key reads as false, so every product starts locked.
        return preferences.getBoolean(UNLOCKED_KEY + productId, false);
    }

    public void unlock(String productId) {
        preferences.edit().putBoolean(UNLOCKED_KEY + productId, true).apply();
    }

    // Opens the coins dialog (the "get more coins" button).
    public void showCoinsDialog(FirebaseAnalytics analytics) {
        new CoinsDialog(activity, analytics, this);
    }

    public void showNotEnoughCoinsPrompt(View anchor, final FirebaseAnalytics analytics) {
        // The current cached balance and the calling activity's class are logged before the prompt
        // appears.
        QuizUtils.logEvent(analytics, "not_enough_coins", new KeyValue<>("from_activity", activity.getClass().toString()), new KeyValue<>("coins_balance", coinsBalance));
        Snackbar.make(anchor, R.string.not_enough_coins, Snackbar.LENGTH_LONG)
                .setAction(R.string.get_coins, v -> showCoinsDialog(analytics)).show();
    }

    // Buying a pack with coins needs a Play Games account.
    public void showSignInNeeded() {
        informationDialogHelper.showInformationDialog(activity, null, activity.getString(R.string.why_need_to_sign_in_google_play_games_message), null, 0, null, 5, 1);
    }

    // Buys a store package: a level pack (its product id is in product_ids_open_pack) or coins.
    public void purchasePack(final Package pack) {
        // Any exception thrown while starting the purchase shows the same error toast as a failed
        // purchase.
        try {
            Purchases.getSharedInstance().purchasePackage(activity, pack, new PurchaseCallback() {
                @Override
                public void onCompleted(StoreTransaction storeTransaction, CustomerInfo customerInfo) {
                    onPurchased(pack);
                }

                @Override
                public void onError(PurchasesError error, boolean userCancelled) {
                    // A purchase the user cancelled shows nothing.
                    if (!userCancelled) Toast.makeText(activity, R.string.error, Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            Toast.makeText(activity, R.string.error, Toast.LENGTH_LONG).show();
        }
    }

    public void onPurchased(Package pack) {
        String productId = pack.getProduct().getId();
        // Level packs are recognised only by their product id appearing in the
        // product_ids_open_pack resource array.
        if (Arrays.asList(activity.getResources().getStringArray(R.array.product_ids_open_pack)).contains(productId)) {
            unlock(productId);
            Toast.makeText(activity, R.string.now_the_pack_of_questions_is_open_thank_you, Toast.LENGTH_LONG).show();
            // If the pack list is the current fragment, it is asked to loadOfferings again after
            // the unlock.
            if (activity instanceof GameModesActivity && ((GameModesActivity) activity).currentFragment instanceof PackListFragment)
                ((PackListFragment) ((GameModesActivity) activity).currentFragment).loadOfferings();
            // A level pack purchase grants neither coins nor ads-off.
            return;
        }
        // The position in coinPackages picks the amount. For example, the second package gives
        // index 1 and 1500 coins. A null list or a package not in it gives -1, and nothing is
        // granted.
        int index = coinPackages == null ? -1 : coinPackages.indexOf(pack);
        if (index >= 0 && index < COIN_AMOUNTS.length) {
            // Ads-off is stored before the coins are added and the dialog is shown.
            preferences.edit().putBoolean(ADS_OFF_KEY, true).apply();
            addCoins(COIN_AMOUNTS[index]);
            informationDialogHelper.showInformationDialog(activity, activity.getString(R.string.thanks), activity.getString(R.string.you_got_additional_coins, COIN_AMOUNTS[index]), activity.getResources().getDrawable(R.drawable.ic_coins), 0, null, 4, 2);
        }
    }
}
