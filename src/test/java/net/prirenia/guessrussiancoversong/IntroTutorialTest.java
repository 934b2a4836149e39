/*
 * Checks the first-run tutorial that the guessing game launches. openGame builds the game activity
 * for question 1 and looks through the activities it started, handing back the tutorial's intent
 * so a test can build the tutorial from it. One test pages through the three slides, closes them
 * with done, and then confirms that a second game start no longer launches the tutorial. The other
 * test shows that skip closes it at once.
 */
package net.prirenia.guessrussiancoversong;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class IntroTutorialTest {

    // The game as the question list opens it; returns the intro it started, if any.
    static Intent openGame() {
        Intent game = new Intent(RuntimeEnvironment.getApplication(), GuessImageByLetterActivity.class).putExtra("question_number", "1");
        GuessImageByLetterActivity activity = Robolectric.buildActivity(GuessImageByLetterActivity.class, game).setup().get();
        // Drains every activity the game started, not just the first. The method returns null when
        // none of them is the tutorial.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; )
            if (IntroTutorial.class.getName().equals(started.getComponent().getClassName())) return started;
        return null;
    }

    static String slideText(IntroTutorial intro) {
        // Runs pending main-looper work so the current slide's view is in place before it is read.
        // Child 1 of that view is the slide's text.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ((android.view.ViewGroup) intro.currentSlide().getView()).getChildAt(1)).getText().toString();
    }

    @Test
    public void firstGameShowsThreeSlidesAndDoneClosesThem() {
        IntroTutorial intro = Robolectric.buildActivity(IntroTutorial.class, openGame()).setup().get();
        assertEquals(3, intro.slides.size());
        assertEquals(intro.getString(R.string.intro1), slideText(intro));
        intro.nextButton.performClick();
        intro.nextButton.performClick();
        assertEquals(intro.getString(R.string.intro3), slideText(intro));
        assertEquals(View.VISIBLE, intro.doneButton.getVisibility());
        intro.doneButton.performClick();
        assertTrue(intro.isFinishing());

        // After done, starting the game again launches no tutorial, so finishing it once is
        // enough.
        assertNull(openGame());
    }

    @Test
    public void skipClosesTheIntro() {
        IntroTutorial intro = Robolectric.buildActivity(IntroTutorial.class, openGame()).setup().get();
        intro.skipButton.performClick();
        assertTrue(intro.isFinishing());
    }
}
