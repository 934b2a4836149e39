/*
 * Fragment that lists the quiz levels for the Singer table and rebuilds the list on every resume.
 * onCreateView inflates the layout and keeps the counter text, the list view and a CoinsManager.
 * onResume then reads the host GameModesActivity's database to show the guessed/total count and
 * one LevelItem per page. It also restores the scroll state that onPause saved into listState. The
 * host must be a GameModesActivity, because onResume casts to it.
 */
package app.coins;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import net.prirenia.guessrussiancoversong.GameModesActivity;
import net.prirenia.guessrussiancoversong.R;

// The fragment that opens the list of levels

public class LevelListFragment extends Fragment implements AppDatabases{
    public TextView currentNumberTextView;
    public ListView levelListView;
    public Parcelable listState = null;
    public CoinsManager coinsManager;

    @Override
    public void onResume() {
        super.onResume();
        final FragmentActivity currentActivity = getActivity();
        // The rebuild runs while holding this fragment's monitor. It writes the static
        // QuizUtils.tableName, and that value is then passed to every count below.
        synchronized (this) {
            // by default reading from Singer DB table
            QuizUtils.tableName = "Singer";
            SQLiteDatabase database;
            database = ((GameModesActivity) getActivity()).database;
            int currentNumberOfGuessedQuestions = QuizUtils.countGuessed(database, QuizUtils.tableName);
            // The counter is shown as guessed/total, for example 20/90.
            currentNumberTextView.setText(currentNumberOfGuessedQuestions + "/" + QuizUtils.countRows(database, QuizUtils.tableName));
            ArrayList<LevelItem> levelItems = new ArrayList<>();
            int pages = QuizUtils.countPages(database, QuizUtils.tableName);
            // Pages are numbered from 1, and with zero pages the list stays empty. Page i covers
            // s_number_in_quiz values from (i-1)*15+1 to i*15, so page 2 covers 16 to 30.
            for (int i = 1; i <= pages; i++) {
                // prepare level item to add into level list
                Cursor cursor = database.rawQuery(
                        "select count(*) from " + QuizUtils.tableName +
                                " where s_is_guessed = 1 and s_number_in_quiz >= " + ((i - 1) * 15 + 1) + " and s_number_in_quiz <= " + (i * 15),
                        null);
                // A count(*) query always returns exactly one row, so moveToFirst succeeds and
                // getInt(0) reads the guessed count for the page.
                cursor.moveToFirst();
                int numberOfGuessed = cursor.getInt(0);
                cursor.close();
                int numberOfPictures = QuizUtils.getItemsOnPage(i, database, QuizUtils.tableName);
                int questionsToUnlock;
                // Locks are worked out only in other-table mode or when ads are on (no premium).
                if (QuizUtils.isOtherTableMode() || !coinsManager.isAdFree()) {
                    questionsToUnlock = QuizUtils.questionsToUnlock(i, currentNumberOfGuessedQuestions);
                }
                else // otherwise the level is open
                    questionsToUnlock = 0;
                // An unlock requirement of 0 marks the level as open. Otherwise it holds the value
                // computed from the total number of guessed questions.
                levelItems.add(new LevelItem(i, numberOfPictures, numberOfGuessed, questionsToUnlock));
            }
            // A new adapter is built on every resume, which resets the scroll position. That is
            // why listState is applied only after setAdapter.
            LevelListAdapter levelListAdapter = new LevelListAdapter(levelItems, currentActivity);
            levelListView.setAdapter(levelListAdapter);
            try {
                // restore listview state
                if (listState != null)
                    levelListView.onRestoreInstanceState(listState);
            } catch (Exception e) {}
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_level_list,container,false);
        //back to main menu button
        ImageButton backToMainMenuImageButton = view.findViewById(R.id.backToMainMenuImageButton);
        backToMainMenuImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuizUtils.playSound(1, getActivity().getApplicationContext());
                getActivity().finish();
            }
        });
        currentNumberTextView = view.findViewById(R.id.currentNumberOfGuessedQuestionsTextView);
        levelListView = view.findViewById(R.id.levelListListView);
        // The CoinsManager is created here, before onResume runs, because onResume calls isAdFree
        // on it.
        coinsManager = new CoinsManager(getActivity());
        return view;

    }


    @Override
    public void onPause() {
        // save listview state
        try {
            // State is saved before super.onPause, so the next onResume can apply it to the
            // rebuilt adapter. Any exception here is ignored.
            listState = levelListView.onSaveInstanceState();
        } catch (Exception e) {}
        super.onPause();
    }
}
