/*
 * Settings screen built from the preferences XML resource, with one preference that clears all
 * progress in the main game mode. Clicking it opens a confirmation dialog, and "No" does nothing.
 * On "Yes", it opens the asset database songs_rus1.db and resets the guessed flag and saved game
 * state. This reset covers the Singer table and every table listed in AppDatabases.packTables. It
 * then closes the helper and shows a toast.
 */
package net.prirenia.guessrussiancoversong;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.view.ContextThemeWrapper;

import app.coins.AppDatabases;
import app.coins.AssetDatabaseHelper;

public class SettingsFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        // The key must match the preferences XML; if it does not, findPreference returns null and
        // the next line throws.
        Preference clearAllProgressInMainGameModePreference = (Preference) findPreference("pref_clearAllProgressInMainGameMode");
        clearAllProgressInMainGameModePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Wrapping the activity in a ContextThemeWrapper applies the myAlertDialog style
                // to this dialog only.
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.myAlertDialog));
                builder.setMessage(getString(R.string.all_progress_in_the_main_game_mode_will_be_cleared_are_you_sure));
                builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                    }
                });
                builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // A new helper is created on each confirmation. Every execSQL runs as its
                        // own statement, so an error partway leaves the earlier tables already
                        // reset.
                        AssetDatabaseHelper assetDatabaseHelper = new AssetDatabaseHelper(getActivity(), "songs_rus1.db");
                        SQLiteDatabase db = assetDatabaseHelper.getDatabase();
                        // A reset sets s_is_guessed to 0 and s_current_game_state to an empty
                        // string, in this table and in each pack table.
                        db.execSQL("update Singer set s_is_guessed = 0");
                        db.execSQL("update Singer set s_current_game_state = ''");
                        // Table names are joined straight into the SQL, so every entry in
                        // packTables must name a table in this database.
                        for(int k = 0; k < AppDatabases.packTables.length; k++){
                            db.execSQL("update "+AppDatabases.packTables[k]+" set s_is_guessed = 0");
                            db.execSQL("update "+AppDatabases.packTables[k]+" set s_current_game_state = ''");
                        }
                        // Errors while closing are ignored, so the toast below still appears.
                        try {
                            assetDatabaseHelper.close();
                        }catch(Exception err){

                        }
                        Toast.makeText(getActivity(), getString(R.string.cleared), Toast.LENGTH_LONG).show();
                    }
                });
                builder.show();
                // Returning true marks the click as handled.
                return true;
            }
        });
    }
}
