/*
 * Drives the quiz under Robolectric as a player would. Each test starts on the game-mode screen,
 * clicks a mode and a play button, and builds MainActivity from the intent that screen started. It
 * then answers by clicking visible buttons whose tag does or does not equal the correct singer id.
 * Time passes only when a test idles the main looper, so the pauses between questions and the
 * competitive timer are stepped explicitly. Every created MediaPlayer's shadow is recorded to
 * check the last sound. Static quiz settings and recorded scores are put back after each test.
 */
package net.prirenia.guessrussiancoversong;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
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
public class QuizFragmentTest {
    /**
     * Filled in creation order by the listener set in sounds(), so the last entry belongs to the
     * most recently started sound.
     */
    List<ShadowMediaPlayer> players = new ArrayList<>();
    MainActivity activity;
    QuizFragment quiz;

    @Before
    public void sounds() {
        // Every source reports a 100 ms duration and no preparation delay, so MediaPlayer creation
        // under Robolectric gives a usable player instead of failing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void reset() {
        // These statics outlive a test in the same JVM. They are set back to signed out, no
        // submitted scores, values 1 and the Singer table so the next test starts from the same
        // state.
        GoogleSignIn.signInForTest(null);
        SubmitScoreCall.scores.clear();
        QuizUtils.gameType = 1;
        QuizUtils.quizVariant = 1;
        QuizUtils.tableName = "Singer";
    }

    // The choose-game-mode screen: the mode radio, then the play button.
    void open(boolean free, int playButton) {
        ChooseGameModeActivity choose = Robolectric.buildActivity(ChooseGameModeActivity.class).setup().get();
        (free ? choose.freeRadioButton : choose.competitiveRadioButton).performClick();
        choose.findViewById(playButton).performClick();
        // MainActivity is built from the intent the play button actually started, so it receives
        // whatever the mode screen put into it rather than a plain launch intent.
        Intent next = shadowOf(choose).getNextStartedActivity();
        activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        quiz = (QuizFragment) activity.getFragmentManager().findFragmentById(R.id.quizFragment);
        // Runs everything already queued without moving the clock, so the first question is on
        // screen before a test reads it.
        idle(0);
    }

    List<Button> answers() {
        List<Button> buttons = new ArrayList<>();
        // A button counts only when both its row and the button itself are visible. The list size
        // is therefore the number of choices the mode shows: 6 in free classic, 9 in competitive,
        // 0 in yes/no.
        for (LinearLayout row : quiz.answerRows)
            for (int i = 0; i < row.getChildCount(); i++)
                if (row.getVisibility() == View.VISIBLE && row.getChildAt(i).getVisibility() == View.VISIBLE)
                    buttons.add((Button) row.getChildAt(i));
        return buttons;
    }

    Button answer(boolean right) {
        for (Button b : answers())
            if (quiz.correctSingerId.equals(b.getTag()) == right) return b;
        throw new AssertionError();
    }

    int lastSound() {
        // Resource id of the newest player's source. This throws if no sound has been created yet.
        return players.get(players.size() - 1).getSourceResId();
    }

    AlertDialog results() {
        // Null until a dialog fragment is added under this tag, which lets a test assert that no
        // results are showing yet.
        DialogFragment results = (DialogFragment) quiz.getChildFragmentManager().findFragmentByTag("quiz results");
        return results == null ? null : (AlertDialog) results.getDialog();
    }

    static void idle(long ms) {
        // The paused main looper advances its fake clock by ms and runs every task due by then.
        // idle(0) runs only what is due now.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    String number() {
        return text(R.id.questionsNumberTextViewQuiz);
    }

    String text(int id) {
        // Id 0 picks the message view of the results dialog; any other id is looked up in the
        // activity. The cast assumes a TextView.
        return ((android.widget.TextView) (id == 0 ? results().findViewById(android.R.id.message) : activity.findViewById(id))).getText().toString();
    }

    @Test
    public void classicFreeQuizToResultsAndPlayAgain() {
        open(true, R.id.playButton2);
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(6, answers().size()); // default 6 choices
        assertEquals("Вопрос 1 из 10", number());
        // The picture arrives over the network, so the loop keeps idling in real time for up to
        // ten seconds until a drawable appears.
        long end = System.currentTimeMillis() + 10000; // the singer's picture from the server
        while (quiz.questionImage.getDrawable() == null && System.currentTimeMillis() < end)
            idle(0);
        assertNotNull(quiz.questionImage.getDrawable());
        Button wrong = answer(false);
        wrong.performClick();
        assertEquals(activity.getString(R.string.incorrect_answer), text(R.id.answerTextViewQuiz));
        assertEquals(R.raw.wrong, lastSound());
        assertFalse(wrong.isEnabled());
        for (int question = 1; question <= 10; question++) {
            assertEquals("Вопрос " + question + " из 10", number());
            answer(true).performClick();
            assertEquals(activity.getString(R.string.correct_answer), text(R.id.answerTextViewQuiz));
            assertEquals(R.raw.right, lastSound());
            // The pause between questions is waited out before the next question number is read.
            idle(1000);
        }
        // 11 guesses for 10 questions
        assertEquals(activity.getString(R.string.results, 11, 1000 / 11.0), text(0));
        results().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // play again
        idle(0);
        assertEquals("Вопрос 1 из 10", number());
        assertTrue(answer(true).isEnabled());
    }

    @Test
    public void yesNoFreeQuizCountsRightAnswers() {
        open(true, R.id.playButton3);
        // Yes/no mode shows no choice buttons; answers go through the yes and no buttons only.
        assertEquals(0, answers().size());
        for (int question = 1; question <= 10; question++) {
            // same tells whether the proposed name belongs to the singer, so yes is right exactly
            // when same is true.
            boolean same = quiz.correctSingerId.equals(quiz.proposedSingerId);
            // the first three answered wrongly, the rest rightly
            activity.findViewById(same == question > 3 ? R.id.yesButtonQuiz : R.id.noButtonQuiz).performClick();
            assertEquals(question > 3 ? R.raw.right : R.raw.wrong, lastSound());
            assertFalse(activity.findViewById(R.id.yesButtonQuiz).isEnabled());
            idle(1000);
        }
        // Three wrong answers and seven right out of ten give the 7 and 10 in the results text.
        assertEquals(activity.getString(R.string.results_yes_no, 7, 10), text(0));
        results().getButton(AlertDialog.BUTTON_NEUTRAL).performClick(); // back to the menu
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void competitiveClassicScoresUntilTheTimerEnds() {
        GoogleSignIn.signInForTest("player@example.com");
        // A signed-in account lets the final score be submitted. Competitive mode also hides the
        // action bar and offers 9 choices.
        open(false, R.id.playButton2);
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(9, answers().size());
        answer(true).performClick();
        // A right answer scores +100, and the next question appears after 500 ms, half of free
        // mode's 1000.
        assertEquals("+100", text(R.id.receivedPointsForPreviousAnswerTextViewQuiz));
        idle(500);
        assertEquals("Вопрос 2", number());
        Button wrong = answer(false);
        wrong.performClick(); // a wrong answer ends the question too
        assertFalse(answer(true).isEnabled());
        // +100 for the first right answer and -50 for this wrong one leave 50.
        assertEquals(activity.getString(R.string.current_score, 50), text(R.id.currentScoreTextViewQuiz));
        idle(500);
        assertEquals("Вопрос 3", number());
        assertNull(results());
        // Idling past the game timer ends the game. Results show 50, the buttons stay disabled and
        // 50 is recorded under the leaderboard id.
        idle(61000);
        assertEquals(activity.getString(R.string.results_competitive, 50), text(0));
        assertFalse(answer(true).isEnabled());
        assertEquals(Long.valueOf(50), SubmitScoreCall.scores.get(activity.getString(R.string.leaderboard_guess_the_movie)));
    }

    @Test
    public void freeModeMenuAndPreferenceChange() {
        open(true, R.id.playButton2);
        // onCreateOptionsMenu fills a RoboMenu only for counting. clickMenuItem then sends the
        // reset, settings and share items to the activity itself.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(3, menu.size());
        answer(true).performClick();
        idle(1000);
        shadowOf(activity).clickMenuItem(R.id.action_reset_quiz);
        assertEquals("Вопрос 1 из 10", number());
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_share_applink);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(activity.getString(R.string.share_text), share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // The commit notifies the activity, which shows the restarting toast and rebuilds the quiz
        // with 3 choices and 5 questions without any idling.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("pref_numberOfChoices", "3")
                .putString("pref_numberOfQuestionsFreeMode", "5").commit();
        assertEquals(activity.getString(R.string.restarting_quiz), ShadowToast.getTextOfLatestToast());
        assertEquals(3, answers().size());
        assertEquals("Вопрос 1 из 5", number());
    }

    // Free mode asks the preferred number of questions, no more than the table holds.
    @Test
    public void freeQuestionCountIsCappedByTheTable() {
        open(true, R.id.playButton2);
        // Leaves only singers with s_id up to 4. The preference commit that follows restarts the
        // quiz over that smaller table.
        quiz.database.execSQL("delete from Singer where s_id > 4");
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("pref_numberOfQuestionsFreeMode", "5").commit();
        // 5 questions are asked for but only 4 rows exist, so 4 questions and 4 choices, not the
        // default 6.
        assertEquals("Вопрос 1 из 4", number());
        assertEquals(4, answers().size()); // only four singers to choose from
    }

    // Yes is right when the proposed name is the singer's, no when it is another; a wrong answer shows the singer.
    @Test
    public void yesNoAnswers() {
        open(false, R.id.playButton3);
        int score = 0;
        java.util.Set<String> seen = new java.util.HashSet<>();
        // Proposals are random, so up to 40 questions are played until all four pairs of pressed
        // button and name match have occurred.
        for (int question = 0; question < 40 && seen.size() < 4; question++) {
            boolean same = quiz.correctSingerId.equals(quiz.proposedSingerId);
            // Yes is pressed the first time a match state appears and no the next time, so each
            // state is answered with both buttons.
            boolean yes = !seen.contains("yes" + same);
            seen.add((yes ? "yes" : "no") + same);
            activity.findViewById(yes ? R.id.yesButtonQuiz : R.id.noButtonQuiz).performClick();
            boolean right = yes == same;
            // Competitive yes/no adds 50 for a right answer and takes 50 for a wrong one.
            score += right ? 50 : -50;
            assertEquals(activity.getString(right ? R.string.correct_answer : R.string.incorrect_answer), text(R.id.answerTextViewQuiz));
            // After a right answer the proposed name stays; after a wrong one the actual singer's
            // name is shown.
            assertEquals(quiz.getSingerName(right ? quiz.proposedSingerId : quiz.correctSingerId), text(R.id.proposedAnswerTextViewQuiz));
            assertEquals(activity.getString(R.string.current_score, score), text(R.id.currentScoreTextViewQuiz));
            idle(500);
        }
        // Fails if 40 questions never brought both a matching and a non-matching proposal twice
        // each.
        assertEquals(4, seen.size());
    }
}
