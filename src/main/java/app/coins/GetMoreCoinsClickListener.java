/*
 * The guessing screen's coins button: it plays the click sound, then opens the coins dialog
 * through the activity's coinsWallet, passing the activity's analytics instance along.
 */
package app.coins;

import android.view.View;

import net.prirenia.guessrussiancoversong.GuessImageByLetterActivity;

/**
 * The "get more coins" button of the guessing screen: opens the coins dialog.
 */
public class GetMoreCoinsClickListener implements View.OnClickListener {
    public final GuessImageByLetterActivity activity;

    public GetMoreCoinsClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        QuizUtils.playSound(1, activity.getApplicationContext());
        activity.coinsWallet.showCoinsDialog(activity.analytics);
    }
}
