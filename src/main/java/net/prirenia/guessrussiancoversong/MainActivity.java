/*
 * Hosts the quiz fragment and keeps it in step with user preferences. The preference listener sets
 * a refresh flag. For the choice-count, question-count or question-language keys, it also updates
 * the fragment and restarts the quiz at once. onStart applies all settings and resets the quiz
 * whenever the flag is set, which is always true on the first start. The static QuizUtils.gameType
 * decides the screen's chrome: 1 gives a fullscreen window with no action bar, other values show
 * an up button, and 2 on a display taller than it is wide also shows the options menu. Small and
 * normal screens are locked to portrait.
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

import app.coins.QuizUtils;

/*
Активность из которой происходит переход к настройкам
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Cleared in onCreate only for large and extra-large screens.
     */
    public boolean portraitOnly = true;
    // Управляет установкой предпочтений по умолчанию
    public boolean needsQuizRefresh = true;

    // Слушатель изменений в настройках
    public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {

            // The flag is set for every key, including those that return early below, so the next
            // onStart reapplies settings and resets the quiz again.
            needsQuizRefresh = true; // пользовательские настройки изменены

            // получение фрагмента квиза
            QuizFragment quizFragment = (QuizFragment)
                    getFragmentManager().findFragmentById(R.id.quizFragment);

            // Any exception, such as a fragment that is not found, is swallowed, and then no toast
            // is shown.
            try {
                if (key.equals("pref_numberOfChoices")) // количество вариантов ответа
                {
                    quizFragment.updateNumberOfChoices(preferences);
                    quizFragment.resetQuiz();
                } else if (key.equals("pref_numberOfQuestionsFreeMode")) // количество вопросов
                {
                    quizFragment.updateNumberOfQuestions(preferences);
                    quizFragment.resetQuiz();
                } else if (key.equals("pref_questionsLanguages")) // язык вопросов
                {
                    quizFragment.resetQuiz();
                } else {
                    // Keys other than the three listed cause no immediate change and show no
                    // toast.
                    return;
                }

                Toast.makeText(MainActivity.this, R.string.restarting_quiz, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this gameType check comes
        // first; for gameType 1 the title and action bar are removed and the window goes
        // fullscreen.
        if (QuizUtils.gameType == 1) {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

            try {
                this.getSupportActionBar().hide();
            } catch (Exception e) {
            }
        }

        setContentView(R.layout.activity_main);

        if (QuizUtils.gameType != 1) {
            // These calls use the action bar that exists when gameType is not 1; when gameType is
            // 1 the bar was hidden and this block is skipped.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // установка значений по умолчанию в файле настроек
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);

        // регистрация слушателя SharedPreferences
        PreferenceManager.getDefaultSharedPreferences(this)
                .registerOnSharedPreferenceChangeListener(preferenceListener);

        // Masking screenLayout leaves only the size bucket; only the large and xlarge buckets are
        // allowed to rotate.
        int screenSize =
                getResources().getConfiguration().screenLayout &
                        Configuration.SCREENLAYOUT_SIZE_MASK;

        if ((screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) ||
                (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
            portraitOnly = false;
        }

        if (portraitOnly) {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    // отображение меню
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu is inflated only for gameType 2 on a display that is taller than wide, for
        // example 1080x2340. Returning false in every other case shows no menu.
        if (QuizUtils.gameType == 2) {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();

            Point size = new Point();
            display.getRealSize(size);

            int width = size.x;
            int height = size.y;

            if (width < height) {
                MenuInflater inflater = getMenuInflater();
                inflater.inflate(R.menu.main, menu);
                return true;
            }
        }

        return false;
    }

    // настройка меню
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Home finishes the activity but does not return; it matches none of the items below and
        // so ends in the super call.
        if (item.getItemId() == android.R.id.home)
            finish();
        if (itemId == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        } else if (itemId == R.id.action_reset_quiz) {
            QuizFragment quizFragment = (QuizFragment)
                    getFragmentManager().findFragmentById(R.id.quizFragment);

            quizFragment.resetQuiz();
            return true;
        } else if (itemId == R.id.action_share_applink) {
            // The share text is sent through a system chooser titled with the share_method string.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text));
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share_method)));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // проверка установки предпочтений пользователя
        if (needsQuizRefresh) {
            // фрагмент квиза
            QuizFragment quizFragment = (QuizFragment)
                    getFragmentManager().findFragmentById(R.id.quizFragment);

            // настройка количества вопросов
            quizFragment.updateNumberOfQuestions(
                    PreferenceManager.getDefaultSharedPreferences(this));

            // настройка количества вариантов ответа
            quizFragment.updateNumberOfChoices(
                    PreferenceManager.getDefaultSharedPreferences(this));

            // воспроизведение квиза
            quizFragment.resetQuiz();

            // Cleared after the reset, so later starts with no preference change, such as
            // returning from SettingsActivity, keep the current quiz.
            needsQuizRefresh = false; // сброс - настройки восстановлены
        }
    }

    @Override
    public void onDestroy() {
        // снятие слушателя, зарегистрированного в onCreate
        PreferenceManager.getDefaultSharedPreferences(this)
                .unregisterOnSharedPreferenceChangeListener(preferenceListener);
        super.onDestroy();
    }

}
