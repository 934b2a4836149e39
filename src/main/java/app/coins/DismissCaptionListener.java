/*
 * Click handler that hides the fragment's need-internet caption and records in shared preferences
 * that the user closed it.
 */
package app.coins;

import android.content.SharedPreferences;
import android.view.View;

public class DismissCaptionListener implements View.OnClickListener {

   public DismissCaptionListener(PackListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {
      QuizUtils.playSound(1, fragment.getActivity().getApplicationContext());
      SharedPreferences.Editor editor = fragment.coinsManager.preferences.edit();
      // The flag is stored as true, and apply writes it in the background.
      editor.putBoolean("guessrussiancoversonguserclosedcaptionneedinternetconnectionforpacks", true);
      editor.apply();
      fragment.needInternetLayout.setVisibility(View.GONE);
   }

   public final PackListFragment fragment;

}
