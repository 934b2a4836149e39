package app.coins;

import net.prirenia.guessrussiancoversong.QuizFragment;

/**
 * {@link Runnable} задача для обновления {@link QuizFragment}; исключения игнорируются.
 */
public class QuizRefreshTask implements Runnable {
    public final QuizFragment fragment;

    public QuizRefreshTask(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            // If refresh fails, the fragment stays as it was and nothing retries.
            fragment.refresh();
        } catch (Exception e) {
        }
    }
}
