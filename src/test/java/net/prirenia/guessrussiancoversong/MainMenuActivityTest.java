/*
 * Exercises the main menu under Robolectric through its shared preferences, its copied database
 * and the static ad and purchase state. setUp clears the static ad-initialization fields so each
 * test sees a first startup, and tearDown puts QuizUtils.tableName back because one test changes
 * it. The tests cover startup work, the progress display, how the stored language affects saved
 * games, and the daily bonus with its double offer. They also check where each menu button leads:
 * helpers open the menu, fast-forward to the delayed bonus, or click a button and return the next
 * started intent.
 */
package net.prirenia.guessrussiancoversong;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.internal.client.zzej;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Calendar;

import app.ads.AdMobRewarded;
import app.ads.AdsInitializer;
import app.ads.YandexRewarded;
import app.coins.PackListFragment;
import app.coins.QuizUtils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {
    static final String LANGUAGE = "guessrussiancoversongusercurrentgamelanguage";
    /**
     * Holds the day of year on which the last daily bonus was given.
     */
    static final String BONUS_DAY = "guessrussiancoversonguserdateoflastgamestart";
    SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("guessrussiancoversongsharedpreferences", Context.MODE_PRIVATE);
        // Static fields keep their values from one test to the next, so without this reset a later
        // test would find the ads already initialized.
        AdsInitializer.initialized.set(false);
        AdsInitializer.consentInformation = null;
        zzej.instance = null;
    }

    @After
    public void tearDown() {
        QuizUtils.tableName = "Singer";
    }

    MainMenuActivity open() {
        return Robolectric.buildActivity(MainMenuActivity.class).setup().get();
    }

    String text(MainMenuActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    void bonusTakenToday() {
        // Storing today's day of year marks the bonus as already taken. The menu then shows no
        // bonus dialog and the balance stays at its stored value.
        prefs.edit().putInt(BONUS_DAY, Calendar.getInstance().get(Calendar.DAY_OF_YEAR)).apply();
    }

    void waitForBonus() {
        // Moves the main-looper clock forward 600 ms, far enough for the bonus that the menu shows
        // after a delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    Intent click(MainMenuActivity a, int id) {
        a.findViewById(id).performClick();
        // Runs the click's posted work first. The method returns null if the click started no
        // activity.
        shadowOf(getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void openConfiguresPurchasesAsksConsentStartsAdsAndCopiesDatabase() {
        Purchases before;
        // getSharedInstance throws IllegalStateException before Purchases is configured, so before
        // becomes null and the later assertNotSame still holds.
        try { before = Purchases.getSharedInstance(); } catch (IllegalStateException e) { before = null; }
        Context app = RuntimeEnvironment.getApplication();
        // The database file is absent at first, which proves that opening the menu creates the
        // copy.
        assertFalse(app.getDatabasePath("songs_rus1.db").exists());
        bonusTakenToday();

        MainMenuActivity a = open();

        assertNotSame(before, Purchases.getSharedInstance());
        assertNotNull(AdsInitializer.consentInformation);
        assertTrue(AdsInitializer.initialized.get());
        assertTrue(zzej.getInstance().initialized);
        assertTrue(app.getDatabasePath("songs_rus1.db").exists());
        // With the bonus already taken, the starting balance of 100 is shown unchanged.
        assertEquals("0/45", text(a, R.id.currentNumberOfGuessedQuestionsInGameTextView));
        assertEquals("100", text(a, R.id.currentCoinsBalanceTextView));
        assertTrue(a.coinManager.rewardAdManager.adProvider instanceof AdMobRewarded);
        // Outside a Russian locale nothing about Yandex is logged.
        assertTrue(ShadowLog.getLogsForTag("GRCS").stream().noneMatch(l -> l.msg.contains("Yandex")));
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    public void russianCountryAlsoStartsYandexAds() {
        MainMenuActivity a = open();

        assertTrue(AdsInitializer.initialized.get());
        assertTrue(ShadowLog.getLogsForTag("GRCS").stream().anyMatch(l -> l.msg.equals("Yandex Mobile Ads initialized.")));
        assertTrue(a.coinManager.rewardAdManager.adProvider instanceof YandexRewarded);
        // The double offer goes through the Yandex rewarded ad.
        waitForBonus();
        // The balance goes from 100, to 150 after the bonus, to 200 after the doubled bonus
        // through Yandex.
        ShadowDialog.getLatestDialog().findViewById(R.id.doubleYourBonusButton).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("200", text(a, R.id.currentCoinsBalanceTextView));
    }

    @Test
    public void resumeShowsProgressOverSingerAndTheBalance() {
        prefs.edit().putInt("guessrussiancoversongusercoinsbalance", 230).apply();
        bonusTakenToday();
        // Only create is run so the SQL updates land before start and resume read the progress.
        ActivityController<MainMenuActivity> c = Robolectric.buildActivity(MainMenuActivity.class).create();
        c.get().database.execSQL("update Singer set s_is_guessed = 1 where s_id <= 7");
        c.get().database.execSQL("update Rock set s_is_guessed = 1");
        MainMenuActivity a = c.start().resume().visible().get();

        // 7 of 45: 700 / 45 = 15 (multiplied before dividing); Rock rows do not count.
        assertEquals(15, ((ProgressBar) a.findViewById(R.id.numberOfGuessedQuestionsInGameProgressBar)).getProgress());
        assertEquals("15%", text(a, R.id.percentageOfGuessedQuestionsInGameTextView));
        assertEquals("7/45", text(a, R.id.currentNumberOfGuessedQuestionsInGameTextView));
        assertEquals("230", text(a, R.id.currentCoinsBalanceTextView));
    }

    // Opens the menu with the given stored language over saved games in Singer and Rock; returns the
    // states left after resume.
    String statesAfterOpening(String language) {
        // Passing null to putString removes the key, which models a user with no stored language.
        prefs.edit().putString(LANGUAGE, language).apply();
        ActivityController<MainMenuActivity> c = Robolectric.buildActivity(MainMenuActivity.class).create();
        c.get().database.execSQL("update Singer set s_current_game_state = 'a' where s_id = 3");
        c.get().database.execSQL("update Rock set s_current_game_state = 'b' where s_id = 4");
        MainMenuActivity a = c.start().resume().get();
        // Joins both saved states with '/'. A table whose state was cleared shows as an empty side
        // of the slash.
        Cursor cur = a.database.rawQuery("select (select s_current_game_state from Singer where s_id = 3)"
                + " || '/' || (select s_current_game_state from Rock where s_id = 4)", null);
        cur.moveToFirst();
        String states = cur.getString(0);
        cur.close();
        // The menu is torn down so the next call starts a fresh one.
        c.pause().stop().destroy();
        // Whatever language was stored before, the menu leaves "ru" behind.
        assertEquals("ru", prefs.getString(LANGUAGE, null));
        return states;
    }

    @Test
    public void anotherStoredLanguageClearsSavedGamesAndRuOrNoneKeepsThem() {
        assertEquals("a/b", statesAfterOpening(null));
        assertEquals("a/b", statesAfterOpening("ru"));
        // With "en" stored, the saved states in both Singer and Rock are cleared.
        assertEquals("/", statesAfterOpening("en"));
    }

    @Test
    public void dailyBonusGivesFiftyCoinsAndTheDialogOncePerDay() {
        ActivityController<MainMenuActivity> c = Robolectric.buildActivity(MainMenuActivity.class).setup();
        MainMenuActivity a = c.get();
        waitForBonus();

        // The balance is 150: the default 100 plus the 50-coin daily bonus.
        assertEquals("150", text(a, R.id.currentCoinsBalanceTextView));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(a.getString(R.string.congratulations), ((TextView) d.findViewById(R.id.informationDialogTitleTextView)).getText().toString());
        assertEquals(a.getString(R.string.you_have_received_the_daily_coin_bonus, 50), ((TextView) d.findViewById(R.id.informationDialogTextTextView)).getText().toString());

        // A second resume on the same day shows no new dialog and pays nothing more.
        c.pause().resume();
        waitForBonus();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(150, prefs.getInt("guessrussiancoversongusercoinsbalance", 0));

        // The next day grants again.
        prefs.edit().putInt(BONUS_DAY, Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1).apply();
        c.pause().resume();
        waitForBonus();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // Because the stored day is now yesterday, the bonus is paid again: 150 + 50 = 200.
        assertEquals("200", text(a, R.id.currentCoinsBalanceTextView));
    }

    @Test
    public void doubleOfferShowsRewardedAdAndAddsFiftyMore() {
        MainMenuActivity a = open();
        waitForBonus();
        Dialog bonus = ShadowDialog.getLatestDialog();

        bonus.findViewById(R.id.doubleYourBonusButton).performClick();
        shadowOf(getMainLooper()).idle();

        // Doubling closes the bonus dialog, adds another 50 coins, and opens a new dialog that
        // reports 100 coins for today.
        assertFalse(bonus.isShowing());
        assertEquals("200", text(a, R.id.currentCoinsBalanceTextView));
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertNotSame(bonus, thanks);
        assertEquals(a.getString(R.string.you_have_doubled_todays_bonus_to_x_coins, 100),
                ((TextView) thanks.findViewById(R.id.informationDialogTextTextView)).getText().toString());

        // A later ad closed (or failing to show) without a reward thanks nobody.
        a.coinManager.rewardAdManager.onAdDismissed();
        shadowOf(getMainLooper()).idle();
        // The latest dialog is still the thanks dialog, so dismissing the ad opened nothing.
        assertSame(thanks, ShadowDialog.getLatestDialog());
    }

    @Test
    public void playOpensGameModesOnTheSavedTab() {
        // A saved game mode of 1 makes Play open the pack list tab.
        prefs.edit().putInt("guessrussiancoversongusersavedstategamemode", 1).apply();
        Intent i = click(open(), R.id.playButton);

        assertEquals(GameModesActivity.class.getName(), i.getComponent().getClassName());
        GameModesActivity modes = Robolectric.buildActivity(GameModesActivity.class, i).setup().get();
        assertTrue(modes.currentFragment instanceof PackListFragment);
    }

    @Test
    public void newLevelsOpensGameModesOnThePackList() {
        // Even with mode 0 saved, New levels passes main_game_mode 1 and so also lands on the pack
        // list.
        prefs.edit().putInt("guessrussiancoversongusersavedstategamemode", 0).apply();
        Intent i = click(open(), R.id.newLevelsImageButton);

        assertEquals(1, i.getIntExtra("main_game_mode", -1));
        GameModesActivity modes = Robolectric.buildActivity(GameModesActivity.class, i).setup().get();
        assertTrue(modes.currentFragment instanceof PackListFragment);
    }

    @Test
    public void otherGameModesOpensChooseGameModeOnSinger() {
        MainMenuActivity a = open();
        // Sets another table to show that the button resets tableName to Singer.
        QuizUtils.tableName = "Rock";
        Intent i = click(a, R.id.otherGameModesButton);

        assertEquals(ChooseGameModeActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("Singer", QuizUtils.tableName);
    }

    @Test
    public void shopOpensShopActivity() {
        assertEquals(ShopActivity.class.getName(), click(open(), R.id.shopButton).getComponent().getClassName());
    }

    @Test
    public void settingsOpensSettingsActivity() {
        assertEquals(SettingsActivity.class.getName(), click(open(), R.id.settingsImageButton).getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStarDialog() {
        click(open(), R.id.rateImageButton);

        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.dialogRatingBar));
    }

    @Test
    public void otherAppsOpensTheAppsList() {
        MainMenuActivity a = open();
        click(a, R.id.otherAppsButton);

        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.otherOurAppsListListView));
        // Opening the apps list also creates the request queue that the list uses.
        assertNotNull(a.adRequestQueue);
    }
}
