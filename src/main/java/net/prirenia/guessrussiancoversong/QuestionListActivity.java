/*
 * Lists the questions of one level from the active quiz table as rows of three, reading each
 * question's song id and guessed flag from the database. The level starts from the level_number
 * intent extra and changes with the previous and next buttons. Those buttons refuse moves outside
 * the table's page count or into locked levels. The list is rebuilt on every resume and when the
 * reload button is pressed, so guessed states stay current, and the QuestionRowAdapter receives
 * the reload button along with the rows.
 */
package net.prirenia.guessrussiancoversong;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.coins.CoinsManager;
import app.coins.AppDatabases;
import app.coins.AssetDatabaseHelper;
import app.coins.QuestionRowAdapter;
import app.coins.QuizItem;
import app.coins.QuizUtils;

public class QuestionListActivity extends AppCompatActivity implements AppDatabases {


    public AssetDatabaseHelper databaseHelper;
    public SQLiteDatabase database;

    public TextView levelNumberText;
    public ImageButton previousLevelButton;
    public ImageButton nextLevelButton;
    public ListView questionList;
    public FloatingActionButton reloadButton;
    public CoinsManager coinManager;
    /**
     * The level shown, counted from 1. Each level covers 15 question numbers in the formula used
     * by populateQuestions.
     */
    public int currentLevel;
    public Animation shakeAnimation;
    /**
     * Total rows in the active table, read once in onCreate. It caps the question numbers queried
     * on the last page.
     */
    public int lastQuestionNumber;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        try {
            getSupportActionBar().hide();
        }
        catch (Exception ex) {}

        setContentView(R.layout.activity_question_list);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        databaseHelper = new AssetDatabaseHelper(this, "songs_rus1.db");
        database = databaseHelper.getDatabase();

        ImageButton backToLevelListButton = findViewById(R.id.backToLevelListImageButton);
        backToLevelListButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QuizUtils.playSound(1, getApplicationContext());
                    finish();
            }
        });

        levelNumberText = findViewById(R.id.levelNumberTextView);

        previousLevelButton = findViewById(R.id.previousLevelImageButton);
        previousLevelButton.setOnClickListener(levelNavigationListener);

        nextLevelButton = findViewById(R.id.nextLevelImageButton);
        nextLevelButton.setOnClickListener(levelNavigationListener);

        questionList = findViewById(R.id.questionListListView);

        reloadButton = findViewById(R.id.reloadImagesInQuestionListFloatingActionButton);

        reloadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QuizUtils.playSound(1, getApplicationContext());
                // The button hides itself before the rebuild; populateQuestions hands it to the
                // new adapter again.
                reloadButton.hide();
                populateQuestions();
            }
        });

        Intent intent = getIntent();
        // Defaults to level 1 when the extra is missing.
        currentLevel = intent.getIntExtra("level_number", 1);

        shakeAnimation = AnimationUtils.loadAnimation(QuestionListActivity.this,
                R.anim.shake);

        // Uses QuizUtils.tableName as it stands when this screen opens.
        lastQuestionNumber = QuizUtils.countRows(database, QuizUtils.tableName);

        coinManager = new CoinsManager(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            databaseHelper.close();
        }
        catch (Exception ex) {}
    }

    public final void populateQuestions() {
        levelNumberText.setText(this.getString(R.string.level_name) + " " + currentLevel);

        ArrayList<QuizItem[]> question_items = new ArrayList<>();

        // Dividing by 3.0 keeps the fraction, so a partial row still gets a loop pass. For
        // example, 14 items give 4.67 and rows k = 0 to 4, the same five rows as 15 items.
        double rowsOnPage = QuizUtils.getItemsOnPage(
                currentLevel, database, QuizUtils.tableName) / 3.0;

        for (int k = 0; k < rowsOnPage; k++) {

            QuizItem[] row = new QuizItem[3];

            for (int j = 0; j < 3; j++) {

                // Numbers run from 1 across levels. For level 2, row 0, column 0 is 16, and row 4,
                // column 2 is 30.
                int questionNumber = (k * 3 + 1 +  (currentLevel - 1) * 15 + j);
                // Slots past the table's last question stay null, leaving gaps at the end of the
                // final row.
                if (questionNumber <= lastQuestionNumber) {
                    Cursor qInfo = database.rawQuery("select s_id, s_is_guessed from " +
                            QuizUtils.tableName + " where " +
                            "s_number_in_quiz" + " = " + questionNumber, null);
                    // Each number is expected to match one row by s_number_in_quiz. The cursor is
                    // closed before the item is built.
                    qInfo.moveToFirst();
                    int songId = qInfo.getInt(0);
                    int isGuessed = qInfo.getInt(1);
                    qInfo.close();
                    // initialize the question item
                    QuizItem q = new QuizItem(songId, 2, questionNumber,
                            isGuessed == 1);
                    row[j] = q;
                }
                else {
                    row[j] = null;
                }

            }

            question_items.add(row);

        }
        QuestionRowAdapter adapter = new QuestionRowAdapter(question_items,
                this, this, reloadButton);
        questionList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on each resume, so guessed flags changed while another screen was open show up
        // here.
        populateQuestions();
    }

    /**
     * Created as a field initializer, but it reads the buttons and the database only when clicked,
     * after onCreate has set them.
     */
    public View.OnClickListener levelNavigationListener = new View.OnClickListener() {
        public void onClick(View v) {
            int newLevel = currentLevel;
            if (v == previousLevelButton) {
                newLevel--;
            }
            else if (v == nextLevelButton) {
                newLevel++;
            }
            // A move is refused when the level is out of range, or when, in other-table mode or
            // without premium (ads on), questionsToUnlock for the target level is not 0.
            if (newLevel < 1 || newLevel > QuizUtils.countPages(database, QuizUtils.tableName) ||
                    // user cannot go to a locked level
                    ((QuizUtils.isOtherTableMode() || !coinManager.isAdFree() ) &&
                            QuizUtils.questionsToUnlock(newLevel, QuizUtils.countGuessed(database,
                                    QuizUtils.tableName)) != 0)) {
                // A refused move plays sound 3 and shakes the pressed button, and currentLevel
                // stays as it was.
                QuizUtils.playSound(3, getApplicationContext());
                v.startAnimation(shakeAnimation);
            }
            else {
                QuizUtils.playSound(1, getApplicationContext());
                // currentLevel changes only after all checks pass; the list is then rebuilt for
                // the new level.
                currentLevel = newLevel;
                populateQuestions();
            }
        }
    };

}
