/*
 * Saves a sort choice from either of two radio groups and reloads the fragment's pack list. It
 * stores the checked button's position among the group's children, not its view id. The key
 * depends on whether the group is the fragment's sortTypeGroup.
 */
package app.coins;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

public class SortTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

   public SortTypeChangeListener(PackListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onCheckedChanged(RadioGroup group, int checkedId) {
      QuizUtils.playSound(1, fragment.getActivity().getApplicationContext());
      // Without a coinsManager the change is neither saved nor reloaded.
      if (fragment.coinsManager != null) {
         fragment.savedListState = null;
         // For example, checking the third child stores 2.
         for (int i = 0; i < group.getChildCount(); ++i) {
            if (group.getChildAt(i).getId() == checkedId) {
               SharedPreferences.Editor editor = fragment.coinsManager.preferences.edit();
               editor.putInt((group == fragment.sortTypeGroup)
                           ? "guessrussiancoversongusersavedstatesorttypeforpackslist"
                           : "guessrussiancoversongusersavedstatesorttypedownupforpackslist",
                     i);
               editor.apply();
               break;
            }
         }
         fragment.loadOfferings();
      }
   }

   public final PackListFragment fragment;

}
