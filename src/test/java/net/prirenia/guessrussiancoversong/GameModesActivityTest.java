/*
 * Follows the path from the main menu into the level list tab and on to a level's question grid,
 * checking counts, lock labels, tab switching and the arrows between levels. Locking is computed
 * from the guessed flags in the Singer table, so tests edit that table directly and then pause and
 * resume or reload the screen to make it recount. A stored ads-off preference acts as premium and
 * opens every level. QuizUtils.tableName is static and is restored after each test.
 */
package net.prirenia.guessrussiancoversong;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.coins.LevelListFragment;
import app.coins.PackListFragment;
import app.coins.QuizUtils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** From the main menu to the level list tab (GameModesActivity) and a level's questions (QuestionListActivity). */
@RunWith(RobolectricTestRunner.class)
public class GameModesActivityTest {
    final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * Controller of the latest GameModesActivity, kept so a test can pause and resume it to force
     * a recount.
     */
    ActivityController<GameModesActivity> ctl;

    @After
    public void tearDown() {
        QuizUtils.tableName = "Singer";
    }

    GameModesActivity open(Intent intent) {
        ctl = Robolectric.buildActivity(GameModesActivity.class, intent).setup();
        // Draining the main looper lets the first fragment attach before the views inside it are
        // queried.
        shadowOf(getMainLooper()).idle();
        return ctl.get();
    }

    QuestionListActivity level(int level) {
        // Each call builds a fresh QuestionListActivity for the level number passed as an int
        // extra.
        return Robolectric.buildActivity(QuestionListActivity.class, new Intent(app, QuestionListActivity.class).putExtra("level_number", level)).setup().get();
    }

    static View row(ListView list, int index) {
        // Asks the adapter for a new row view each time instead of reading the laid-out list, so
        // any row can be inspected.
        return list.getAdapter().getView(index, null, list);
    }

    static String text(View view) {
        // A view that is not visible reads as an empty string, which is how an unlocked level's
        // lock label shows up.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
    }

    static String locked(GameModesActivity gm, int index) {
        return text(row(gm.findViewById(R.id.levelListListView), index).findViewById(R.id.levelBlockedNowTextView));
    }

    void premium() {
        // commit writes the ads-off flag at once, so the next activity or resume in the same test
        // sees it.
        app.getSharedPreferences("guessrussiancoversongsharedpreferences", 0).edit().putBoolean("guessrussiancoversonguseradsoff", true).commit();
    }

    @Test
    public void playOpensTheLevelList() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.playButton).performClick();
        GameModesActivity gm = open(shadowOf(menu).getNextStartedActivity());
        assertTrue(gm.currentFragment instanceof LevelListFragment);
        // Three levels of 15 questions give the total of 45, none guessed yet.
        assertEquals("0/45", text(gm.findViewById(R.id.currentNumberOfGuessedQuestionsTextView)));
        ListView list = gm.findViewById(R.id.levelListListView);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("0/15", text(row(list, 0).findViewById(R.id.numberOfGuessedQuestionsInLevelTextView)));
        // Level 3 asks for 20 guessed questions, all still missing on a fresh table.
        assertEquals(gm.getString(R.string.level_locked_for_now, 20), locked(gm, 2));
        View lockedCard = row(list, 2).findViewById(R.id.levelCardLinearLayout);
        lockedCard.performClick();
        // Tapping a locked card starts an animation instead of opening the level.
        assertNotNull(lockedCard.getAnimation()); // the shake
        row(list, 0).findViewById(R.id.levelCardLinearLayout).performClick();
        Intent next = shadowOf(gm).getNextStartedActivity();
        assertEquals(QuestionListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("level_number", 0));
    }

    @Test
    public void bottomNavigationSwitchesTabsAndKeepsTheChoice() {
        // Purchases is configured before the pack list tab can be built.
        Purchases.configure(new PurchasesConfiguration.Builder(app, "test").build());
        GameModesActivity gm = open(new Intent(app, GameModesActivity.class));
        gm.findViewById(R.id.nav_pack_list).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(gm.getSupportFragmentManager().findFragmentById(R.id.gameModesFragmentContainerFrameLayout) instanceof PackListFragment);
        // A new activity starts on the tab chosen last, so the choice survives recreation.
        gm = open(new Intent(app, GameModesActivity.class));
        assertTrue(gm.currentFragment instanceof PackListFragment);
        gm.findViewById(R.id.nav_level_list).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(gm.getSupportFragmentManager().findFragmentById(R.id.gameModesFragmentContainerFrameLayout) instanceof LevelListFragment);
        assertTrue(open(new Intent(app, GameModesActivity.class)).currentFragment instanceof LevelListFragment);
    }

    @Test
    public void questionListShowsTheLevelAndOpensAQuestion() {
        QuestionListActivity a = level(2);
        // Marking question 18 guessed from outside has no effect until the reload button rereads
        // the table.
        a.database.execSQL("update Singer set s_is_guessed = 1 where s_number_in_quiz = 18");
        a.reloadButton.performClick();
        assertTrue(a.reloadButton.isOrWillBeHidden());
        assertEquals(a.getString(R.string.level_name) + " 2", text(a.levelNumberText));
        // Fifteen questions in rows of three give 5 rows; level 2 starts at question 16.
        assertEquals(5, a.questionList.getAdapter().getCount());
        View row = row(a.questionList, 0); // questions 16, 17, 18
        assertEquals(View.VISIBLE, row.findViewById(R.id.checkImage3InListRowDetailsImageView).getVisibility());
        // The guessed question shows its check mark and an image with no colour filter, while
        // unguessed ones keep a filter.
        assertNull(((ImageView) row.findViewById(R.id.question3InListRowDetailsImageView)).getColorFilter());
        assertNotNull(((ImageView) row.findViewById(R.id.question1InListRowDetailsImageView)).getColorFilter());
        row.findViewById(R.id.question2InListRowDetailsImageView).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GuessImageByLetterActivity.class.getName(), next.getComponent().getClassName());
        // Question numbers travel as strings, here 17 for the middle tile of the first row.
        assertEquals("17", next.getStringExtra("question_number"));
    }

    @Test
    public void questionListArrowsRefusePastTheEndsAndIntoLockedLevels() {
        QuestionListActivity a = level(1);
        String name = a.getString(R.string.level_name) + " ";
        a.previousLevelButton.performClick();
        // Level 1 has no predecessor, so the previous arrow only animates.
        assertNotNull(a.previousLevelButton.getAnimation());
        a.nextLevelButton.performClick();
        assertEquals(name + 2, text(a.levelNumberText));
        a.nextLevelButton.performClick(); // level 3 wants 20 guesses
        assertNotNull(a.nextLevelButton.getAnimation());
        assertEquals(name + 2, text(a.levelNumberText));
        // With questions 1 to 20 guessed, the 20 needed for level 3 are met.
        a.database.execSQL("update Singer set s_is_guessed = 1 where s_number_in_quiz <= 20");
        a.nextLevelButton.performClick();
        assertEquals(name + 3, text(a.levelNumberText));
        a.nextLevelButton.performClick(); // there is no level 4
        assertEquals(name + 3, text(a.levelNumberText));
        // Premium skips the guess requirement: with every flag cleared, level 2 still moves on to
        // level 3.
        premium();
        a = level(2);
        a.database.execSQL("update Singer set s_is_guessed = 0");
        a.nextLevelButton.performClick();
        assertEquals(name + 3, text(a.levelNumberText));
    }

    @Test
    public void levelLocking() {
        GameModesActivity gm = open(new Intent(app, GameModesActivity.class));
        gm.database.execSQL("update Singer set s_is_guessed = 1 where s_number_in_quiz <= 12");
        ctl.pause().resume();
        assertEquals("", locked(gm, 1)); // levels 1 and 2 are always open
        // Twelve of the 20 needed are guessed, so the label asks for 8 more.
        assertEquals(gm.getString(R.string.level_locked_for_now, 8), locked(gm, 2));
        premium();
        ctl.pause().resume();
        assertEquals("", locked(gm, 2)); // premium opens every level
        QuizUtils.tableName = "Rock"; // packs: a level more every 6 guesses, from level 2
        // For packs level 2 needs 6 guesses and level 3 needs 12, so with 5 guessed they lack 1
        // and 7, and with 6 level 2 lacks none.
        assertEquals(1, QuizUtils.questionsToUnlock(2, 5));
        assertEquals(0, QuizUtils.questionsToUnlock(2, 6));
        assertEquals(7, QuizUtils.questionsToUnlock(3, 5));
    }
}
