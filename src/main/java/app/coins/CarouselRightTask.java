/*
 * Runnable that loads the next question on the guessing activity, then plays
 * carouselToRightAnimation2 on both the text block and the button frame.
 */
package app.coins;

import net.prirenia.guessrussiancoversong.GuessImageByLetterActivity;

/**
 * {@link Runnable} задача: загружает вопрос и запускает анимацию карусели вправо для текста и кнопок.
 */
public class CarouselRightTask implements Runnable {
    /**
     * The task reaches the activity's public views, animations and loadQuestion through this
     * reference.
     */
    public final GuessImageByLetterActivity activity;

    public CarouselRightTask(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The question is loaded before the rightward slide begins, so the animated views already
        // hold the new content.
        activity.loadQuestion();
        activity.allTextViewsLayout.startAnimation(activity.carouselToRightAnimation2);
        // Both views start the same Animation instance.
        activity.buttonsFrameLayout.startAnimation(activity.carouselToRightAnimation2);
    }
}
