/*
 * Handles the confirm tap on a coin purchase dialog for a question pack. It charges the coins,
 * unlocks the pack's product id and reports the purchase as a Play Games event increment. It then
 * tells the user, refreshes the pack list if it is showing and closes the dialog. All state comes
 * from the CoinsManager host and the values fixed at construction.
 */
package app.coins;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.IncrementEventCall;

import net.prirenia.guessrussiancoversong.GameModesActivity;
import net.prirenia.guessrussiancoversong.R;

public class BuyPackClickListener implements View.OnClickListener{

    public final CoinsManager host;
    public final int price;
    public final int productIndex;
    public final String productId;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        QuizUtils.playSound(1, host.activity.getApplicationContext());
        // Subtracts `price` coins; 300 becomes addCoins(-300).
        host.addCoins(price * -1);
        // productIndex picks the id from the product_ids_open_pack array resource. It must be a
        // valid index into that array, or this throws before the event, toast and dismissal run.
        host.unlock(host.activity.getResources().getStringArray(R.array.product_ids_open_pack)[productIndex]);
        // Any failure in this block, including the null-account check when no Google account is
        // signed in, is caught, so the purchase flow still finishes.
        try {
            Activity mActivity = host.activity;
            GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(mActivity);
            Preconditions.checkNotNull(signInAccount, "GoogleSignInAccount must not be null");
            EventsClient client = new EventsClient(mActivity, Games.gamesOptionsFor(signInAccount));
            // Increments the event named by productId by one.
            client.doWrite(new IncrementEventCall(productId, 1));
        } catch (Exception e) {
        }

        Toast.makeText(host.activity, R.string.now_the_pack_of_questions_is_open_thank_you, Toast.LENGTH_LONG).show();
        // host.activity must be a GameModesActivity or this cast throws. The exact-class
        // comparison below does not match subclasses of PackListFragment.
        GameModesActivity gameModesActivity = (GameModesActivity)host.activity;
        if (gameModesActivity.currentFragment.getClass() == PackListFragment.class) {
            PackListFragment packListFragment = (PackListFragment)(gameModesActivity).currentFragment;
            packListFragment.loadOfferings();
        }

        dialog.dismiss();
    }

    public BuyPackClickListener(CoinsManager host, int price, int productIndex, String productId, Dialog dialog) {
        this.host = host;
        this.price = price;
        this.productIndex = productIndex;
        this.productId = productId;
        this.dialog = dialog;
    }
}
