/*
 * Plays the guessing screen through its views: letter buttons fill answer cells, hints spend
 * coins, right answers pay coins and may raise bonus dialogs, ads and analytics events, and the
 * per-question state is written to the Singer table and restored on reopening. Coins, the ad
 * counter and the ad-free and tutorial flags live in shared preferences, which tests seed before
 * opening a question. Guessed flags are set in the database to reach level or game completion. The
 * analytics instance's recorded events are counted by name, and the static table name, tutorial
 * flag and event list are reset around each test.
 */
package net.prirenia.guessrussiancoversong;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.MediaItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.coins.AdManager;
import app.coins.QuestionImageFragment;
import app.coins.QuizUtils;
import nl.dionsegijn.konfetti.xml.KonfettiView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

/** The guessing screen (Russian locale, so the Yandex ad units): its jobs, then the rules under them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru-rRU")
public class GuessImageByLetterActivityTest {
    final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * P prefixes every preference key; COINS holds the balance and NO_ADS counts guesses since the
     * last interstitial.
     */
    static final String P = "guessrussiancoversong", COINS = P + "usercoinsbalance", NO_ADS = P + "questionsnumberwithoutads";
    final SharedPreferences prefs = app.getSharedPreferences(P + "sharedpreferences", 0);
    /**
     * Events recorded by the analytics instance; cleared in reset so counts cover one test only.
     */
    final List<Pair<String, android.os.Bundle>> events = FirebaseAnalytics.getInstance(app).events;
    /**
     * Controller and activity of the latest open, replaced on each call and read by the helpers
     * below.
     */
    ActivityController<GuessImageByLetterActivity> ctl;
    GuessImageByLetterActivity a;

    @Before
    @After
    public void reset() {
        QuizUtils.tableName = "Singer";
        // The tutorial is marked as seen so opening a question does not start it, except in the
        // test that removes the flag.
        prefs.edit().putBoolean(P + "userwasshowintrotutorial", true).commit();
        events.clear();
    }

    GuessImageByLetterActivity open(int question) {
        // The question number is passed as a string extra, as the question list sends it.
        ctl = Robolectric.buildActivity(GuessImageByLetterActivity.class, new Intent(app, GuessImageByLetterActivity.class).putExtra("question_number", String.valueOf(question))).setup();
        idle();
        return a = ctl.get();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static void later(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void type(String letters) {
        // Each character is matched to the first visible button showing it; the labelled continue
        // moves on to the next character, and a character with no button fails the test.
        next:
        for (char c : letters.toCharArray()) {
            for (Button b : a.letterButtons)
                if (b.getVisibility() == View.VISIBLE && b.getText().equals(String.valueOf(c))) {
                    b.performClick();
                    continue next;
                }
            fail("no button " + c);
        }
    }

    // "_" for an empty cell
    String cells() {
        StringBuilder s = new StringBuilder();
        // Hidden cells are skipped, so the string shows only the answer's layout, with arrows and
        // hyphens where the view shows them.
        for (TextView cell : a.letterViews)
            if (cell.getVisibility() == View.VISIBLE) s.append(cell.getText().length() == 0 ? "_" : cell.getText());
        return s.toString();
    }

    List<String> buttons(boolean visibleOnly) {
        List<String> list = new ArrayList<>();
        // With visibleOnly false, INVISIBLE buttons still count, since a used letter keeps its
        // slot; GONE ones are left out.
        for (Button b : a.letterButtons)
            if (b.getVisibility() == View.VISIBLE || !visibleOnly && b.getVisibility() == View.INVISIBLE) list.add(b.getText().toString());
        return list;
    }

    String row(String column, int question) {
        // Reads one column of the question's row straight from the activity's database.
        return DatabaseUtils.stringForQuery(a.database, "select " + column + " from Singer where s_number_in_quiz = " + question, null);
    }

    int coins() {
        // Yields -1 when no balance has been stored.
        return prefs.getInt(COINS, -1);
    }

    // Taps a hint and confirms it; gives the confirmation button's text.
    static String hint(View hintButton) {
        hintButton.performClick();
        // The confirmation button lives in the dialog the hint tap raises, and its text carries
        // the price.
        Button confirm = getLatestDialog().findViewById(R.id.hintConfirmationButton);
        confirm.performClick();
        return confirm.getText().toString();
    }

    static String dialogText() {
        return ((TextView) getLatestDialog().findViewById(R.id.informationDialogTextTextView)).getText().toString();
    }

    com.google.android.exoplayer2.ExoPlayerImpl player(String songId) {
        // Pages are found by song id among attached fragments; a page not yet created fails with
        // an AssertionError.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof QuestionImageFragment && songId.equals(((QuestionImageFragment) f).songId))
                return (com.google.android.exoplayer2.ExoPlayerImpl) ((QuestionImageFragment) f).player;
        throw new AssertionError("no page " + songId);
    }

    int logged(String event) {
        int count = 0;
        for (Pair<String, android.os.Bundle> e : events) if (e.first.equals(event)) count++;
        return count;
    }

    @Test
    public void lettersFillCellsGoBackAndAWrongAnswerShakes() {
        open(2); // ГРОМ
        type("Г");
        assertEquals("Г___", cells());
        // Saved state is written right after the first tap and begins with the typed letter
        // followed by the tag of the cell it went into.
        assertTrue(row("s_current_game_state", 2).startsWith("Г#1#" + a.letterViews[0].getTag() + "#_#_#1#-1#_#"));
        type("Р");
        // Tapping a filled cell returns its letter, and the next typed letter takes the first
        // empty cell.
        a.letterViews[0].performClick();
        assertEquals("_Р__", cells());
        type("ГО");
        assertEquals("ГРО_", cells());
        a.deleteLettersButton.performClick();
        assertEquals("ГР__", cells());
        // A long press clears every typed letter at once.
        a.deleteLettersButton.performLongClick();
        assertEquals("____", cells());
        assertTrue(row("s_current_game_state", 2).endsWith("###VVVVVVVVVVVVVV###101"));
        // Four letters absent from the answer fill the cells; a full wrong answer animates the
        // pager and leaves the question unguessed.
        int typed = 0; // a full wrong answer shakes
        for (Button b : a.letterButtons)
            if (typed < 4 && b.getVisibility() == View.VISIBLE && "ГРОМ".indexOf(b.getText().charAt(0)) < 0) {
                b.performClick();
                typed++;
            }
        assertSame(a.shakeAnimation, a.imageViewPager.getAnimation());
        assertEquals("0", row("s_is_guessed", 2));
    }

    @Test
    public void rightAnswerPaysAndOffersVideo() {
        // Five guesses since the last interstitial, so this answer is the sixth.
        prefs.edit().putInt(NO_ADS, 5).commit();
        open(2);
        type("ГРОМ");
        assertEquals("1", row("s_is_guessed", 2));
        // A fresh balance is 100, plus 10 for the right answer.
        assertEquals(110, coins());
        assertEquals(View.VISIBLE, a.songTitleTextView.getVisibility());
        assertEquals(a.getString(R.string.correct_answer) + " +10", a.correctCaptionTextView.getText().toString());
        assertFalse(((KonfettiView) a.findViewById(R.id.konfettiView)).systems.isEmpty());
        assertNull(getLatestDialog());
        idle();
        // The counter returns to 0 only after the looper runs, so the ad step is posted, not run
        // during the answer check.
        assertEquals(0, prefs.getInt(NO_ADS, -1)); // the 6th guess: interstitial shown
        a.watchVideoAdsTextView.performClick();
        idle();
        assertEquals(View.GONE, a.watchVideoAdsTextView.getVisibility());
        // The rewarded video adds 50 and hides its link, which stays hidden when the guessed
        // question is reopened.
        assertEquals(160, coins());
        assertEquals(a.getString(R.string.you_got_additional_coins, 50), dialogText());
        open(2); // reopened: shown as guessed
        assertEquals("ГРОМ", cells());
        assertEquals(a.getString(R.string.correct_answer), a.correctCaptionTextView.getText().toString());
        assertEquals(View.GONE, a.watchVideoAdsTextView.getVisibility());
    }

    @Test
    public void nextAndSwipeMoveQuestionsAndThePlayerFollows() {
        open(1);
        // The first page's player starts after a delay, hence the 400 ms.
        later(400);
        com.google.android.exoplayer2.ExoPlayerImpl first = player("1");
        assertTrue(first.getPlayWhenReady());
        assertTrue(((MediaItem) first.mediaItem).extension.uri.toString().endsWith("/Singer/audio/1.mp3"));
        a.findViewById(R.id.nextQuestionButton).performClick();
        // Leaving a question stops its player at once; the next one starts after the page change
        // settles.
        assertFalse(first.getPlayWhenReady());
        later(1000);
        assertEquals(a.getString(R.string.question, 2, 15), a.questionNumberTextView.getText().toString());
        assertEquals("____", cells());
        assertTrue(player("2").getPlayWhenReady());
        // Going back a page makes question 1 current again and moves playback from question 2's
        // player back to the first.
        a.imageViewPager.setCurrentItem(0); // where a swipe back ends
        later(1000);
        assertEquals(1, a.questionNumber);
        assertFalse(player("2").getPlayWhenReady());
        assertEquals("____ ____", cells());
        assertTrue(first.getPlayWhenReady());
        ctl.pause(); // leaving the screen pauses the song
        assertFalse(first.getPlayWhenReady());
        open(15);
        a.findViewById(R.id.nextQuestionButton).performClick(); // after the level's last question
        assertTrue(a.isFinishing());
    }

    @Test
    public void firstVisitOpensTutorialAndBannerShowsUnlessAdFree() {
        // Without the flag the first open starts the tutorial; the second open finds the flag
        // stored and starts nothing.
        prefs.edit().remove(P + "userwasshowintrotutorial").commit();
        open(1);
        Intent intro = shadowOf(a).getNextStartedActivity();
        IntroTutorial tutorial = Robolectric.buildActivity(IntroTutorial.class, intro).setup().get();
        assertEquals(3, tutorial.slides.size());
        tutorial.skipButton.performClick();
        assertTrue(tutorial.isFinishing());
        ViewGroup banner = a.findViewById(R.id.adsBannerBottomLinearLayout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNull(shadowOf(open(1)).getNextStartedActivity());
        prefs.edit().putBoolean(P + "useradsoff", true).commit();
        // The ads-off flag hides the bottom banner.
        assertEquals(View.GONE, open(1).findViewById(R.id.adsBannerBottomLinearLayout).getVisibility());
    }

    @Test
    public void hintsTakeCoinsAndAreSaved() {
        // Hint prices traced below: 10 for a letter, 50 for the first word, 50 to remove wrong
        // letters and 40 for the song title, taking 200 down to 50.
        prefs.edit().putInt(COINS, 200).commit();
        open(1); // ЛАДА ЗВОН
        assertEquals(a.getString(R.string.take_the_hint, 10), hint(a.openClosedLetterHintButton));
        assertEquals("Л___ ____", cells());
        assertEquals(190, coins());
        // Question 1 has two words, so this hint is available here, unlike on the one-word
        // question 2.
        hint(a.openFirstWordHintButton);
        assertEquals("ЛАДА ____", cells());
        assertEquals(140, coins());
        hint(a.removeWrongLettersHintButton);
        List<String> left = buttons(true);
        Collections.sort(left);
        // Only the letters of the still hidden second word remain visible.
        assertEquals("[В, З, Н, О]", left.toString());
        assertEquals(90, coins());
        hint(a.openSongTitleHintButton);
        assertEquals(View.VISIBLE, a.songTitleTextView.getVisibility());
        assertEquals(50, coins());
        assertTrue(row("s_current_game_state", 1).endsWith("###000"));
        // Each taken hint logs one hint_taken event.
        assertEquals(4, logged("hint_taken"));
    }

    @Test
    public void hintWithoutCoinsPromptsForMore() {
        prefs.edit().putInt(COINS, 5).commit();
        open(1);
        // At 5 coins the 10-coin hint raises no confirmation and charges nothing; a snackbar
        // appears instead, and its action opens the coins dialog.
        a.openClosedLetterHintButton.performClick();
        idle();
        assertNull(getLatestDialog());
        assertEquals(5, coins());
        assertEquals(1, logged("not_enough_coins"));
        TextView snackbar = a.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(a.getString(R.string.not_enough_coins), snackbar.getText().toString());
        a.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertNotNull(getLatestDialog().findViewById(R.id.watchAdsVideoButton)); // the coins dialog
    }

    @Test
    public void levelCompleteBonusAndItsTripling() {
        // Questions 1 to 14 are marked guessed, so this answer completes level 1.
        open(15); // АНТОН СЕВЕР
        a.database.execSQL("update Singer set s_is_guessed = 1 where s_number_in_quiz < 15");
        type("АНТОНСЕВЕР");
        // 100 plus 10 for the answer plus a 30 level bonus gives 140.
        assertEquals(140, coins());
        assertEquals(a.getString(R.string.you_got_additional_coins, 30), dialogText());
        View triple = getLatestDialog().findViewById(R.id.tripleYourBonusButton);
        assertEquals(View.VISIBLE, triple.getVisibility());
        triple.performClick();
        idle();
        // Tripling the 30 bonus to 90 adds the missing 60: 140 + 60 = 200.
        assertEquals(200, coins());
        assertEquals(a.getString(R.string.you_have_tripled_bonus_to_x_coins, 90), dialogText());
    }

    @Test
    public void rateOfferWhenBalanceFallsBelow50() {
        prefs.edit().putInt(COINS, 55).commit();
        open(1);
        // The 10-coin hint takes 55 to 45, below 50, which raises the rate offer after a delay.
        hint(a.openClosedLetterHintButton);
        later(1000);
        Dialog offer = getLatestDialog();
        assertEquals(a.getString(R.string.rate_the_application_in_google_play_and_get_free_coins, 200),
                ((TextView) offer.findViewById(R.id.titleOfOfferToRateAppForFreeCoinsTextView)).getText().toString());
        offer.findViewById(R.id.goToGooglePlayOfferToRateAppForFreeCoinsButton).performClick();
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        ctl.pause().resume();
        // The 200 reward is paid when the activity resumes after the store visit.
        assertEquals(45 + 200, coins());
        assertEquals(a.getString(R.string.you_got_additional_coins, 200), dialogText());
    }

    @Test
    public void getMoreCoinsAndStreamingLink() {
        // Purchases is configured so the coins dialog can list its buy buttons.
        Purchases.configure(new PurchasesConfiguration.Builder(app, "test").build());
        open(2);
        a.getMoreCoinsButton.performClick();
        idle();
        assertEquals(View.VISIBLE, getLatestDialog().findViewById(R.id.buyCoinsButton1).getVisibility());
        type("ГРОМ");
        // Once the answer is guessed, this button opens a view intent on the question's song page.
        a.spotifyButton.performClick();
        Intent link = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://music.example/listen/singer/2", link.getDataString());
    }

    // Rules

    @Test
    public void letterLayoutOfAnswersAndDecoys() {
        open(2);
        List<String> all = buttons(false);
        // Question 2 gets 14 buttons: its four answer letters plus ten decoys, all uppercase
        // Cyrillic letters between А and Я.
        assertEquals(14, all.size());
        for (String letter : new String[]{"Г", "Р", "О", "М"}) assertTrue(all.remove(letter));
        for (String decoy : all) assertTrue(decoy, decoy.charAt(0) >= 'А' && decoy.charAt(0) <= 'Я');
        assertFalse(a.openFirstWordHintButton.isClickable());
        assertEquals("____", cells());
        open(1);
        assertEquals("____ ____", cells());
        // The cell at index 4 is the gap between the two words and cannot be tapped.
        assertFalse(a.letterViews[4].isClickable());
        assertTrue(a.openFirstWordHintButton.isClickable());
        open(15);
        assertEquals("_____ __↴___", cells()); // a word wrapped at the row's end
        open(19); // ШИШКА-МИШКА: the hyphen is shown and locked
        assertEquals("_____-__↴___", cells());
        assertFalse(a.letterViews[5].isClickable());
    }

    @Test
    public void savedStateRoundTrip() {
        open(1);
        List<String> layout = buttons(false);
        hint(a.openClosedLetterHintButton);
        type("А");
        hint(a.openSongTitleHintButton);
        List<String> left = buttons(true);
        // Destroying the activity makes the next open rebuild everything from the saved row.
        ctl.pause().stop().destroy();
        open(1);
        assertEquals(layout, buttons(false)); // the same letters for the same question
        assertEquals(left, buttons(true));
        assertEquals("ЛА__ ____", cells());
        assertFalse(a.letterViews[0].isClickable());
        // A letter opened by a hint keeps its own colour and is locked, while the typed letter in
        // cell 1 can still be returned.
        assertEquals(a.getResources().getColor(R.color.letter_opened_by_hint_color), a.letterViews[0].getCurrentTextColor());
        assertEquals(View.VISIBLE, a.songTitleTextView.getVisibility());
        assertFalse(a.openSongTitleHintButton.isClickable());
        a.letterViews[1].performClick(); // the typed letter still goes back to its button
        assertEquals(layout.size() - 1, buttons(true).size());
    }

    @Test
    public void checkAnswerDialogsAndBonuses() {
        prefs.edit().putInt(COINS, 800).commit();
        open(15);
        a.database.execSQL("update Singer set s_is_guessed = 1 where s_number_in_quiz < 15");
        type("АНТОНСЕВЕР"); // level complete above 700 coins: no bonus
        // 800 + 10 for the answer gives 810, with no level bonus added.
        assertEquals(810, coins());
        assertEquals(a.getString(R.string.the_level_completed), dialogText());
        open(20);
        a.database.execSQL("update Singer set s_is_guessed = 1 where s_number_in_quiz < 20");
        type("УРАГАН"); // the 20th guess opens level 3
        // Reaching 20 guessed questions reports the new level and logs new_level_unlocked once.
        assertEquals(a.getString(R.string.new_level_has_been_unlocked), dialogText());
        assertEquals(1, logged("new_level_unlocked"));
        open(45);
        a.database.execSQL("update Singer set s_is_guessed = 1 where s_number_in_quiz < 45");
        type("ОЛЯВИШНЯ"); // the whole game
        // Question 20 brought the balance to 820; the last question adds 10 and a 400 bonus for
        // finishing the game.
        assertEquals(820 + 10 + 400, coins());
        assertEquals(1, logged("main_mode_finished"));
        assertEquals(a.getString(R.string.the_game_is_completely_over_thank_you), dialogText());
    }

    @Test
    public void interstitialEverySixthGuess() {
        AdManager ads = open(1).interstitialAdsManager;
        prefs.edit().putInt(NO_ADS, 9).commit();
        ads.adUnit.load(); // a reload in flight: nothing to show yet
        ads.maybeShowAd(); // so it loads instead of showing
        idle();
        // That call still counts the guess, taking 9 to 10.
        assertEquals(10, prefs.getInt(NO_ADS, -1));
        // With the ad ready and more than six guesses counted, it is shown and the counter resets.
        ads.maybeShowAd();
        idle();
        assertEquals(0, prefs.getInt(NO_ADS, -1)); // shown
        // Each call adds one, so five calls take 0 to 5.
        for (int i = 0; i < 5; i++) ads.maybeShowAd();
        idle();
        assertEquals(5, prefs.getInt(NO_ADS, -1)); // not before the 6th
        // Ad-free users are not counted at all, so the counter stays at 5.
        prefs.edit().putBoolean(P + "useradsoff", true).commit();
        ads.maybeShowAd();
        idle();
        assertEquals(5, prefs.getInt(NO_ADS, -1));
    }
}
