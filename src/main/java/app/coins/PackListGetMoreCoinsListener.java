/*
 * The pack list's coins button: it plays the click sound with the fragment's activity context
 * before the coins dialog opens.
 */
package app.coins;

import android.view.View;

public class PackListGetMoreCoinsListener implements View.OnClickListener {

   public PackListGetMoreCoinsListener(PackListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {
      QuizUtils.playSound(1, fragment.getActivity().getApplicationContext());
      // Opens the coins dialog through the fragment's coins manager and passes its analytics
      // instance along.
      fragment.coinsManager.showCoinsDialog(fragment.analytics);
   }

   public final PackListFragment fragment;

}
