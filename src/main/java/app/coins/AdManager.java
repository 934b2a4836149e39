package app.coins;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.AdUnit;
import net.prirenia.guessrussiancoversong.GuessImageByLetterActivity;

public class AdManager {
    public CoinsManager coinsManager;
    public AdUnit adUnit;
    public Activity activity;

    public AdManager(Activity act, CoinsManager coinsManager, AdUnit adUnit) {
        activity = act;
        this.coinsManager = coinsManager;
        this.adUnit = adUnit;
        // The ad unit gets this back reference before its first load.
        adUnit.adManager = AdManager.this;
        adUnit.load();
    }

    public void maybeShowAd() {
        // Показываем рекламу, только если она не отключена
        if (!coinsManager.isAdFree()) {
            // Если текущая Activity - GuessImageByLetterActivity, то начинаем подсчёт
            if (activity.getClass() == GuessImageByLetterActivity.class) {
                // Every call from GuessImageByLetterActivity increments the counter, even when no
                // ad is loaded. The count is kept in preferences, so it survives restarts.
                int questionsWithoutAds = coinsManager.preferences.getInt("guessrussiancoversong"
                        + "questionsnumberwithoutads", 0) + 1;
                SharedPreferences.Editor editor = coinsManager.preferences.edit();
                editor.putInt("guessrussiancoversong"
                        + "questionsnumberwithoutads", questionsWithoutAds);
                editor.apply();

                // Если ещё не загружена реклама
                if (!adUnit.isLoaded()) {
                    adUnit.load();
                // Иначе если количество вопросов без рекламы ещё не достигло минимального значения - выходим
                } else if (questionsWithoutAds < 6) {
                    return;
                } else {
                    // Иначе показываем рекламу
                    adUnit.show();
                    return;
                }
            } else {
                // Для другой Activity показываем рекламу, если она загружена
                if (adUnit.isLoaded()) {
                    adUnit.show();
                    return;
                }
                adUnit.load();
            }
        }
    }

    public void onAdShown() {
        // Обнуляем счетчик вопросов без рекламы для GuessImageByLetterActivity
        if (activity.getClass() == GuessImageByLetterActivity.class) {
            SharedPreferences.Editor editor = coinsManager.preferences.edit();
            editor.putInt("guessrussiancoversong"
                    + "questionsnumberwithoutads", 0);
            editor.apply();
        }
        Log.d("GRCS", "The ad was shown.");
    }

    public void onAdClosed() {
        // After a dismissal or a failure to show, the next ad starts loading at once.
        adUnit.load();
    }
}
