/*
 * Works only while guessState is 0, because that check is part of the loop condition. Outside that
 * state no cell is touched and only the sound plays.
 */
package app.coins;

import android.view.View;
import android.widget.TextView;

import net.prirenia.guessrussiancoversong.GuessImageByLetterActivity;

/**
 * The delete button: returns the last typed letter to its button (a long press returns all).
 * Locked cells (spaces, separators, hint letters) are skipped.
 */
public class DeleteLettersClickListener implements View.OnClickListener {
    public final GuessImageByLetterActivity activity;

    public DeleteLettersClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The last filled cell is handed to the cell's own tap handler, which returns its letter,
        // plays the click and saves the state; otherwise only the click plays.
        for (int i = activity.letterViews.length - 1; i >= 0 && activity.guessState == 0; i--) {
            TextView cell = activity.letterViews[i];
            // Locked cells are not clickable, so this test also skips them.
            if (cell.getVisibility() == View.VISIBLE && cell.isClickable() && !cell.getText().equals("")) {
                activity.letterClickListener.onClick(cell);
                return;
            }
        }
        QuizUtils.playSound(1, activity.getApplicationContext());
    }
}
