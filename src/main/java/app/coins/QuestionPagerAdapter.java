/*
 * Builds one QuestionImageFragment per page of the current level, with arguments taken from the
 * activity's question data. The activity field must be set before the pager asks for pages or a
 * count.
 */
package app.coins;

import net.prirenia.guessrussiancoversong.GuessImageByLetterActivity;

/**
 * Адаптер страниц вопросов в {@link GuessImageByLetterActivity}.
 */
public class QuestionPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public GuessImageByLetterActivity activity;

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        // Page p of the level holds question (level - 1) * 15 + p + 1.
        int number = (QuizUtils.pageOf(activity.questionNumber) - 1) * 15 + position + 1;
        // When pageOf gives 2, position 0 is question 16 and position 14 is question 30. data must
        // have at least three entries; only indexes 0 and 2 are read.
        String[] data = activity.getQuestionData(number);
        android.os.Bundle args = new android.os.Bundle();
        args.putString("s_id", data[0]);
        args.putInt("s_number_in_quiz", number);
        args.putString("imdb_id", data[2]);
        QuestionImageFragment fragment = new QuestionImageFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public int getCount() {
        return activity.questionsInLevel;
    }

    public QuestionPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }
}
