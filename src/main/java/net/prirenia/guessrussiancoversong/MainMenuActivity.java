/*
 * Runs the main menu. It configures the purchases SDK, opens the bundled song database, asks for
 * ad consent and starts the ad networks, then wires each menu button to its listener. The
 * CoinsManager built here holds the coin balance view, the chosen rewarded ad unit and the
 * preferences that the rest of the screen reads. On each resume the Singer table becomes the
 * active quiz table, saved games from another language are wiped, progress figures are redrawn
 * and, after a short delay, the daily coin bonus is checked. Static helpers grant that bonus and
 * open the app's store page.
 */
package net.prirenia.guessrussiancoversong;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.ump.ConsentRequestParameters;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.Calendar;

import mobileads.MobileAdsInitListener;

import app.coins.CoinsManager;
import app.coins.AppDatabases;
import app.coins.AssetDatabaseHelper;
import app.coins.MainMenuSettingsListener;
import app.coins.MainMenuSingerListener;
import app.coins.OpenGameModesListener;
import app.coins.OpenGameModesWithModeListener;
import app.coins.OtherAppsButtonListener;
import app.coins.QuizUtils;
import app.coins.RateButtonListener;
import app.coins.ShopButtonListener;

import app.ads.AdMobRewarded;
import app.ads.AdsInitializer;
import app.ads.ConsentInfoListener;
import app.ads.RewardedAdUnit;
import app.ads.YandexRewarded;

public class MainMenuActivity extends AppCompatActivity implements AppDatabases {
    public AssetDatabaseHelper databaseHelper;
    public SQLiteDatabase database;
    public ProgressBar progressBar;
    public TextView percentageText;
    public TextView guessedCountText;
    public ImageButton newLevelsButton;
    public ImageButton rateButton;
    public CoinsManager coinManager;
    public FirebaseAnalytics analytics;
    /**
     * Stays null unless assigned elsewhere; onStop then cancels only the requests tagged
     * TagForOurAppsRequest in it.
     */
    public RequestQueue adRequestQueue = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The purchases SDK is configured first, before the window, database and ads are set up.
        Purchases.setLogLevel(LogLevel.DEBUG);
        Purchases.configure(new PurchasesConfiguration.Builder(this,
                getString(R.string.revenuecat_public_sdk_key)).build());

        // Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Like the flags above, this must be requested before setContentView, as Android requires
        // for window features.
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        try {
            getSupportActionBar().hide();
        }
        catch (Exception ex) {}

        setContentView(R.layout.activity_main_menu);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Opens the bundled songs_rus1.db through the helper; onDestroy closes the same helper.
        databaseHelper = new AssetDatabaseHelper(this, "songs_rus1.db");
        database = databaseHelper.getDatabase();

        // Ask for the user's ad consent before initializing ads
        ConsentRequestParameters consentParameters = new ConsentRequestParameters.Builder().build();
        // The result is stored in the static AdsInitializer.consentInformation. The update request
        // is asynchronous: ConsentInfoListener handles its result, and form errors are ignored.
        AdsInitializer.consentInformation = zza.zza(this).zzb();
        AdsInitializer.consentInformation.requestConsentInfoUpdate(this, consentParameters,
                new ConsentInfoListener(this), formError -> { });
        // Checked right away rather than in the callback, so on this launch ads start only if
        // consent was already recorded earlier.
        if (AdsInitializer.consentInformation.canRequestAds()) {
            AdsInitializer.initialize(this);
        }
        // The Yandex SDK is started only for a Russian locale, matching the rewarded unit picked
        // below.
        if (AdsInitializer.isRussianLocale(this)) {
            MobileAds.initialize(this, new MobileAdsInitListener());
        }

        analytics = FirebaseAnalytics.getInstance(this);

        RewardedAdUnit rewardedAd;
        // The locale picks the rewarded video network: Yandex for Russian, AdMob otherwise.
        // CoinsManager receives whichever one was built.
        if (AdsInitializer.isRussianLocale(this)) {
            rewardedAd = new YandexRewarded(this, this.getString(R.string.yandex_rewarded_video));
        }
        else {
            rewardedAd = new AdMobRewarded(this, this.getString(R.string.mobile_ads_rewarded_video_for_double_daily_coins_bonus));
        }

        coinManager = new CoinsManager(this,
                findViewById(R.id.currentCoinsBalanceTextView),
                rewardedAd,
                analytics);


        progressBar = findViewById(R.id.numberOfGuessedQuestionsInGameProgressBar);
        percentageText = findViewById(R.id.percentageOfGuessedQuestionsInGameTextView);
        guessedCountText = findViewById(R.id.currentNumberOfGuessedQuestionsInGameTextView);

        newLevelsButton = findViewById(R.id.newLevelsImageButton);
        newLevelsButton.setOnClickListener(new OpenGameModesWithModeListener(this));
        newLevelsButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse_light));

        Button startButton = findViewById(R.id.playButton);
        startButton.setOnClickListener(new OpenGameModesListener(this));

        rateButton = findViewById(R.id.rateImageButton);
        rateButton.setOnClickListener(new RateButtonListener(this));
        rateButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate360_often));

       ImageButton otherAppsButton = findViewById(R.id.otherAppsButton);
       otherAppsButton.setOnClickListener(new OtherAppsButtonListener(this));

       ImageButton shopButton = findViewById(R.id.shopButton);
       shopButton.setOnClickListener(new ShopButtonListener(this));

        ImageButton settingsButton = findViewById(R.id.settingsImageButton);
        settingsButton.setOnClickListener(new MainMenuSettingsListener(this));

        Button openSingerModeButton = findViewById(R.id.otherGameModesButton);
        openSingerModeButton.setOnClickListener(new MainMenuSingerListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // QuizUtils.tableName is static and shared, so it is reset to Singer on every resume,
        // before the counts below use it.
        QuizUtils.tableName = "Singer";

        String currentLanguage = coinManager.preferences.getString(
                "guessrussiancoversongusercurrentgamelanguage", null);

        // A null value means no language was stored yet, and then only ru is written. Any other
        // stored value first clears s_current_game_state in Singer and in every table of
        // packTables, then saves ru.
        if (currentLanguage == null || !currentLanguage.equals("ru")) {

            // A game saved in another language is reset
            if (currentLanguage != null) {
                database.execSQL("update Singer set s_current_game_state = ''");

                // packTables comes from the AppDatabases interface; each table's saved state is
                // cleared with the same statement.
                for (int k = 0; k < packTables.length; k++) {
                    database.execSQL("update " + packTables[k] + " set " +
                            "s_current_game_state" + " = ''");
                }
            }

            SharedPreferences.Editor editor = coinManager.preferences.edit();
            editor.putString("guessrussiancoversongusercurrentgamelanguage", "ru");
            editor.apply();
        }

        int guessedCount = QuizUtils.countGuessed(database, QuizUtils.tableName);
        int totalRowsCount = QuizUtils.countRows(database, QuizUtils.tableName);

        // Multiplying before dividing keeps integer precision. For example, 37 guessed of 120
        // gives 3700 / 120 = 30, shown as 30% and 37/120.
        int percentage = guessedCount * 100 / totalRowsCount;
        progressBar.setProgress(percentage);
        percentageText.setText(percentage + "%");

        guessedCountText.setText(guessedCount + "/" + totalRowsCount);

        coinManager.refresh();

        try {
            // The no-argument Handler posts to the looper of the thread running onResume, so the
            // bonus check and its dialog run on the UI thread 600 ms after the resume. Exceptions
            // inside the check are dropped.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        grantDailyCoinBonus(MainMenuActivity.this);
                    }
                    catch (Exception ex) {}
                }
            }, 600);
        }
        catch (Exception ex) {}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An exception while closing is dropped, so destruction still completes.
        try {
            databaseHelper.close();
        }
        catch (Exception ex) {}
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancelling by tag stops pending requests once the menu is no longer visible.
        if (adRequestQueue != null) {
            adRequestQueue.cancelAll("TagForOurAppsRequest");
        }
    }


    /**
     * Reads and writes the same preferences object the CoinsManager holds, so the stored date and
     * the balance come from one place.
     */
    public static void grantDailyCoinBonus(MainMenuActivity activity) {

        Calendar calen = Calendar.getInstance();
        // Compares day-of-year numbers. With a stored 45 and today 46, the bonus is given and 46
        // saved; a second call the same day finds them equal and does nothing. The default -1
        // never equals a day of year, so the first check always grants.
        int today = calen.get(Calendar.DAY_OF_YEAR);
        int lastPlayDate = activity.coinManager.preferences.getInt(
                "guessrussiancoversonguserdateoflastgamestart", -1);
        if (today != lastPlayDate) {
            // The date is saved before the coins are added and the dialog shown.
            SharedPreferences.Editor editor = activity.coinManager.preferences.edit();
            editor.putInt("guessrussiancoversonguserdateoflastgamestart", today);
            editor.apply();
            activity.coinManager.addCoins(50);
            // The dialog shows the 50-coin amount in its message and is passed the manager's
            // rewardAdManager.
            activity.coinManager.informationDialogHelper.showInformationDialog(activity,
                    activity.getString(R.string.congratulations),
                    activity.getString(R.string.you_have_received_the_daily_coin_bonus,
                            50),
                    activity.getResources().getDrawable(R.drawable.ic_coins),
                    2,
                    activity.coinManager.rewardAdManager,
                    4,
                    2
            );
        }
    }

    public static void openStoreListing(MainMenuActivity activity) {
        // The market scheme opens the store app by package name. If no app handles it,
        // ActivityNotFoundException leads to the web page for the same package, which is launched
        // without the flags.
        Uri uri = Uri.parse("market://details?id=" +
                activity.getBaseContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" +
                            activity.getBaseContext().getPackageName())));
        }
    }




}
