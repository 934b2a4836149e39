/*
 * Looks up the current question's link in the quiz table by questionNumber and opens it with an
 * ACTION_VIEW intent.
 */
package app.coins;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import net.prirenia.guessrussiancoversong.GuessImageByLetterActivity;
import net.prirenia.guessrussiancoversong.R;

/**
 * The streaming button of a guessed question: opens the song's link (s_wiki).
 */
public class SpotifyClickListener implements View.OnClickListener {
    public final GuessImageByLetterActivity activity;

    public SpotifyClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        QuizUtils.playSound(1, activity.getApplicationContext());
        // The question number is passed as a bound argument, while the table name is joined into
        // the SQL text.
        Cursor cursor = activity.database.rawQuery("select s_wiki from " + QuizUtils.tableName + " where s_number_in_quiz = ?",
                new String[]{String.valueOf(activity.questionNumber)});
        // With no matching row, link stays null and nothing is opened.
        String link = cursor.moveToFirst() ? cursor.getString(0) : null;
        // The cursor is closed before the intent starts, and also on the early return below.
        cursor.close();
        if (link == null)
            return;
        try {
            // If no installed app can handle the link, startActivity throws
            // ActivityNotFoundException and an error toast appears instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.error, Toast.LENGTH_LONG).show();
        }
    }
}
