/*
 * Main menu click handler that plays sound 1 and opens GameModesActivity with a plain intent that
 * carries no extras. It does not finish the main menu activity.
 */
package app.coins;

import android.content.Intent;
import android.view.View;

import net.prirenia.guessrussiancoversong.GameModesActivity;
import net.prirenia.guessrussiancoversong.MainMenuActivity;

public class OpenGameModesListener implements View.OnClickListener {
    public final MainMenuActivity activity;
    public OpenGameModesListener(MainMenuActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        QuizUtils.playSound(1, activity.getApplicationContext());
        Intent intent = new Intent(activity, GameModesActivity.class);
        activity.startActivity(intent);
    }
}
