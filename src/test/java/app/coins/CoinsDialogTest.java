/*
 * Drives the get-more-coins dialog the way a user reaches it, and checks what it shows for regular
 * and ad-free users and when offerings fail to load. openDialog sets the preferences, walks from
 * the main menu to the pack list, clicks the button and returns the newest dialog. text reads a
 * label only when it is visible.
 */
package app.coins;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.revenuecat.purchases.Purchases;

import net.prirenia.guessrussiancoversong.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CoinsDialogTest {
    GameModesActivity packs;

    /**
     * Offerings failure is a global switch, so it is turned off after every test to keep it out of
     * the next one.
     */
    @After
    public void reset() {
        Purchases.failOfferingsForTest(false);
    }

    // Main menu -> new levels (the pack list) -> "get more coins".
    Dialog openDialog(boolean adFree) {
        RuntimeEnvironment.getApplication().getSharedPreferences("guessrussiancoversongsharedpreferences", 0).edit()
                .putInt("guessrussiancoversonguserdateoflastgamestart", Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) // no daily bonus
                .putBoolean(CoinsManager.ADS_OFF_KEY, adFree).commit();
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.newLevelsImageButton).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        packs = Robolectric.buildActivity(GameModesActivity.class, intent).setup().get();
        // Idling runs the work posted while the pack list loaded, before its button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        packs.findViewById(R.id.getMoreCoinsImageButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // Null stands for a view that is not visible, whether invisible or gone.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    @Test
    public void offersThreeCoinPackagesWithTheAdFreeNote() {
        Dialog dialog = openDialog(false);
        // Regular users see 400, 1500 and 3000 coins at 149, 449 and 799 rubles, plus a note
        // starting with "+ ".
        assertEquals(packs.getString(R.string.buy_coins, 400, "149 ₽"), text(dialog, R.id.buyCoinsButton1));
        assertEquals(packs.getString(R.string.buy_coins, 1500, "449 ₽"), text(dialog, R.id.buyCoinsButton2));
        assertEquals(packs.getString(R.string.buy_coins, 3000, "799 ₽"), text(dialog, R.id.buyCoinsButton3));
        assertTrue(text(dialog, R.id.offAdsCaptureTextView).startsWith("+ "));
        assertNull(text(dialog, R.id.connectToInternetRequestTextView));
        assertEquals(View.GONE, dialog.findViewById(R.id.processLoadingGetCoinsDialogProgressBar).getVisibility());

        // Buying does not complete here: the dialog closes, an error toast shows and ads stay on.
        dialog.findViewById(R.id.buyCoinsButton3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(packs.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertFalse(packs.getSharedPreferences("guessrussiancoversongsharedpreferences", 0).getBoolean(CoinsManager.ADS_OFF_KEY, false));
    }

    @Test
    public void adFreeUsersGetTheirOfferingWithoutTheNote() {
        Dialog dialog = openDialog(true);
        // Ad-free users get a cheaper offering, 400 coins at 99 rubles, and no note.
        assertEquals(packs.getString(R.string.buy_coins, 400, "99 ₽"), text(dialog, R.id.buyCoinsButton1));
        assertNull(text(dialog, R.id.offAdsCaptureTextView));

        dialog.findViewById(R.id.goToShopButton).performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(packs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedOfferingsShowTheConnectionText() {
        Purchases.failOfferingsForTest(true);
        Dialog dialog = openDialog(false);
        // When offerings fail, only the connection text shows, with no price buttons or note.
        assertNotNull(text(dialog, R.id.connectToInternetRequestTextView));
        assertNull(text(dialog, R.id.buyCoinsButton1));
        assertNull(text(dialog, R.id.offAdsCaptureTextView));
    }
}
