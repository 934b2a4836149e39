/*
 * Runnable that loads the next question on the guessing activity, then plays
 * carouselToLeftAnimation2 on both the text block and the button frame.
 */
package app.coins;

import net.prirenia.guessrussiancoversong.GuessImageByLetterActivity;

/**
 * {@link Runnable} задача: загружает вопрос и запускает анимацию карусели влево для текста и кнопок.
 */
public class CarouselLeftTask implements Runnable {
    /**
     * The task reaches the activity's public views, animations and loadQuestion through this
     * reference.
     */
    public final GuessImageByLetterActivity activity;

    public CarouselLeftTask(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The question is loaded before the animation starts, so the text and buttons slide in
        // already showing the new content.
        activity.loadQuestion();
        activity.allTextViewsLayout.startAnimation(activity.carouselToLeftAnimation2);
        // Both views start the same Animation instance.
        activity.buttonsFrameLayout.startAnimation(activity.carouselToLeftAnimation2);
    }
}
