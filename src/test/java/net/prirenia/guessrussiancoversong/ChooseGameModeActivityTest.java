/*
 * Drives the game mode chooser the way a user reaches it, from the main menu, and checks the mode
 * radio buttons, the three quiz play buttons, the Google Play Games sign-in prompt and the
 * leaderboard dialog. The prompt appears after a short delay unless an account is signed in or a
 * refusal was stored in preferences. Sign-in and leaderboard screens are followed through their
 * request codes and simulated results. The QuizUtils fields and the fake sign-in account are
 * static and shared across tests, so they are reset before and after each one.
 */
package net.prirenia.guessrussiancoversong;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.coins.QuizUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseGameModeActivityTest {
    /**
     * Intent actions the activity starts for sign-in and for showing leaderboard scores, matched
     * against what Robolectric records.
     */
    static final String SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String BOARD = "com.google.android.gms.games.VIEW_LEADERBOARD_SCORES";
    /**
     * Preference key under which a refusal to sign in is remembered, so later visits skip the
     * prompt.
     */
    static final String REFUSED = "guessrussiancoversonguserrefusalgoogleplaygamessignin";

    /**
     * Running on both sides keeps one test's signed-in account or chosen mode from leaking into
     * the next through static state.
     */
    @Before
    @After
    public void reset() {
        GoogleSignIn.signInForTest(null);
        QuizUtils.gameType = 1;
        QuizUtils.quizVariant = 1;
        QuizUtils.tableName = "Singer";
    }

    // Main menu -> "other game modes", as a user gets there.
    ChooseGameModeActivity open() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // Idling the main looper lets the menu finish posted work before its button is clicked.
        shadowOf(getMainLooper()).idle();
        menu.findViewById(R.id.otherGameModesButton).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(ChooseGameModeActivity.class.getName(), next.getComponent().getClassName());
        // Dialogs from the menu are cleared so getLatestDialog afterwards can only return one
        // raised by the chooser.
        ShadowDialog.reset();
        return Robolectric.buildActivity(ChooseGameModeActivity.class, next).setup().get();
    }

    AlertDialog prompt() {
        // The sign-in prompt is posted with a delay; advancing 400 ms of main looper time is
        // enough to show it, and null comes back when no dialog was raised.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Click handlers may post follow-up work such as toasts or activity starts, so the looper
        // is drained before any assertion.
        shadowOf(getMainLooper()).idle();
    }

    String message(AlertDialog dialog) {
        return ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void modeAndPlayButtonsOpenTheirQuiz() {
        // A signed-in account suppresses the prompt, which the null dialog check near the end of
        // this test relies on.
        GoogleSignIn.signInForTest("player@example.com"); // no prompt
        ChooseGameModeActivity activity = open();
        // Competitive mode is the default and stores gameType 1; free mode stores 2.
        assertTrue(activity.competitiveRadioButton.isChecked());
        assertEquals(1, QuizUtils.gameType);
        activity.freeRadioButton.performClick();
        assertEquals(2, QuizUtils.gameType);
        activity.competitiveRadioButton.performClick();
        assertEquals(1, QuizUtils.gameType);
        int[] buttons = {R.id.playButton1, R.id.playButton2, R.id.playButton3};
        Class<?>[] screens = {MainActivitySeveralPictures.class, MainActivity.class, MainActivity.class};
        // The first button sets quiz variant 3 and opens the several-pictures screen; the second
        // and third set variants 1 and 2 on the single-picture screen.
        int[] variants = {3, 1, 2};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(variants[i], QuizUtils.quizVariant);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        assertNull(ShadowDialog.getLatestDialog());
        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInPromptLaterRefusalAndEnter() {
        Context app = RuntimeEnvironment.getApplication();
        ChooseGameModeActivity activity = open();
        AlertDialog dialog = prompt();
        assertEquals(app.getString(R.string.why_need_to_sign_in_google_play_games_message), message(dialog));
        click(dialog, DialogInterface.BUTTON_NEUTRAL); // later
        assertEquals(app.getString(R.string.how_to_enter_again), ShadowToast.getTextOfLatestToast());
        // Choosing later shows the toast but stores no refusal, so the prompt comes back on the
        // next open.
        assertFalse(activity.preferences.getBoolean(REFUSED, false));

        activity = open();
        dialog = prompt();
        click(dialog, DialogInterface.BUTTON_POSITIVE); // enter
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SIGN_IN, signIn.intent.getAction());
        // Request code 1000 marks sign-in started from the prompt, apart from 1100 used on the
        // leaderboard path.
        assertEquals(1000, signIn.requestCode);
        // the sign-in screen comes back without an account
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        // A cancelled result reopens the prompt with the text for the cancel case.
        assertEquals(app.getString(R.string.why_need_to_sign_in_google_play_games_message_if_cancel),
                message((AlertDialog) ShadowDialog.getLatestDialog()));
        // ... and then with one
        GoogleSignIn.signInForTest("player@example.com");
        // The same request delivered again, now with an account present, counts as success.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        assertEquals(app.getString(R.string.successful_sign_in), ShadowToast.getTextOfLatestToast());
        GoogleSignIn.signInForTest(null);

        activity = open();
        click(prompt(), DialogInterface.BUTTON_NEGATIVE); // refusal
        // Only the negative button stores the refusal flag.
        assertTrue(activity.preferences.getBoolean(REFUSED, false));
        assertEquals(app.getString(R.string.how_to_enter_again), ShadowToast.getTextOfLatestToast());
        ShadowDialog.reset();
        open();
        // With the flag stored, advancing past the delay raises no dialog at all.
        assertNull(prompt()); // remembered
    }

    @Test
    public void leaderboardsSignInFirstThenOpenThroughPlayGames() {
        ChooseGameModeActivity activity = open();
        activity.findViewById(R.id.leaderboardButton).performClick();
        Dialog boards = ShadowDialog.getLatestDialog();
        boards.findViewById(R.id.arcadeLeaderboardButton).performClick();
        // Choosing a board closes the board dialog before sign-in starts.
        assertFalse(boards.isShowing());
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SIGN_IN, signIn.intent.getAction());
        // Code 1100 marks sign-in begun for a leaderboard, so a successful result continues to the
        // board chosen earlier.
        assertEquals(1100, signIn.requestCode);
        GoogleSignIn.signInForTest("player@example.com");
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        shadowOf(getMainLooper()).idle();
        ShadowActivity.IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BOARD, board.intent.getAction());
        // The board is opened with request code 3000, and its id extra comes from the arcade
        // leaderboard string resource.
        assertEquals(3000, board.requestCode);
        assertEquals(activity.getString(R.string.leaderboard_arcade), board.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));

        // signed in: the board opens at once
        activity.findViewById(R.id.leaderboardButton).performClick();
        // Already signed in, choosing the true-or-false board skips sign-in and starts the board
        // intent directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesNoLeaderboardButton).performClick();
        shadowOf(getMainLooper()).idle();
        board = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(activity.getString(R.string.leaderboard_true_or_false), board.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
    }
}
