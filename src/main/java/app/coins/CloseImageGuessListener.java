/*
 * Click handler that plays a sound and finishes the GuessImageByLetterActivity it was built with,
 * closing that screen.
 */
package app.coins;

import android.view.View;

import net.prirenia.guessrussiancoversong.GuessImageByLetterActivity;

public class CloseImageGuessListener implements View.OnClickListener {

   public CloseImageGuessListener(GuessImageByLetterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      QuizUtils.playSound(1, activity.getApplicationContext());
      activity.finish();
   }

   public final GuessImageByLetterActivity activity;
}
