/*
 * Handles the rate button. Until the user has confirmed a star rating once, it shows a dialog
 * preset to five stars; after that it logs the press and opens the store listing directly. The
 * confirmation flag is kept in the coin manager's shared preferences, so it survives restarts.
 */
package app.coins;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.Toast;

import net.prirenia.guessrussiancoversong.MainMenuActivity;
import net.prirenia.guessrussiancoversong.R;

public class RateButtonListener implements View.OnClickListener {

    public final MainMenuActivity activity;

    public RateButtonListener(MainMenuActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        QuizUtils.playSound(1, activity.getApplicationContext());
        SharedPreferences guessrussiancoversonPrefs = activity.coinManager.preferences;
        // The flag is set only when the dialog button is pressed. Closing the dialog any other way
        // leaves it false, so the dialog comes back on the next click.
        boolean guessrussiancoversonuseralreadypressedratebuttonwithselectingstars = guessrussiancoversonPrefs.
                getBoolean("guessrussiancoversonguseralreadypressedratebuttonwithselectingstars", false);

        if(!guessrussiancoversonuseralreadypressedratebuttonwithselectingstars){
            final Dialog dialog = new Dialog(activity, R.style.myAlertDialogLight);

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.rank_dialog);

            final RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.dialogRatingBar);
            ratingBar.setRating(5);
            Button dialogButton = (Button) dialog.findViewById(R.id.rankDialogButton);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QuizUtils.playSound(1, activity.getApplicationContext());
                    final SharedPreferences.Editor guessrussiancoversonPrefsEditor = activity.coinManager.preferences.edit();
                    guessrussiancoversonPrefsEditor.putBoolean("guessrussiancoversonguseralreadypressedratebuttonwithselectingstars", true);
                    // apply writes to disk asynchronously, but the in-memory value changes at
                    // once, so a quick second click already skips the dialog.
                    guessrussiancoversonPrefsEditor.apply();

                    // Stars are logged truncated to int, so 3.5 becomes 3.
                    QuizUtils.logEvent(activity.analytics, "rank_dialog_rate_button_pressed",
                            new KeyValue<>("number_of_stars", (int)ratingBar.getRating()),
                            new KeyValue<>("coins_balance", activity.coinManager.coinsBalance));
                    // Four stars or more opens the store listing; lower ratings get only a
                    // thank-you toast.
                    if(ratingBar.getRating() >= 4)
                        MainMenuActivity.openStoreListing(activity);
                    else Toast.makeText(activity, R.string.thanks_for_rate, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogThemeSlideUpAndDownAnimation;
            dialog.show();
        }else{
            QuizUtils.logEvent(activity.analytics, "rate_button_pressed",
                    new KeyValue<>("coins_balance", activity.coinManager.coinsBalance));
            MainMenuActivity.openStoreListing(activity);
        }
    }
}
