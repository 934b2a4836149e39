/*
 * Opens the shop screen from the main menu after playing a click and logging an open_shop event.
 */
package app.coins;

import android.content.Intent;
import android.view.View;

import net.prirenia.guessrussiancoversong.MainMenuActivity;
import net.prirenia.guessrussiancoversong.ShopActivity;

public class ShopButtonListener implements View.OnClickListener {

    public final MainMenuActivity activity;

    public ShopButtonListener(MainMenuActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        QuizUtils.playSound(1, activity.getApplicationContext());
        // The source is logged as the activity's Class.toString(), which is the text "class "
        // followed by its full name.
        QuizUtils.logEvent(activity.analytics, "open_shop",
                new KeyValue<>("from_activity", activity.getClass().toString()));

        Intent starterIntent = new Intent(activity, ShopActivity.class);
        activity.startActivity(starterIntent);
    }
}
