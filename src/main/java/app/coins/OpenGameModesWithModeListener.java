/*
 * Main menu click handler that plays sound 1 and opens GameModesActivity. Its only difference from
 * OpenGameModesListener is the extra "main_game_mode" set to 1 on the intent.
 */
package app.coins;

import android.content.Intent;
import android.view.View;

import net.prirenia.guessrussiancoversong.GameModesActivity;
import net.prirenia.guessrussiancoversong.MainMenuActivity;

public class OpenGameModesWithModeListener implements View.OnClickListener {
    public final MainMenuActivity activity;
    public OpenGameModesWithModeListener(MainMenuActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        QuizUtils.playSound(1, activity.getApplicationContext());
        Intent intent = new Intent(activity, GameModesActivity.class);
        intent.putExtra("main_game_mode",1);
        activity.startActivity(intent);
    }
}
