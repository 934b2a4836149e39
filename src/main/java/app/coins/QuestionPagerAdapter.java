package app.coins;

import net.prirenia.guessrussiancoversong.GuessImageByLetterActivity;

/**
 * Адаптер страниц вопросов в {@link GuessImageByLetterActivity}.
 */
public class QuestionPagerAdapter extends androidx.fragment.app.q_2 {
    public GuessImageByLetterActivity activity;
    
    @Override
    public int getCount() {
        // The page count comes from the activity field, which must be set before the pager first
        // asks for its count.
        return activity.questionsInLevel;
    }

    public QuestionPagerAdapter(androidx.fragment.app.i_2 fm) {
        super(fm);
    }
}
