/*
 * Robolectric tests of the main menu's rate button. The first press shows a rating dialog that
 * starts at five stars. Submitting four or five stars opens the store listing, while three stars
 * show a thanks toast, and a submitted rating stores the FLAG preference as true. Once FLAG is
 * true, later presses skip the dialog and start the store directly, falling back to the web
 * listing when no app handles the market intent. Each test builds a fresh activity after clearing
 * the recorded analytics events.
 */
package app.coins;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.RatingBar;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.prirenia.guessrussiancoversong.MainMenuActivity;
import net.prirenia.guessrussiancoversong.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RateButtonListenerTest {
    /**
     * Preference key read by the code under test; when true, the rate button bypasses the dialog.
     */
    static final String FLAG = "guessrussiancoversonguseralreadypressedratebuttonwithselectingstars";
    MainMenuActivity menu;
    /**
     * Expected data string of the store intent, built from the package name in openMenu.
     */
    String market;

    @Before
    public void openMenu() {
        // Clearing the recorded events makes index 0 in each test the first event that test
        // triggers.
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.clear();
        // commit() writes synchronously, so the value is stored before setup() creates the
        // activity below.
        RuntimeEnvironment.getApplication().getSharedPreferences("guessrussiancoversongsharedpreferences", 0).edit() // no daily bonus
                .putInt("guessrussiancoversonguserdateoflastgamestart", Calendar.getInstance().get(Calendar.DAY_OF_YEAR)).commit();
        menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        market = "market://details?id=" + menu.getPackageName();
    }

    /**
     * Needs FLAG false, or the press would start the store instead of showing a new dialog. It
     * checks the five-star default, submits the chosen stars and returns the dismissed dialog.
     */
    Dialog rateWith(int stars) {
        menu.findViewById(R.id.rateImageButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RatingBar bar = dialog.findViewById(R.id.dialogRatingBar);
        assertEquals(5, bar.getRating(), 0);
        bar.setRating(stars);
        dialog.findViewById(R.id.rankDialogButton).performClick();
        // Runs work posted to the main looper, so the toast or activity start has happened before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void starsFirstThenStraightToTheStore() {
        menu.findViewById(R.id.rateImageButton).performClick();
        Dialog closed = ShadowDialog.getLatestDialog();
        closed.cancel(); // closed without rating: asked again
        Dialog dialog = rateWith(5);
        // A cancelled dialog leaves FLAG unset, so the second press built a new dialog instance.
        assertNotSame(closed, dialog);
        assertEquals(market, shadowOf(menu).getNextStartedActivity().getDataString());
        assertTrue(menu.coinManager.preferences.getBoolean(FLAG, false));
        assertEquals("rank_dialog_rate_button_pressed", FirebaseAnalytics.getInstance(menu).events.get(0).first);
        assertEquals(5, FirebaseAnalytics.getInstance(menu).events.get(0).second.getInt("number_of_stars"));

        // FLAG is now true, so no new dialog appears: the latest dialog is still the rated one,
        // the store starts directly, and a different event is logged at index 1.
        menu.findViewById(R.id.rateImageButton).performClick();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(market, shadowOf(menu).getNextStartedActivity().getDataString());
        assertEquals("rate_button_pressed", FirebaseAnalytics.getInstance(menu).events.get(1).first);
    }

    @Test
    public void fourStarsOpenTheStoreThreeGiveTheToast() {
        rateWith(3);
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(menu.getString(R.string.thanks_for_rate), ShadowToast.getTextOfLatestToast());

        // The three-star submit also set FLAG, so it is reset before the button can show the
        // dialog again.
        menu.coinManager.preferences.edit().putBoolean(FLAG, false).commit();
        rateWith(4);
        assertEquals(market, shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutAStoreAppTheWebPageOpens() {
        String web = "http://play.google.com/store/apps/details?id=" + menu.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checking on, starting an intent that has no registered handler fails. The
        // market intent therefore fails and only the web intent resolves, to the fake browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // FLAG is set so the press goes straight to the store path without a dialog.
        menu.coinManager.preferences.edit().putBoolean(FLAG, true).commit();

        menu.findViewById(R.id.rateImageButton).performClick();
        assertEquals(web, shadowOf(menu).getNextStartedActivity().getDataString());
    }
}
