/*
 * Back button of the pack list: it plays the click sound through the fragment's activity context,
 * then finishes that activity.
 */
package app.coins;

import android.view.View;

public class BackToMainMenuListener implements View.OnClickListener {

   public BackToMainMenuListener(PackListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {
      // This finishes the whole host activity, not just the fragment.
      QuizUtils.playSound(1, fragment.getActivity().getApplicationContext());
      fragment.getActivity().finish();
   }

   /**
    * The fragment is used only to reach its activity when the button is tapped.
    */
   public final PackListFragment fragment;
}
