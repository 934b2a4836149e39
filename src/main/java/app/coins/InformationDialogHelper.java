/*
 * Builds and shows a full-screen information dialog with a transparent background from the
 * display_information_dialog layout. The title, text and icon views are shown only when their
 * arguments are non-null. dialogType, together with a non-null RewardAdManager, decides which
 * bonus button stays visible and which click listener it gets. shouldPlaySound and shouldCelebrate
 * control a sound and a ConfettiCelebration, both started after show. Any exception thrown while
 * building is swallowed, so a failure silently skips the remaining steps.
 */
package app.coins;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import net.prirenia.guessrussiancoversong.R;

public class InformationDialogHelper {
    // information dialog is used when we just want to give some info to user, + there are  options in such a dialog (e.g. charge for bonus)
    public void showInformationDialog (Context context, String informationDialogTitle, String informationDialogText, Drawable drawable, int dialogType, RewardAdManager rewardManager,
                                       int shouldPlaySound, int shouldCelebrate) {
        try{
            final Dialog informationDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            // Outside touches do not cancel this dialog, so it closes through the close controls
            // wired here or through the back key.
            informationDialog.setCanceledOnTouchOutside(false);
            informationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            informationDialog.setContentView(R.layout.display_information_dialog);
            // set dismiss logic to close button
            ImageButton informationDialogCloseImageButton = informationDialog.findViewById(R.id.informationDialogCloseImageButton);
            informationDialogCloseImageButton.setOnClickListener(new DismissDialogListener(this, context, informationDialog));
            TextView titleTextView = informationDialog.findViewById(R.id.informationDialogTitleTextView);
            if (informationDialogTitle!=null){
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(informationDialogTitle);}
            else titleTextView.setVisibility(View.GONE);
            TextView textViewTextView = informationDialog.findViewById(R.id.informationDialogTextTextView);
            if (informationDialogText!=null){
                textViewTextView.setVisibility(View.VISIBLE);
                textViewTextView.setText(informationDialogText);}
            else textViewTextView.setVisibility(View.GONE);
            ImageView imageTextView = informationDialog.findViewById(R.id.informationDialogTextIconImageView);
            if (drawable!=null){
                imageTextView.setVisibility(View.VISIBLE);
                imageTextView.setImageDrawable(drawable);
            }
            else imageTextView.setVisibility(View.GONE);
            // initialize watch ad again button
            Button watchAdsVideoAgainButton = informationDialog.findViewById(R.id.watchAdsVideoAgainButton);
            // initialize buttons for double/triple reward
            Button doubleYourRewardButton = informationDialog.findViewById(R.id.doubleYourBonusButton);
            Button tripleYourRewardButton = informationDialog.findViewById(R.id.tripleYourBonusButton);


            // set for which type of bonus this dialog is used
            if (dialogType!=0 && rewardManager!=null)
            {
                if (dialogType==1)
                {
                    doubleYourRewardButton.setVisibility(View.GONE);
                    tripleYourRewardButton.setVisibility(View.GONE);
                    // The button label formats the string resource with 7 * 10 = 70.
                    watchAdsVideoAgainButton.setText(rewardManager.activity.getString(R.string.watch_video_again_for_coins, 7 * 10));
                    watchAdsVideoAgainButton.setOnClickListener(new WatchAgainClickListener(this, context, rewardManager, dialogType, informationDialog));

                }
                else if (dialogType==2)
                {
                    watchAdsVideoAgainButton.setVisibility(View.GONE);
                    tripleYourRewardButton.setVisibility(View.GONE);
                    // The listener receives dialogType, here 2, as its bonusType. With the
                    // bonusFlag 0 that it passes, RewardAdManager.onAdDismissed later picks the
                    // doubled-bonus text.
                    doubleYourRewardButton.setOnClickListener(new DoubleBonusClickListener(this, context, rewardManager, dialogType, informationDialog));
                }
                else if (dialogType==3)
                {
                    watchAdsVideoAgainButton.setVisibility(View.GONE);
                    doubleYourRewardButton.setVisibility(View.GONE);
                    // The listener receives dialogType, here 3, as its bonusType, so onAdDismissed
                    // later picks the tripled-bonus text.
                    tripleYourRewardButton.setOnClickListener(new TripleBonusClickListener(this, context, rewardManager, dialogType, informationDialog));
                }
            }
            else
            {
                watchAdsVideoAgainButton.setVisibility(View.GONE);
                doubleYourRewardButton.setVisibility(View.GONE);
                tripleYourRewardButton.setVisibility(View.GONE);
            }
            // set dismiss logic to close button
            Button closeInformationDialogButton = informationDialog.findViewById(R.id.informationDialogCloseButton);
            closeInformationDialogButton.setOnClickListener(new DismissClickListener(this, context, informationDialog));
            // Confetti is set up for every shouldCelebrate value except 1, but startConfetti fires
            // only for 2 (two cannons) or 3 (seven bursts). For example, a value of 0 builds the
            // emitters and shows nothing.
            ConfettiCelebration confettiCelebration = null;
            if (shouldCelebrate!=1) confettiCelebration = new ConfettiCelebration(informationDialog.findViewById(R.id.konfettiView));
            // The slide animation style is set before show so that it also applies to the opening
            // of the dialog.
            informationDialog.getWindow().getAttributes().windowAnimations = R.style.DialogThemeSlideUpAndDownAnimation;
            informationDialog.show();
            // shouldPlaySound is also the sound id passed to QuizUtils.playSound, and 0 means no
            // sound.
            if (shouldPlaySound!=0)
            {
                QuizUtils.playSound(shouldPlaySound, context);
            }
            // Confetti starts only after show, once the KonfettiView inside the dialog's layout is
            // on screen.
            if (confettiCelebration!=null) confettiCelebration.startConfetti(shouldCelebrate);
        }
        catch(Exception e)
        {}
    }
}
