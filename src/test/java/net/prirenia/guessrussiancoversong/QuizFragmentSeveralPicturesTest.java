/*
 * Drives the several-pictures quiz the way a player reaches it: choose free or competitive in
 * ChooseGameModeActivity, press play, then build the activity from the started intent. The
 * question image loads on a background thread, so each step waits for it by running the main
 * looper. Helpers read the visible answer buttons and find the right one by comparing each
 * button's hint with correctSingerId. reset clears the static sign-in, submitted scores and
 * QuizUtils settings so tests do not affect one another.
 */
package net.prirenia.guessrussiancoversong;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.coins.QuizUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.internal.SubmitScoreCall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizFragmentSeveralPicturesTest {
    MainActivitySeveralPictures activity;
    QuizFragmentSeveralPictures quiz;

    @After
    public void reset() {
        // These statics outlive a test, so they go back to their defaults: signed out, no scores,
        // game type 1, variant 1, Singer table.
        GoogleSignIn.signInForTest(null);
        SubmitScoreCall.scores.clear();
        QuizUtils.gameType = 1;
        QuizUtils.quizVariant = 1;
        QuizUtils.tableName = "Singer";
    }

    void open(boolean free) {
        ChooseGameModeActivity choose = Robolectric.buildActivity(ChooseGameModeActivity.class).setup().get();
        (free ? choose.freeRadioButton : choose.competitiveRadioButton).performClick();
        choose.findViewById(R.id.playButton1).performClick();
        Intent next = shadowOf(choose).getNextStartedActivity();
        // Window focus is given so the quiz runs as it would on screen.
        activity = Robolectric.buildActivity(MainActivitySeveralPictures.class, next).setup().windowFocusChanged(true).get();
        quiz = (QuizFragmentSeveralPictures) activity.getFragmentManager().findFragmentById(R.id.quizFragmentSeveralPictures);
        awaitImage();
    }

    // The question image comes from the server on a background thread, then on the main looper.
    void awaitImage() {
        // The deadline is 10 s of wall-clock time. idle(0) runs work that was posted to the main
        // looper, and Thread.yield lets the loading thread make progress.
        long end = System.currentTimeMillis() + 10000;
        while (quiz.currentQuestionImage.getDrawable() == null) {
            assertTrue("image loaded", System.currentTimeMillis() < end);
            idle(0);
            Thread.yield();
        }
    }

    void next() {
        // Waits 500 ms of looper time when gameType is 1 and 1000 ms otherwise, long enough for
        // the next question to appear.
        idle(QuizUtils.gameType == 1 ? 500 : 1000);
        awaitImage();
    }

    ImageView[] parts() {
        return new ImageView[]{quiz.partImage1, quiz.partImage2, quiz.partImage3, quiz.partImage4};
    }

    List<Button> answers() {
        List<Button> buttons = new ArrayList<>();
        // Only buttons that are visible and sit in a visible row count as answers.
        for (LinearLayout row : quiz.answerRows)
            for (int i = 0; i < row.getChildCount(); i++)
                if (row.getVisibility() == View.VISIBLE && row.getChildAt(i).getVisibility() == View.VISIBLE)
                    buttons.add((Button) row.getChildAt(i));
        return buttons;
    }

    Button answer(boolean right) {
        for (Button b : answers())
            if (quiz.correctSingerId.equals(b.getHint().toString()) == right) return b;
        // Fails if no visible button fits the requested kind.
        throw new AssertionError();
    }

    static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    String number() {
        return text(R.id.questionsNumberTextViewSeveralPictures);
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    String results() {
        // Idling first lets the results fragment get added before its dialog text is read.
        idle(0);
        DialogFragment results = (DialogFragment) quiz.getChildFragmentManager().findFragmentByTag("quiz results");
        return ((TextView) results.getDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void competitiveArcadeWithHintsTimerAndLeaderboard() {
        // Signing in makes the final score go to the leaderboard.
        GoogleSignIn.signInForTest("player@example.com");
        open(false);
        // Competitive mode shows 9 answers. Free mode, as checked below, shows 6.
        assertEquals(9, answers().size());
        for (ImageView part : parts()) {
            assertNotNull(part.getDrawable()); // a "?" tile
            assertTrue(part.isEnabled());
        }
        assertTrue(answer(true).isEnabled());
        Drawable tile = quiz.partImage1.getDrawable();
        // Revealing a quarter swaps in a new drawable of height targetHeight and disables that
        // part. The other parts remain clickable.
        quiz.partImage1.performClick(); // a hint reveals the quarter
        assertNotSame(tile, quiz.partImage1.getDrawable());
        assertTrue(quiz.targetWidth > 0); // the quarter fills the part's view
        assertEquals(quiz.targetHeight, quiz.partImage1.getDrawable().getIntrinsicHeight());
        assertFalse(quiz.partImage1.isEnabled());
        assertTrue(quiz.partImage2.isEnabled());
        answer(true).performClick();
        // One hint and a right answer earn 100.
        assertEquals("+100", text(R.id.receivedPointsForPreviousAnswerTextViewSeveralPictures));
        next();
        assertEquals("Вопрос 2", number());
        Button wrong = answer(false);
        wrong.performClick();
        // A wrong answer with no hints costs 100, so the score drops back to 100 - 100 = 0.
        assertEquals("-100", text(R.id.receivedPointsForPreviousAnswerTextViewSeveralPictures));
        assertEquals(activity.getString(R.string.current_score, 0), text(R.id.currentScoreTextViewSeveralPictures));
        assertFalse(answer(true).isEnabled());
        next();
        // Idling for 61 s lets the timer run out. The results then show 0, the answers are locked,
        // and 0 is sent to the arcade leaderboard.
        idle(61000);
        assertEquals(activity.getString(R.string.results_competitive, 0), results());
        assertFalse(answer(true).isEnabled());
        assertEquals(Long.valueOf(0), SubmitScoreCall.scores.get(activity.getString(R.string.leaderboard_arcade)));
    }

    @Test
    public void freeQuizToResultsAndRestartOnPreferenceChange() {
        // This is committed before open so the quiz starts with 5 questions.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_numberOfQuestionsFreeMode", "5").commit();
        open(true);
        assertEquals(6, answers().size());
        assertEquals(View.GONE, activity.findViewById(R.id.timerProgressBarSeveralPictures).getVisibility());
        // A reset restarts the quiz at question 1 of 5.
        shadowOf(activity).clickMenuItem(R.id.action_reset_quiz);
        awaitImage();
        assertEquals("Вопрос 1 из 5", number());
        Button wrong = answer(false);
        // A wrong answer disables only its own button, and the right answer can still be chosen.
        wrong.performClick();
        assertEquals(activity.getString(R.string.incorrect_answer), text(R.id.answerTextViewSeveralPictures));
        assertFalse(wrong.isEnabled());
        assertTrue(answer(true).isEnabled());
        for (int question = 1; question <= 5; question++) {
            assertEquals("Вопрос " + question + " из 5", number());
            answer(true).performClick();
            if (question < 5) next();
        }
        // One wrong try plus five right ones make 6 guesses for 5 questions, so the rate is 500 /
        // 6.0, about 83.3 percent.
        assertEquals(activity.getString(R.string.results, 6, 500 / 6.0), results());
        ((AlertDialog) ((DialogFragment) quiz.getChildFragmentManager().findFragmentByTag("quiz results")).getDialog())
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // play again
        idle(0);
        awaitImage();
        assertEquals("Вопрос 1 из 5", number());
        assertTrue(answer(true).isEnabled());

        // Changing the count while a quiz is running shows a toast and restarts with 15 questions.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("pref_numberOfQuestionsFreeMode", "15").commit();
        assertEquals(activity.getString(R.string.restarting_quiz), ShadowToast.getTextOfLatestToast());
        awaitImage();
        assertEquals("Вопрос 1 из 15", number());
    }

    // Competitive arcade: a right answer earns 0/100/60/40/20 and a wrong one -100/-20/-30/-40/-50 for 0-4 hints.
    @Test
    public void competitiveScoringByHints() {
        open(false);
        int[] right = {0, 100, 60, 40, 20}, wrong = {-100, -20, -30, -40, -50};
        int score = 0;
        for (int hints = 0; hints <= 4; hints++) {
            for (boolean isRight : new boolean[]{true, false}) {
                // Reveals the first `hints` parts before answering. For example, with hints = 2 a
                // right answer adds 60 and a wrong one subtracts 30.
                for (int part = 0; part < hints; part++) parts()[part].performClick();
                answer(isRight).performClick();
                int points = isRight ? right[hints] : wrong[hints];
                score += points;
                // A right answer always gets a plus sign, so zero hints shows "+0".
                assertEquals((isRight ? "+" : "") + points, text(R.id.receivedPointsForPreviousAnswerTextViewSeveralPictures));
                assertEquals(activity.getString(R.string.current_score, score), text(R.id.currentScoreTextViewSeveralPictures));
                next();
            }
        }
    }

    // Free mode asks the preferred number of questions, no more than the table holds.
    @Test
    public void freeQuestionCountIsCappedByTheTable() {
        open(true);
        // With no stored preference, free mode asks 10 questions.
        assertEquals("Вопрос 1 из 10", number());
        // Only three rows are left in the table. The preference change that follows restarts the
        // quiz, and the count is capped at 3 instead of 5.
        quiz.database.execSQL("delete from Singer where s_id > 3");
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("pref_numberOfQuestionsFreeMode", "5").commit();
        awaitImage();
        for (int question = 1; question <= 3; question++) {
            assertEquals("Вопрос " + question + " из 3", number());
            answer(true).performClick();
            if (question < 3) next();
        }
        // Three right guesses out of three give 100.0 percent.
        assertEquals(activity.getString(R.string.results, 3, 100.0), results());
    }
}
