package app.coins;

import android.view.View;

public class RefreshPacksListener implements View.OnClickListener {

   public RefreshPacksListener(PackListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {
      QuizUtils.playSound(1, fragment.getActivity().getApplicationContext());
      // Reloads packs through the fragment's coins manager and passes its analytics instance
      // along.
      fragment.coinsManager.refreshPacks(fragment.analytics);
   }

   public final PackListFragment fragment;

}
