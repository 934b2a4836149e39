/*
 * Walks the pack list as a user does, from the main menu through buying, unlocking, playing and
 * sorting. It checks prices, balances and progress saved in shared preferences and the database.
 * The static helpers open each next activity from the intent the previous one started, keeping its
 * controller in last so a test can pause and resume it, and read cards by building a fresh adapter
 * view per title. reset undoes the static and global state that tests change: the current table,
 * sign-in, Play Games events and store entitlements.
 */
package app.coins;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.event.Events;
import com.revenuecat.purchases.Purchases;

import net.prirenia.guessrussiancoversong.GameModesActivity;
import net.prirenia.guessrussiancoversong.GuessImageByLetterActivity;
import net.prirenia.guessrussiancoversong.LevelListActivity;
import net.prirenia.guessrussiancoversong.MainMenuActivity;
import net.prirenia.guessrussiancoversong.QuestionListActivity;
import net.prirenia.guessrussiancoversong.R;
import net.prirenia.guessrussiancoversong.SettingsActivity;
import net.prirenia.guessrussiancoversong.ShopActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Packs of levels: the pack list reached from the main menu, opening, unlocking, progress. */
@RunWith(RobolectricTestRunner.class)
public class PackListTest {
    static final String ROCK = "Русский рок", POP = "Поп-хиты", RAP = "Рэп";
    MainMenuActivity menu;
    /**
     * Static so the static open helper can set it; each open replaces it with the newest
     * activity's controller.
     */
    static org.robolectric.android.controller.ActivityController<?> last;

    @After
    public void reset() {
        // Opening a pack switches the current table, so it goes back to the main table for the
        // next test.
        QuizUtils.tableName = "Singer";
        GoogleSignIn.signInForTest(null);
        for (String e : new String[]{"event_open_pack_rock", "event_open_pack_pop", "event_open_pack_rap"}) Events.recordForTest(e, 0);
        Purchases.setEntitlementsForTest();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("guessrussiancoversongsharedpreferences", 0);
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    // Main menu, then "new levels"; the balance is set once the daily bonus (600 ms) is paid.
    GameModesActivity packs(int coins) {
        menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        prefs().edit().putInt("guessrussiancoversongusercoinsbalance", coins).commit();
        return open(menu, R.id.newLevelsImageButton, GameModesActivity.class);
    }

    /**
     * Fails unless the last intent started by from targets the expected class, then builds that
     * activity fully and idles so its posted loads run.
     */
    static <T extends Activity> T open(Activity from, int button, Class<T> type) {
        from.findViewById(button).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        last = Robolectric.buildActivity(type, intent).setup();
        idle();
        return type.cast(last.get());
    }

    static PackListFragment fragment(GameModesActivity a) {
        // Casts without checking: the current fragment must be the pack list.
        return (PackListFragment) a.currentFragment;
    }

    static List<String> titles(GameModesActivity a) {
        // Adapter order is display order, so sort tests compare this list directly.
        ListView list = fragment(a).packListView;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) titles.add(((ProductPack) list.getAdapter().getItem(i)).title);
        return titles;
    }

    static View card(GameModesActivity a, String title) {
        ListView list = fragment(a).packListView;
        // Builds a fresh card from the adapter instead of reading the on-screen row, so it
        // reflects the adapter's current data.
        return list.getAdapter().getView(titles(a).indexOf(title), null, list);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static boolean open(View card) {
        // A card counts as open only when its progress is visible and its padlock is gone; either
        // alone is not enough.
        return card.findViewById(R.id.progressInPackLinearLayout).getVisibility() == View.VISIBLE
                && card.findViewById(R.id.padlockPackImageView).getVisibility() == View.GONE;
    }

    static String str(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    @Test
    public void packList_showsEveryPackWithProgressPriceLockAndBalance() {
        GameModesActivity a = packs(120);
        assertEquals(3, titles(a).size());
        View rock = card(a, ROCK);
        // Rock starts locked with 0 of 15 guessed, priced at 300 coins and, for money, at a price
        // containing 99.
        assertFalse(open(rock));
        assertEquals("0/15", text(rock, R.id.numberOfGuessedQuestionsInPackTextView));
        assertEquals(str(R.string.open_for_coins, "300"), text(rock, R.id.openPackForCoinsButton));
        assertTrue(text(rock, R.id.openPackForMoneyButton).contains("99"));
        TextView balance = a.findViewById(R.id.currentNumberOfCoinsTextView);
        assertEquals("120", balance.getText().toString());
        // Refresh: the list is rebuilt on resume and the balance re-read.
        prefs().edit().putInt("guessrussiancoversongusercoinsbalance", 40).commit();
        // Pause and resume rebuild the list and re-read the balance, so both the new balance and
        // the unlock made through the coins manager show.
        fragment(a).coinsManager.unlock("pack_pop");
        last.pause().resume();
        idle();
        assertEquals("40", balance.getText().toString());
        assertTrue(open(card(a, POP)));
        // The other way in: play, then the packs tab.
        GameModesActivity modes = open(menu, R.id.playButton, GameModesActivity.class);
        // Reaching the list through play and the packs tab shows the same three packs.
        modes.findViewById(R.id.nav_pack_list).performClick();
        idle();
        assertEquals(3, titles(modes).size());
    }

    @Test
    public void getMoreCoins_opensTheCoinsDialog() {
        GameModesActivity a = packs(100);
        // The coins dialog is recognised by its go-to-shop button.
        a.findViewById(R.id.getMoreCoinsImageButton).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.goToShopButton));
    }

    @Test
    public void closedCaption_staysDismissed() {
        GameModesActivity a = packs(100);
        View caption = a.findViewById(R.id.needInternetConnectionConstraintLayout);
        assertEquals(View.VISIBLE, caption.getVisibility());
        // The hidden caption stays gone in a newly opened pack list, so dismissal is kept beyond
        // this activity.
        a.findViewById(R.id.hideConstraintLayoutAboutNeedInternetConnectionImageButton).performClick();
        assertEquals(View.GONE, caption.getVisibility());
        GameModesActivity again = open(menu, R.id.newLevelsImageButton, GameModesActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.needInternetConnectionConstraintLayout).getVisibility());
    }

    @Test
    public void openPack_levelsQuestionsAndGuessingOnThePackTable() {
        // Unlocking through the preference lets the test open Rock without buying it.
        prefs().edit().putBoolean("guessrussiancoversongunlockedproductpack_rock", true).commit();
        GameModesActivity a = packs(100);
        View rock = card(a, ROCK);
        assertTrue(open(rock));
        rock.findViewById(R.id.packCardLinearLayout).performClick();
        // Clicking an open card switches the current table to the pack's, which the level and
        // question screens then read.
        assertEquals("Rock", QuizUtils.tableName);
        Intent intent = shadowOf(a).getNextStartedActivity();
        LevelListActivity levels = Robolectric.buildActivity(LevelListActivity.class, intent).setup().get();
        assertEquals("0/15", ((TextView) levels.findViewById(R.id.currentNumberOfGuessedQuestionsTextView)).getText().toString());
        assertEquals(1, levels.levelListView.getAdapter().getCount());
        LevelItem level = (LevelItem) levels.levelListView.getAdapter().getItem(0);
        assertEquals(15, level.questionCount);
        assertEquals(0, level.questionsToUnlock);
        levels.levelListView.getAdapter().getView(0, null, levels.levelListView).findViewById(R.id.levelCardLinearLayout).performClick();
        intent = shadowOf(levels).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("level_number", 0));
        QuestionListActivity questions = Robolectric.buildActivity(QuestionListActivity.class, intent).setup().get();
        assertEquals(5, questions.questionList.getAdapter().getCount());
        // Questions sit three to a row, so 15 questions fill 5 rows; the third slot of row 4,
        // counting from 0, is question 4 × 3 + 3 = 15.
        questions.questionList.getAdapter().getView(4, null, questions.questionList).findViewById(R.id.question3InListRowDetailsImageView).performClick();
        intent = shadowOf(questions).getNextStartedActivity();
        assertEquals("15", intent.getStringExtra("question_number"));
        GuessImageByLetterActivity game = Robolectric.buildActivity(GuessImageByLetterActivity.class, intent).setup().get();
        assertEquals(15, game.questionsInLevel);
        Cursor c = game.database.rawQuery("select s_name_ru from Rock where s_number_in_quiz = 15", null);
        c.moveToFirst();
        // The answer has as many letters as the trimmed song name in the Rock table.
        assertEquals(c.getString(0).trim().toUpperCase().length(), game.answer.length());
        c.close();
    }

    @Test
    public void buyWithCoins_takesThePriceAndOpensThePack() {
        GoogleSignIn.signInForTest("player@example.com");
        GameModesActivity a = packs(300);
        // A balance of exactly 300 covers Rock, leaving 0 in preferences and on screen, while Pop
        // stays locked.
        card(a, ROCK).findViewById(R.id.openPackForCoinsButton).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.hintConfirmationButton).performClick();
        idle();
        assertEquals(str(R.string.now_the_pack_of_questions_is_open_thank_you), ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isShowing());
        assertEquals(0, prefs().getInt("guessrussiancoversongusercoinsbalance", -1));
        assertEquals("0", ((TextView) a.findViewById(R.id.currentNumberOfCoinsTextView)).getText().toString());
        assertTrue(open(card(a, ROCK)));
        assertFalse(open(card(a, POP)));
        // The purchase was also recorded as the pack's Play Games event.
        prefs().edit().remove("guessrussiancoversongunlockedproductpack_rock").commit();
        // With the local unlock removed, the pack opens again only from the recorded event.
        fragment(a).unlockPacksFromPlayGames();
        idle();
        assertTrue(open(card(a, ROCK)));
    }

    /**
     * Presses confirm only if the latest dialog is showing, so a refused purchase that opens no
     * confirmation is not pushed through an old dialog.
     */
    void buy(GameModesActivity a, String title) {
        card(a, title).findViewById(R.id.openPackForCoinsButton).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        if (confirm.isShowing()) confirm.findViewById(R.id.hintConfirmationButton).performClick();
        idle();
    }

    // Rule: each pack costs its own price, taken from the balance; a balance below it is refused.
    @Test
    public void coinPurchaseArithmetic() {
        GoogleSignIn.signInForTest("player@example.com");
        GameModesActivity a = packs(1000);
        // 1000 − 500 for Rap leaves 500, then − 400 for Pop leaves 100; Rock at 300 is then more
        // than the balance, so the not-enough-coins text shows and 100 stays.
        buy(a, RAP);
        assertEquals(500, prefs().getInt("guessrussiancoversongusercoinsbalance", -1));
        buy(a, POP);
        assertEquals(100, prefs().getInt("guessrussiancoversongusercoinsbalance", -1));
        assertTrue(open(card(a, RAP)) && open(card(a, POP)));
        buy(a, ROCK);
        assertNotNull(find(a.getWindow().getDecorView(), str(R.string.not_enough_coins)));
        assertEquals(100, prefs().getInt("guessrussiancoversongusercoinsbalance", -1));
        assertFalse(open(card(a, ROCK)));
        // Signed out, buying with coins explains why signing in is needed.
        GoogleSignIn.signInForTest(null);
        card(a, ROCK).findViewById(R.id.openPackForCoinsButton).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // The sign-in explanation appears in a dialog and the pack stays locked.
        assertNotNull(find(d.getWindow().getDecorView(), str(R.string.why_need_to_sign_in_google_play_games_message)));
        assertFalse(open(card(a, ROCK)));
    }

    static View find(View v, String text) {
        // Depth-first search returning the first TextView whose text matches exactly, or null when
        // none does.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    @Test
    public void buyInStore_unpaidStaysLocked_grantedOpens() {
        GameModesActivity a = packs(100);
        // Paying money does not go through here: an error toast shows and Rap stays locked after
        // the list is rebuilt.
        card(a, RAP).findViewById(R.id.openPackForMoneyButton).performClick();
        idle();
        assertEquals(str(R.string.error), ShadowToast.getTextOfLatestToast());
        last.pause().resume();
        idle();
        assertFalse(open(card(a, RAP)));
        ProductPack rap = (ProductPack) fragment(a).packListView.getAdapter().getItem(titles(a).indexOf(RAP));
        // Reporting the purchase to the coins manager directly opens Rap.
        fragment(a).coinsManager.onPurchased(rap.pack);
        idle();
        assertTrue(open(card(a, RAP)));
    }

    @Test
    public void signIn_requestCode8558_thenEarnedPacksUnlock() {
        // One Pop open event is on the Play Games record before sign-in, so signing in should
        // unlock Pop alone.
        Events.recordForTest("event_open_pack_pop", 1);
        GameModesActivity a = packs(100);
        assertFalse(open(card(a, POP)));
        View fab = fragment(a).signInButton;
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(8558, request.requestCode);
        // The first result arrives while still signed out, which reports a failed login; the same
        // result after signing in succeeds.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        assertEquals(str(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        GoogleSignIn.signInForTest("player@example.com");
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals(str(R.string.successful_sign_in), ShadowToast.getTextOfLatestToast());
        assertTrue(open(card(a, POP)));
        assertFalse(open(card(a, ROCK)));
        // After sign-in the button is hidden and not about to be shown.
        assertFalse(fragment(a).signInButton.isOrWillBeShown());
    }

    @Test
    public void restorePurchases_unlocksWhatTheStoreSold() {
        packs(100);
        ShopActivity shop = open(menu, R.id.shopButton, ShopActivity.class);
        shop.findViewById(R.id.restorePurchasesButton).performClick();
        idle();
        // With no store entitlements, restoring finds nothing; granting pack_rap makes it succeed
        // and opens only Rap.
        assertEquals(str(R.string.nothing_to_restore), ShadowToast.getTextOfLatestToast());
        Purchases.setEntitlementsForTest("pack_rap");
        shop.findViewById(R.id.restorePurchasesButton).performClick();
        idle();
        assertEquals(str(R.string.successfully), ShadowToast.getTextOfLatestToast());
        GameModesActivity again = open(menu, R.id.newLevelsImageButton, GameModesActivity.class);
        assertTrue(open(card(again, RAP)));
        assertFalse(open(card(again, ROCK)));
    }

    @Test
    public void databaseUpdate_carriesPackProgressOver() throws Exception {
        // The older database is a copy of the current asset saved under the older file name, with
        // Rock rows 1 and 2 guessed and row 3 holding a state.
        File old = RuntimeEnvironment.getApplication().getDatabasePath("songs_rus000.db");
        old.getParentFile().mkdirs();
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("songs_rus1.db");
             FileOutputStream out = new FileOutputStream(old)) {
            in.transferTo(out);
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(old.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("update Rock set s_is_guessed = 1 where s_id <= 2");
        db.execSQL("update Rock set s_current_game_state = 'state' where s_id = 3");
        db.close();
        GameModesActivity a = packs(100);
        // Opening the pack list carries both into the current database: 2 of 15 guessed and the
        // state kept.
        assertEquals("2/15", text(card(a, ROCK), R.id.numberOfGuessedQuestionsInPackTextView));
        Cursor c = a.database.rawQuery("select s_current_game_state from Rock where s_id = 3", null);
        c.moveToFirst();
        assertEquals("state", c.getString(0));
        c.close();
    }

    @Test
    public void settingsClearAllProgress_clearsThePacks() {
        GameModesActivity a = packs(100);
        // Rock is fully guessed before clearing so the reset can be seen.
        a.database.execSQL("update Rock set s_is_guessed = 1");
        SettingsActivity settings = open(menu, R.id.settingsImageButton, SettingsActivity.class);
        ListView list = settings.findViewById(android.R.id.list);
        // Clear-all-progress is the last settings item; its position is also passed as the row id.
        int n = list.getAdapter().getCount() - 1;
        list.performItemClick(list.getAdapter().getView(n, null, list), n, n);
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After confirming, the toast reports clearing, and Rock's progress is back to 0 of 15 in
        // a new pack list.
        assertEquals(str(R.string.cleared), ShadowToast.getTextOfLatestToast());
        GameModesActivity again = open(menu, R.id.newLevelsImageButton, GameModesActivity.class);
        assertEquals("0/15", text(card(again, ROCK), R.id.numberOfGuessedQuestionsInPackTextView));
    }

    /**
     * Picks a sort type, then checks the titles in the down and then the up direction; each click
     * is followed by idling so the list is rebuilt before reading.
     */
    static void check(GameModesActivity a, int sort, List<String> down, List<String> up) {
        a.findViewById(sort).performClick();
        idle();
        a.findViewById(R.id.downSortRadioButton).performClick();
        idle();
        assertEquals(down, titles(a));
        a.findViewById(R.id.upSortRadioButton).performClick();
        idle();
        assertEquals(up, titles(a));
    }

    // Rule: packs are Rock, Pop, Rap; popularity order Rap, Rock, Pop; "open" puts opened packs first.
    @Test
    public void sortOrders_eachTypeDownAndUp_choiceKept() {
        prefs().edit().putBoolean("guessrussiancoversongunlockedproductpack_pop", true)
                .putBoolean("guessrussiancoversongunlockedproductpack_rap", true).commit();
        GameModesActivity a = packs(100);
        // With Pop and Rap opened and Rock locked, the default order is Rap, Pop, Rock, the same
        // as new sort downwards.
        assertEquals(List.of(RAP, POP, ROCK), titles(a));
        check(a, R.id.newSortRadioButton, List.of(RAP, POP, ROCK), List.of(ROCK, POP, RAP));
        check(a, R.id.alphabetSortRadioButton, List.of(POP, ROCK, RAP), List.of(RAP, ROCK, POP));
        // Open sort downward puts the two opened packs before locked Rock; upward reverses the
        // whole list.
        check(a, R.id.openSortRadioButton, List.of(RAP, POP, ROCK), List.of(ROCK, POP, RAP));
        check(a, R.id.popularSortRadioButton, List.of(RAP, ROCK, POP), List.of(POP, ROCK, RAP));
        // The choice (child positions) is kept for the next visit.
        assertEquals(1, prefs().getInt("guessrussiancoversongusersavedstatesorttypeforpackslist", -1));
        // A fresh pack list restores popularity sort upward and orders by it.
        GameModesActivity again = open(menu, R.id.newLevelsImageButton, GameModesActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.popularSortRadioButton)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.upSortRadioButton)).isChecked());
        assertEquals(List.of(POP, ROCK, RAP), titles(again));
    }

    // Rule: a pack opens when bought or when ads are off (any coin purchase); a pack barred in the
    // current language ("ru") never opens and offers nothing to buy; without a store price the card asks for internet.
    @Test
    public void lockRule() {
        GameModesActivity a = packs(100);
        CoinsManager m = fragment(a).coinsManager;
        String[] en = {"en"}, ru = {"en", "ru"};
        // A pack that is neither bought nor ad-free starts closed, and opens once unlocked in the
        // coins manager.
        assertFalse(new ProductPack(0, ROCK, 0, 15, m, null, "pack_rock", "e", 300, en, 0).isOpen);
        m.unlock("pack_rock");
        assertTrue(new ProductPack(0, ROCK, 0, 15, m, null, "pack_rock", "e", 300, en, 0).isOpen);
        // Listing "ru" among the barred languages disables the pack even though it was just
        // unlocked.
        ProductPack barred = new ProductPack(0, ROCK, 0, 15, m, null, "pack_rock", "e", 300, ru, 0);
        assertFalse(barred.isEnabled || barred.isOpen);
        // Pop has no store price either, so its card asks for internet instead of showing purchase
        // buttons.
        ProductPack pop = new ProductPack(1, POP, 0, 15, m, null, "pack_pop", "e", 400, en, 0);
        assertFalse(pop.isOpen);
        ListView list = fragment(a).packListView;
        View card = new PackListAdapter(new ArrayList<>(List.of(barred, pop)), a).getView(0, null, list);
        assertEquals(View.VISIBLE, card.findViewById(R.id.packIsNotAvailableInCurrentLanguageTextView).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.openPackButtonsLinearLayout).getVisibility());
        card = new PackListAdapter(new ArrayList<>(List.of(barred, pop)), a).getView(1, null, list);
        assertEquals(View.VISIBLE, card.findViewById(R.id.toBuyPackYouMustHaveInternetConnectionTextView).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.openPackButtonsLinearLayout).getVisibility());
        // Turning ads off opens every listed pack after the list is rebuilt.
        prefs().edit().putBoolean("guessrussiancoversonguseradsoff", true).commit();
        last.pause().resume();
        idle();
        for (String t : titles(a)) assertTrue(t, open(card(a, t)));
    }

    // Rule: levels in a pack need 6 more guessed songs each (level 2 at 6); the main table needs
    // 10 per level from level 3 on.
    @Test
    public void levelUnlockRule_packTablesVersusMainTable() {
        QuizUtils.tableName = "Rock";
        // Rock: level 2 needs 6 guessed, so 5 leaves 1 to go; level 3 needs 12, so 5 leaves 7.
        assertEquals(0, QuizUtils.questionsToUnlock(1, 0));
        assertEquals(1, QuizUtils.questionsToUnlock(2, 5));
        assertEquals(0, QuizUtils.questionsToUnlock(2, 6));
        assertEquals(7, QuizUtils.questionsToUnlock(3, 5));
        QuizUtils.tableName = "Singer";
        // Singer: level 2 needs none even at 0; level 3 needs 20, so 19 leaves 1.
        assertEquals(0, QuizUtils.questionsToUnlock(2, 0));
        assertEquals(1, QuizUtils.questionsToUnlock(3, 19));
    }
}
