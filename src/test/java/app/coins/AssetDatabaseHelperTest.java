/*
 * Checks that opening the helper copies the bundled songs database into place on first run and
 * keeps that copy, with its changes, on later runs. A second test checks that guessed flags and
 * saved game states are carried over from an older database by s_id.
 */
package app.coins;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AssetDatabaseHelperTest {
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Joins the first column of every row, each followed by ';', so no rows give an empty string
     * and ids 5, 10 and 15 give "5;10;15;".
     */
    String rows(SQLiteDatabase db, String sql) {
        StringBuilder out = new StringBuilder();
        Cursor c = db.rawQuery(sql, null);
        while (c.moveToNext()) out.append(c.getString(0)).append(';');
        c.close();
        return out.toString();
    }

    @Test
    public void firstRunCopiesTheAssetAndLaterRunsKeepTheCopy() {
        AssetDatabaseHelper helper = new AssetDatabaseHelper(app, "songs_rus1.db");
        SQLiteDatabase db = helper.getDatabase();
        assertEquals(45, DatabaseUtils.queryNumEntries(db, "Singer"));
        assertEquals(15, DatabaseUtils.queryNumEntries(db, "Rap"));
        // Marking row 9 before closing lets the second helper prove it reopened the copy instead
        // of copying the asset again.
        db.execSQL("update Singer set s_is_guessed = 1 where s_id = 9");
        helper.close();

        helper = new AssetDatabaseHelper(app, "songs_rus1.db");
        assertEquals("9;", rows(helper.getDatabase(), "select s_id from Singer where s_is_guessed = 1"));
        helper.close();
    }

    @Test
    public void olderDatabaseProgressIsCarriedOverBySid() {
        File oldFile = app.getDatabasePath(AppDatabases.defaultDatabases[0]);
        // The databases folder may not exist yet in a fresh test app, and opening the file needs
        // it.
        oldFile.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(oldFile, null);
        // An older database without the Pop and Rap tables.
        for (String table : new String[]{"Singer", "Rock"}) {
            old.execSQL("create table " + table + " (s_id integer primary key, s_is_guessed integer, s_current_game_state text)");
            for (int id = 1; id <= 15; id++)
                old.execSQL("insert into " + table + " values (?, ?, ?)", new Object[]{id, id % 5 == 0 ? 1 : 0, id == 7 ? "saved" + table : ""});
        }
        old.close();

        AssetDatabaseHelper helper = new AssetDatabaseHelper(app, "songs_rus1.db");
        SQLiteDatabase db = helper.getDatabase();

        // Singer keeps the asset's 45 rows; the 15 old rows only supply progress, and Pop, absent
        // from the old file, gets none.
        assertEquals(45, DatabaseUtils.queryNumEntries(db, "Singer"));
        assertEquals("5;10;15;", rows(db, "select s_id from Singer where s_is_guessed = 1"));
        assertEquals("5;10;15;", rows(db, "select s_id from Rock where s_is_guessed = 1"));
        assertEquals("7;", rows(db, "select s_id from Singer where s_current_game_state <> ''"));
        assertEquals("savedSinger;savedRock;", rows(db, "select s_current_game_state from Singer where s_id = 7"
                + " union all select s_current_game_state from Rock where s_id = 7"));
        assertEquals("", rows(db, "select s_id from Pop where s_is_guessed = 1 or s_current_game_state <> ''"));
        helper.close();
    }
}
