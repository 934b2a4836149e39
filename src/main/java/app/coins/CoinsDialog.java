/*
 * Builds and shows the coin-earning dialog, then loads purchase offerings from RevenueCat. The
 * constructor inflates the layout and wires the video and shop buttons. It hides the three buy
 * buttons and the status texts behind a progress bar and shows the dialog before it requests
 * offerings. CoinsOfferingsCallback later reads the public view fields to label and reveal the buy
 * buttons. The button listeners read activity, manager, analytics and dialog from this object.
 */
package app.coins;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.Purchases;

import net.prirenia.guessrussiancoversong.R;

public class CoinsDialog {

   public CoinsDialog(Activity activity, FirebaseAnalytics analytics, final CoinsManager manager) {
      this.activity = activity;
      this.analytics = analytics;
      this.manager = manager;
      dialog = new Dialog(this.activity);
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      dialog.setContentView(R.layout.choose_method_to_earn_coins_dialog);

      Button watchVideoButton = dialog.findViewById(R.id.watchAdsVideoButton);
      // The 50 here must match the 50 passed to showRewardedAd in CoinsAdsVideoListener.
      watchVideoButton.setText(this.activity.getString(R.string.watch_video_for_coins, 50));
      watchVideoButton.setOnClickListener(new CoinsAdsVideoListener(CoinsDialog.this));

      buyButtonOne = dialog.findViewById(R.id.buyCoinsButton1);
      buyButtonTwo = dialog.findViewById(R.id.buyCoinsButton2);
      buyButtonThree = dialog.findViewById(R.id.buyCoinsButton3);
      offAdsText = dialog.findViewById(R.id.offAdsCaptureTextView);
      progressBar = dialog.findViewById(R.id.processLoadingGetCoinsDialogProgressBar);

      Button gotoShopButton = dialog.findViewById(R.id.goToShopButton);
      gotoShopButton.setOnClickListener(new CoinsShopListener(CoinsDialog.this));
      connectionText = dialog.findViewById(R.id.connectToInternetRequestTextView);

      // Everything starts hidden except the progress bar. The offerings callback then reveals
      // either the buy buttons or the connection message.
      buyButtonOne.setVisibility(View.GONE);
      buyButtonTwo.setVisibility(View.GONE);
      buyButtonThree.setVisibility(View.GONE);
      offAdsText.setVisibility(View.GONE);
      connectionText.setVisibility(View.GONE);
      progressBar.setVisibility(View.VISIBLE);
      dialog.getWindow().getAttributes().windowAnimations = R.style.DialogThemeSlideUpAndDownAnimation;
      dialog.show();

      // Ad-free users get a different offering id, so their packages come from a separate
      // offering.
      final String offeringId = manager.isAdFree() ? "coins_when_ads_off" : "coins";
      try {
         Purchases.getSharedInstance()
               .getOfferings(new CoinsOfferingsCallback(this, offeringId));
      } catch (Exception e) {
         // If the request throws immediately, the connection message replaces the spinner. A
         // failure here is swallowed so the constructor still returns.
         try {
            connectionText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
         } catch (Exception ignored) {
            // ignored
         }
      }
   }

   public Dialog dialog;
   public CoinsManager manager;
   public TextView connectionText;
   public Activity activity;
   public Button buyButtonOne;
   public Button buyButtonTwo;
   public Button buyButtonThree;
   public TextView offAdsText;
   public ProgressBar progressBar;
   public FirebaseAnalytics analytics;
}
