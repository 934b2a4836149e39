/*
 * Opens the shop from the main menu and checks the coin packages, the rewarded video, buying and
 * restoring. Setup clears recorded analytics events so the first event can be checked as the
 * shop-opening one. It also stores today as the last game start, so the balance starts at 100
 * coins. Each click is followed by idling the main looper before its outcome is read. Test
 * entitlements are emptied after every test.
 */
package net.prirenia.guessrussiancoversong;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.Purchases;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {
    ShopActivity shop;

    @Before
    public void openShopFromMenu() {
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.clear();
        RuntimeEnvironment.getApplication().getSharedPreferences("guessrussiancoversongsharedpreferences", 0).edit() // no daily bonus
                .putInt("guessrussiancoversonguserdateoflastgamestart", Calendar.getInstance().get(Calendar.DAY_OF_YEAR)).commit();
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.shopButton).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), intent.getComponent().getClassName());
        // The menu logs open_shop before starting the shop, so it is the first recorded event.
        assertEquals("open_shop", FirebaseAnalytics.getInstance(menu).events.get(0).first);
        shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        idle();
    }

    @After
    public void reset() {
        // Called with no names, so the next test starts with no active entitlements.
        Purchases.setEntitlementsForTest();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) shop.findViewById(id)).getText().toString();
    }

    @Test
    public void listsCoinPackagesAndBuyingAnswersUnpaid() {
        assertEquals(3, shop.productsLayout.getChildCount());
        // Buttons follow package order, 400 coins at 149 ₽ first and 3000 at 799 ₽ last, with
        // amount and price formatted into the text.
        assertEquals(shop.getString(R.string.buy_coins, 400, "149 ₽"), ((Button) shop.productsLayout.getChildAt(0)).getText().toString());
        assertEquals(shop.getString(R.string.buy_coins, 3000, "799 ₽"), ((Button) shop.productsLayout.getChildAt(2)).getText().toString());
        assertEquals(View.VISIBLE, shop.offAdsText.getVisibility());
        assertEquals("100", text(R.id.currentNumberOfCoinsTextView));

        shop.productsLayout.getChildAt(1).performClick();
        idle();
        // Buying the middle package ends without payment. An error toast appears, the balance
        // stays 100 and ads stay on.
        assertEquals(shop.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertEquals("100", text(R.id.currentNumberOfCoinsTextView));
        assertFalse(shop.coinsManager.isAdFree());

        shop.findViewById(R.id.closeShopImageButton).performClick();
        assertTrue(shop.isFinishing());
    }

    @Test
    public void videoGivesFiftyCoins() {
        shop.findViewById(R.id.watchAdsVideoButton).performClick();
        idle();
        // The rewarded video adds 50 to the starting 100 and leaves a dialog showing.
        assertEquals("150", text(R.id.currentNumberOfCoinsTextView));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void restoreUnlocksActiveEntitlementsOnly() {
        shop.findViewById(R.id.restorePurchasesButton).performClick();
        idle();
        // With no active entitlements, restore reports nothing to restore.
        assertEquals(shop.getString(R.string.nothing_to_restore), ShadowToast.getTextOfLatestToast());

        // After pack_rock is made active, restore unlocks it. The product list still holds its
        // three buttons.
        Purchases.setEntitlementsForTest("pack_rock");
        shop.findViewById(R.id.restorePurchasesButton).performClick();
        idle();
        assertEquals(shop.getString(R.string.successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(shop.coinsManager.isUnlocked("pack_rock"));
        assertEquals(3, shop.productsLayout.getChildCount());
    }
}
