/*
 * Runnable whose run method calls showQuestion on the held QuizFragmentSeveralPictures. Any
 * exception from that call is caught inside run, so nothing is thrown to whoever runs it.
 */
package app.coins;

import net.prirenia.guessrussiancoversong.QuizFragmentSeveralPictures;

public class QuizPicturesRunnable implements Runnable {
    public final QuizFragmentSeveralPictures pictures;

    public QuizPicturesRunnable(QuizFragmentSeveralPictures pictures) {
        this.pictures = pictures;
    }

    @Override
    public void run() {
        try {
            int zero = QuizFragmentSeveralPictures.ZERO;
            pictures.showQuestion();
        }
        // failures while showing the question are ignored
        catch (Exception e)
        {}
    }
}
