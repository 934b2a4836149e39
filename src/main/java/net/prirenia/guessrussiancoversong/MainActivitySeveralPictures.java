/*
 * Hosts the multi-picture quiz fragment and keeps it in step with user settings. A listener on the
 * default SharedPreferences restarts the quiz at once when the choice count, question count or
 * question languages change. It also raises needsRefresh, so the next onStart reapplies both count
 * preferences and restarts. The static QuizUtils.gameType decides the window and action bar setup
 * and whether the options menu appears. Orientation is locked to portrait except on large and
 * extra-large screens, and once the window gains focus the fragment receives the measured size of
 * its first picture.
 */
package net.prirenia.guessrussiancoversong;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import app.coins.QuizUtils;

public class MainActivitySeveralPictures extends AppCompatActivity {

    /**
     * Starts true and is cleared in onCreate only for large or extra-large screen layouts;
     * onCreate then reads it once to decide the portrait lock.
     */
    public boolean portraitOnly = true;
    /**
     * True on creation, so the first onStart configures and starts the quiz. The preference
     * listener sets it again, so coming back from settings repeats that setup.
     */
    public boolean needsRefresh = true;

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly. It is
     * registered in onCreate and removed in onDestroy.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                public void onSharedPreferenceChanged(
                        SharedPreferences sharedPreferences, String key) {

                    // Set for every key, including ones not handled below, so any settings change
                    // leads to a full reapply in the next onStart.
                    MainActivitySeveralPictures.this.needsRefresh = true;
                    QuizFragmentSeveralPictures quizFragment =
                            (QuizFragmentSeveralPictures) MainActivitySeveralPictures.this
                                    .getFragmentManager()
                                    .findFragmentById(R.id.quizFragmentSeveralPictures);

                    // Any exception in this block is caught and dropped. With a null fragment the
                    // first call of each branch throws, so no restart or toast follows.
                    try {
                        if (key.equals("pref_numberOfChoices")) {
                            quizFragment.applyRowsPreference(sharedPreferences);
                            quizFragment.startQuiz();
                            Toast.makeText(MainActivitySeveralPictures.this,
                                    R.string.restarting_quiz,
                                    Toast.LENGTH_SHORT).show();
                        } else if (key.equals("pref_numberOfQuestionsFreeMode")) {
                            quizFragment.applyQuestionCountPreference(sharedPreferences);
                            quizFragment.startQuiz();
                            Toast.makeText(MainActivitySeveralPictures.this,
                                    R.string.restarting_quiz,
                                    Toast.LENGTH_SHORT).show();
                        } else if (key.equals("pref_questionsLanguages")) {
                            // This key needs no value copied into the fragment. The null check
                            // makes a missing fragment throw here, before the restart.
                            Objects.requireNonNull(quizFragment);
                            quizFragment.startQuiz();
                            Toast.makeText(MainActivitySeveralPictures.this,
                                    R.string.restarting_quiz,
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {}

                }
            };



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            QuizFragmentSeveralPictures quizFragment =
                    (QuizFragmentSeveralPictures) MainActivitySeveralPictures.this
                            .getFragmentManager()
                            .findFragmentById(R.id.quizFragmentSeveralPictures);
            // getWidth and getHeight return 0 until layout has run. By the time the window gains
            // focus the views are measured, so the real picture size is copied here, and again on
            // every later focus gain.
            quizFragment.targetWidth = quizFragment.partImage1.getWidth();
            quizFragment.targetHeight = quizFragment.partImage1.getHeight();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so the full-screen setup for
        // game type 1 comes ahead of it.
        if (QuizUtils.gameType == 1) {
            // Remove title bar
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Remove notification bar
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
            try {
                // If hiding the action bar throws, the error is dropped and creation continues.
                getSupportActionBar().hide();
            }
            catch (Exception ex) {}
        }

        setContentView(R.layout.activity_main_several_pictures);

        // Every game type other than 1 keeps the action bar and shows an up arrow, which arrives
        // as android.R.id.home in onOptionsItemSelected.
        if (QuizUtils.gameType != 1) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // With readAgain false, the XML defaults are written only when they have not been applied
        // before, so later user choices are not overwritten.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);

        PreferenceManager.getDefaultSharedPreferences(
                this).registerOnSharedPreferenceChangeListener(preferenceListener);

        // Masking screenLayout leaves only the size class. Small, normal and undefined sizes keep
        // the portrait lock.
        int screenSize = this.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK; // Определить размер экрана

        if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE ||
                screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            portraitOnly = false;
        }

        if (portraitOnly){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only game type 2 has a menu; returning false keeps it hidden.
        if (QuizUtils.gameType != 2) {
            return false;
        }
        // Проверка, что экран не широкая версия
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point dims = new Point();
        // getRealSize measures the whole display including system bars. For example, 1080 by 2340
        // is not wide, so the menu is inflated, while 2340 by 1080 returns false and no menu is
        // shown.
        display.getRealSize(dims);
        boolean wide = dims.x >= dims.y;
        if (!wide) {
            MenuInflater inflator = getMenuInflater();
            inflator.inflate(R.menu.main, menu);
            return true;
        }
        else {
            return false;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // finish does not return from the method, but the home id matches none of the ids below,
        // so control still ends in the superclass call.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (itemId == R.id.action_settings) {
            Intent preferencesIntent = new Intent(this, SettingsActivity.class);
            startActivity(preferencesIntent);
            return true;
        }
        else if (itemId == R.id.action_reset_quiz) {
            QuizFragmentSeveralPictures quizFragment =
                    (QuizFragmentSeveralPictures) getFragmentManager()
                            .findFragmentById(R.id.quizFragmentSeveralPictures);
            // Restarts with the fragment's current settings; no preferences are reread here.
            quizFragment.startQuiz();

            return true;
        }
        else if (itemId == R.id.action_share_applink) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    getResources().getString(R.string.share_text));
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, getResources().
                    getString(R.string.share_method)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on the first start and after any preference change. Both counts are applied before
        // startQuiz, so the new quiz uses them.
        if (needsRefresh) {
            QuizFragmentSeveralPictures quizFragment =
                    (QuizFragmentSeveralPictures) getFragmentManager()
                            .findFragmentById(R.id.quizFragmentSeveralPictures);

            quizFragment.applyQuestionCountPreference(
                    PreferenceManager.getDefaultSharedPreferences(this));
            quizFragment.applyRowsPreference(
                    PreferenceManager.getDefaultSharedPreferences(this));
            quizFragment.startQuiz();

            // Cleared so later starts, such as coming back from another app, keep the quiz in
            // progress.
            needsRefresh = false;
        }

    }

    @Override
    public void onDestroy() {
        // The listener registered in onCreate goes with this instance.
        PreferenceManager.getDefaultSharedPreferences(
                this).unregisterOnSharedPreferenceChangeListener(preferenceListener);
        super.onDestroy();
    }

}
