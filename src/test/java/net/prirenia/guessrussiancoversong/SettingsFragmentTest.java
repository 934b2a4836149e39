/*
 * Opens the settings screen the way a user does, from the main menu's settings button, and checks
 * the preference defaults and the clear-progress confirmation. Setup stores today as the day of
 * the last game start, so the menu opens without its daily extra. The clearing test marks rows in
 * four song tables through its own database helper. It then taps the preference in the fragment's
 * list and answers the dialog twice: first cancelling, then confirming.
 */
package net.prirenia.guessrussiancoversong;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.coins.AssetDatabaseHelper;
import app.coins.QuizUtils;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    SettingsActivity settings;
    SettingsFragment fragment;

    @Before
    public void openSettingsFromMenu() {
        RuntimeEnvironment.getApplication().getSharedPreferences("guessrussiancoversongsharedpreferences", 0).edit() // no daily bonus
                .putInt("guessrussiancoversonguserdateoflastgamestart", Calendar.getInstance().get(Calendar.DAY_OF_YEAR)).commit();
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.settingsImageButton).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // The settings activity places its fragment in the content root, where it is looked up
        // here.
        fragment = (SettingsFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void preferencesShowTheirDefaults() {
        String[] defaults = {"1", "1", "6", "10", "ru", "1000", "1000"}; // sound, vibrate, choices, questions, language, pauses
        for (int i = 0; i < defaults.length; i++)
            assertEquals(defaults[i], ((ListPreference) fragment.getPreferenceScreen().getPreference(i)).getValue());
    }

    int guessed(SQLiteDatabase db) {
        int sum = 0;
        // Sums guessed rows over the main table and the three pack tables, using the app's own
        // counting.
        for (String table : new String[]{"Singer", "Rock", "Pop", "Rap"}) sum += QuizUtils.countGuessed(db, table);
        return sum;
    }

    AlertDialog tapClear() {
        Preference clear = fragment.findPreference("pref_clearAllProgressInMainGameMode");
        ListView list = fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (list.getAdapter().getItem(i) == clear) list.performItemClick(null, i, i);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.all_progress_in_the_main_game_mode_will_be_cleared_are_you_sure),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void clearAllProgressAsksThenClearsMainGameAndPacks() {
        // This helper opens the same asset database file, so rows changed here are what the app's
        // clearing code works on, and its changes are seen here.
        AssetDatabaseHelper helper = new AssetDatabaseHelper(settings, "songs_rus1.db");
        SQLiteDatabase db = helper.getDatabase();
        for (String table : new String[]{"Singer", "Rock", "Pop", "Rap"})
            db.execSQL("update " + table + " set s_is_guessed = 1, s_current_game_state = 'x' where s_id in (select s_id from " + table + " limit 2)");
        assertEquals(8, guessed(db));

        // The negative button must leave all 8 rows untouched.
        tapClear().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, guessed(db));

        tapClear().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(settings.getString(R.string.cleared), ShadowToast.getTextOfLatestToast());
        assertEquals(0, guessed(db));
        // Besides the guessed flag, the saved game state is emptied in the main table and in the
        // pack tables, checked here on Singer and Rap.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "Singer", "s_current_game_state != ''"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "Rap", "s_current_game_state != ''"));
        helper.close();
    }
}
