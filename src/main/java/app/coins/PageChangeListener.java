/*
 * Reacts to the question pager changing page. It pauses and rewinds media in every question
 * fragment, then moves the activity's question number by the page difference. Depending on the
 * sign of that difference, it either animates the text and button area in the swipe direction
 * before a delayed carousel task runs, or reloads the question directly.
 */
package app.coins;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.Iterator;

import net.prirenia.guessrussiancoversong.GuessImageByLetterActivity;
import net.prirenia.guessrussiancoversong.R;

public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener{

    public final GuessImageByLetterActivity activity;

    @Override
    public void onPageSelected(int position) {
        // убеждаемся, что все видео/аудио-медиа на всех страницах поставлены на паузу
        Iterator<Fragment> iterator = activity.getSupportFragmentManager().getFragments().iterator();
        while (iterator.hasNext()) {
            Fragment f = iterator.next();
            if (f instanceof QuestionImageFragment)
                ((QuestionImageFragment)f).pauseAndRewind();
        }
        // Compares the 1-based selected page with the activity's current question in the level.
        // Going from question 3 to page index 3 gives 3 + 1 - 3 = 1, a move forward by one, and
        // swiping back from it to index 1 gives -1.
        int numberG = position + 1 - activity.getQuestionNumberInLevel();
        activity.questionNumber += numberG;
        if (numberG > 0){
            activity.allTextViewsLayout.startAnimation(activity.carouselToLeftAnimation1);
            activity.buttonsFrameLayout.startAnimation(activity.carouselToLeftAnimation1);
            // The task is posted after the configured animation duration, so it runs once the
            // outgoing animation has had time to finish.
            new Handler().postDelayed(new CarouselLeftTask(activity), activity.getResources().getInteger(R.integer.animation_duration_of_textviews_and_buttons_in_main_game_mode));
        }
        else if (numberG < 0){
            activity.allTextViewsLayout.startAnimation(activity.carouselToRightAnimation1);
            activity.buttonsFrameLayout.startAnimation(activity.carouselToRightAnimation1);
            new Handler().postDelayed(new CarouselRightTask(activity), activity.getResources().getInteger(R.integer.animation_duration_of_textviews_and_buttons_in_main_game_mode));
        }
        else {
            // A zero difference means the current page was selected again, so the question is
            // reloaded without any animation.
            activity.loadQuestion();
        }
    }

    public PageChangeListener(GuessImageByLetterActivity activity) {
        super();
        this.activity = activity;
    }
}
