/*
 * Lists the levels with the questions guessed in each and the number still needed to unlock each
 * level, all read from an asset-backed database. The list is rebuilt in onResume so that progress
 * made in a played level shows on return, and the scroll position saved in onPause is reapplied to
 * the new adapter. Locking is calculated in the other-table mode, or in any mode when CoinsManager
 * does not report ad-free.
 */
package net.prirenia.guessrussiancoversong;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.coins.CoinsManager;
import app.coins.AppDatabases;
import app.coins.AssetDatabaseHelper;
import app.coins.LevelItem;
import app.coins.LevelListAdapter;
import app.coins.QuizUtils;

import java.util.ArrayList;

public class LevelListActivity extends AppCompatActivity implements AppDatabases {

    public ListView levelListView;
    public TextView guessedCountTextView;

    public CoinsManager unlockChecker;

    public AssetDatabaseHelper databaseHelper;
    public SQLiteDatabase database;

    /**
     * Null until the first pause, so the first onResume skips restoring.
     */
    public Parcelable listState = null;

    @Override
    public void onPause() {
        try {
            // Captured on every pause, so the position restored is the one from the latest visit.
            listState = levelListView.onSaveInstanceState();
        } catch (Exception e) {
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        synchronized (this) {

            int countOverall = QuizUtils.countGuessed(database, QuizUtils.tableName);
            int maxCountOverall = QuizUtils.countRows(database, QuizUtils.tableName);
            // For example, 37 guessed out of 150 rows displays "37/150".
            guessedCountTextView.setText(countOverall + "/" + maxCountOverall);
            ArrayList<LevelItem> levelListItems = new ArrayList<>();

            // For each level
            int levelCount = QuizUtils.countPages(database, QuizUtils.tableName);

            for (int level = 1; level <= levelCount; level++) {
                // Each level holds 15 questions
                Cursor cursor = database.rawQuery("select count(*) from " + QuizUtils.tableName + " where s_is_guessed = 1 and s_number_in_quiz >= " + ((level - 1) * 15 + 1) + " and s_number_in_quiz <= " + level * 15, null);
                // count(*) always returns one row, so moveToFirst succeeds, and the cursor is
                // closed right after its single value is read.
                cursor.moveToFirst();
                int guessedInLevel = cursor.getInt(0);
                cursor.close();

                int questionsToUnlock = 0;
                // questionsToUnlock stays 0 only when the main table is in use and CoinsManager
                // reports ad-free. Otherwise it is derived from the level number and the overall
                // guessed count.
                if (QuizUtils.isOtherTableMode() || !unlockChecker.isAdFree()) {
                    // Calculation of unlocked levels
                    questionsToUnlock = QuizUtils.questionsToUnlock(level, countOverall);
                }

                levelListItems.add(
                        new LevelItem(
                                level,
                                QuizUtils.getItemsOnPage(level, database, QuizUtils.tableName),
                                guessedInLevel,
                                questionsToUnlock
                        )
                );

            }

            LevelListAdapter listAdapter = new LevelListAdapter(levelListItems, LevelListActivity.this);
            levelListView.setAdapter(listAdapter);

            try {
                if (listState != null) {
                    // setAdapter resets the scroll position, so the saved state is applied after
                    // the new adapter is set.
                    levelListView.onRestoreInstanceState(listState);
                }
            } catch (Exception e) {
            }

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        try {
            this.getSupportActionBar().hide();
        } catch (Exception e) {
        }

        setContentView(R.layout.activity_level_list);

        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        /*
        Initialise database
         */
        databaseHelper = new AssetDatabaseHelper(this, "songs_rus1.db");
        // The database is opened once here and used by every onResume until onDestroy closes the
        // helper.
        database = databaseHelper.getDatabase();

        final ImageButton backToMainMenuButton = (ImageButton) findViewById(R.id.backToMainMenuImageButton);
        backToMainMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuizUtils.playSound(1, getApplicationContext());
                finish();
            }
        });

        // Level list
        guessedCountTextView = (TextView) findViewById(R.id.currentNumberOfGuessedQuestionsTextView);
        levelListView = (ListView) findViewById(R.id.levelListListView);

        // For checking if lock is needed
        unlockChecker = new CoinsManager(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            databaseHelper.close();
        } catch (Exception e) {
        }
    }

}
