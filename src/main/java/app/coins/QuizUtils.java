/*
 * Holds the quiz's shared static state (current table, game type, quiz variant) along with helpers
 * that read it. These cover page arithmetic over a table's row count at 15 items per page, unlock
 * thresholds, answer counts, delay settings, analytics logging and short sound effects. Because
 * the fields are static, a change to tableName or gameType by one screen changes what every later
 * call computes.
 */
package app.coins;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.analytics.FirebaseAnalytics;

import net.prirenia.guessrussiancoversong.R;

public class QuizUtils {

    /**
     * Current table; any value other than "Singer" switches questionsToUnlock to the other-table
     * rule.
     */
    public static String tableName = "Singer";

    /**
     * A value of 1 gives a fixed 500 delay and the competitive results message; other values read
     * delays from preferences.
     */
    public static int gameType = 1;

    /**
     * Selects the delay preference and the results message when gameType is not 1; 2 selects the
     * yes/no preference and message.
     */
    public static int quizVariant = 1;

    public static int countPages(SQLiteDatabase database, String tableName){
        int rowCount = countRows(database, tableName);
        // Ceiling of rowCount / 15: 31 rows give 2 + 1 = 3 pages, 30 give 2, and 0 give 0.
        return rowCount/15 + (rowCount%15 > 0 ? 1 : 0);
    }

    public static int getItemsOnPage(int pageNumber, SQLiteDatabase database, String tableName){
        int rowCount = countRows(database, tableName);
        int countItemsOnThisPage;
        // Only the last page can be short. With 31 rows, page 3 holds 31 - 30 = 1 item; when the
        // rows divide evenly, the last page holds 15.
        if(pageNumber == rowCount/15 + (rowCount%15 > 0 ? 1 : 0))
            countItemsOnThisPage = rowCount - 15 * (pageNumber - 1);
        else countItemsOnThisPage = 15;
        return countItemsOnThisPage;
    }

    public static int pageOf(int index){
        // Maps a 1-based item index to its page: 15 gives 1, 16 gives 2.
        return ((index-1)/15) + 1;
    }

    public static int countGuessed(SQLiteDatabase database, String tableName){
        int count = 0;
        // The table name is concatenated into the SQL, so it must name a real table. Only rows
        // whose flag equals exactly 1 are counted.
        final Cursor cursor = database.rawQuery("select count(*) from " + tableName + " where " + "s_is_guessed" + " = 1", null);
        cursor.moveToFirst();
        count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    public static int countRows(SQLiteDatabase database, String tableName){
        int count = 0;
        final Cursor cursor = database.rawQuery("select count(*) from " + tableName, null);
        cursor.moveToFirst();
        count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * For "Singer", pages 1 and 2 need 0; page 4 with 12 right answers gives 30 - 12 = 18. Other
     * tables start at page 2, e.g. page 3 gives 12 minus right answers. Negative results become 0.
     */
    public static int questionsToUnlock(int pagePos, int numberOfRightAnswers){
        int questionsLeft = 0;
        if(!isOtherTableMode()) {
            if(pagePos > 2) questionsLeft = (pagePos - 1) * 10 - numberOfRightAnswers;
        }
        else{
            if(pagePos > 1) questionsLeft = (pagePos - 1) * 6 - numberOfRightAnswers;
        }
        return questionsLeft >= 0 ? questionsLeft : 0;
    }

    public static boolean isOtherTableMode(){
        return !tableName.equals("Singer");
    }

    public static boolean isSignedIn(Context context){
        return GoogleSignIn.getLastSignedInAccount(context) != null;
    }

    public static int getStopTimeBeforeNextQuestion(Context context){
        int stopTime = 0;
        // Competitive mode uses a fixed 500. Other modes parse a preference stored as a string, so
        // a non-numeric value throws NumberFormatException.
        if(gameType == 1) stopTime = 500;
        else if(quizVariant == 2)
            stopTime = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_stopTimeBeforeLoadingNextQuestionYesNoGameMode",
                    context.getString(R.string.default_stop_time_before_loading_next_question_yesno_game_mode)));
        else
            stopTime = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_stopTimeBeforeLoadingNextQuestionClassicGameMode",
                    context.getString(R.string.default_stop_time_before_loading_next_question_classic_game_mode)));
        return stopTime;
    }

    public static void logEvent(FirebaseAnalytics analytics, String event, KeyValue... args){
        Bundle bundle = new Bundle();
        for(int i = 0; i < args.length; i++){
            // Only Integer values are stored as ints and every other value is cast to String. Any
            // other type throws ClassCastException, and a null value throws NullPointerException.
            if(args[i].value.getClass() == Integer.class) bundle.putInt(args[i].key, (Integer)args[i].value);
            else bundle.putString(args[i].key, (String)args[i].value);
        }
        // Passes the event name and bundle to the analytics object's measurementClient.
        analytics.measurementClient.zza(event, bundle);
    }

    public static void playSound(int soundType, Context context){
        // Plays only while the sound preference equals its default value; any other setting mutes
        // all effects.
        if(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_soundMode",
                context.getString(R.string.default_sound_mode)).
                equals(context.getString(R.string.default_sound_mode))){
            MediaPlayer mediaPlayer = null;
            try {
                // 1 click, 2 right, 3 wrong, 4 coins, 5 notification
                switch(soundType){
                    case 1:
                        mediaPlayer = MediaPlayer.create(context, R.raw.click);
                        break;
                    case 2:
                        mediaPlayer = MediaPlayer.create(context, R.raw.right);
                        break;
                    case 3:
                        mediaPlayer = MediaPlayer.create(context, R.raw.wrong);
                        break;
                    case 4:
                        mediaPlayer = MediaPlayer.create(context, R.raw.coins);
                        break;
                    case 5:
                        mediaPlayer = MediaPlayer.create(context, R.raw.notification);
                        break;
                }
                // An unknown soundType leaves mediaPlayer null, so this call throws and the catch
                // skips playback. The same happens if create returns null.
                mediaPlayer.setLooping(false);
                // create already returns a prepared player, so start is called directly below; the
                // completion listener then releases the player.
                mediaPlayer.setOnPreparedListener(new PlayOnPreparedListener());
                mediaPlayer.setOnCompletionListener(new ReleasePlayerOnCompletionListener());
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
