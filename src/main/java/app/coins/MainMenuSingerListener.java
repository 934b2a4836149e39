/*
 * Main menu click handler that plays a sound, sets the static QuizUtils.tableName to "Singer" and
 * opens ChooseGameModeActivity.
 */
package app.coins;

import android.content.Intent;
import android.view.View;

import net.prirenia.guessrussiancoversong.ChooseGameModeActivity;
import net.prirenia.guessrussiancoversong.MainMenuActivity;

public class MainMenuSingerListener implements View.OnClickListener {

   public MainMenuSingerListener(MainMenuActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      QuizUtils.playSound(1, activity.getApplicationContext());
      // The value is set before startActivity so it is already in place when the next screen
      // starts.
      QuizUtils.tableName = "Singer";
      Intent intent = new Intent(activity, ChooseGameModeActivity.class);
      activity.startActivity(intent);
   }

   public final MainMenuActivity activity;

}
