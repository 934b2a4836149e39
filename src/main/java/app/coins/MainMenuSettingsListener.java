/*
 * Main menu click handler that plays a sound and starts SettingsActivity from the given
 * MainMenuActivity. The menu is not finished, so it stays on the back stack.
 */
package app.coins;

import android.content.Intent;
import android.view.View;

import net.prirenia.guessrussiancoversong.MainMenuActivity;
import net.prirenia.guessrussiancoversong.SettingsActivity;

public class MainMenuSettingsListener implements View.OnClickListener {

   public MainMenuSettingsListener(MainMenuActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      QuizUtils.playSound(1, activity.getApplicationContext());
      Intent intent = new Intent(activity, SettingsActivity.class);
      activity.startActivity(intent);
   }

   public final MainMenuActivity activity;

}
