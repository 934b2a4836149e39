/*
 * Click handler for the shop's close control: it plays sound 1 through QuizUtils using the
 * application context, then finishes the ShopActivity it was given.
 */
package app.coins;

import android.view.View;

import net.prirenia.guessrussiancoversong.ShopActivity;

public class CloseShopClickListener implements View.OnClickListener {
    public final ShopActivity shopActivity;

    public CloseShopClickListener(ShopActivity shopActivity) {
        this.shopActivity = shopActivity;
    }

    @Override
    public void onClick(View view) {
        QuizUtils.playSound(1, shopActivity.getApplicationContext());
        shopActivity.finish();
    }
}
