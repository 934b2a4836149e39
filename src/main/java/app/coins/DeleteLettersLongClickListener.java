/*
 * Long press on the delete button: it plays the click sound, then uses the activity's static
 * helpers to put every typed letter back on the buttons and save the game state.
 */
package app.coins;

import android.view.View;

import net.prirenia.guessrussiancoversong.GuessImageByLetterActivity;

public class DeleteLettersLongClickListener implements View.OnLongClickListener {
    public final GuessImageByLetterActivity activity;

    public DeleteLettersLongClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        // The sound plays on every long press.
        QuizUtils.playSound(1, activity.getApplicationContext());

        // Letters are only returned while guessState is 0. Returning true consumes the press, so
        // no click follows.
        if (activity.guessState == 0) {
            // Letters are returned before saving, so the saved state holds the emptied cells.
            GuessImageByLetterActivity.returnLettersToButtons(activity);
            GuessImageByLetterActivity.saveGameState(activity);
        }

        return true;
    }
}
