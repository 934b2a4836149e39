/*
 * Provides an SQLite database that ships as an app asset. The constructor records where database
 * files live and calls getDatabase. When no database file can be opened, getDatabase copies the
 * asset into place, then keeps one read-write handle open. Before overwriting the file,
 * copyDatabaseFromAssets reads the player's progress (guessed flag and saved game state per row)
 * from the newest older database it can open, then writes those values back into the fresh copy by
 * row id. The name and path fields are static, so all instances share them, and resolvePath relies
 * on the constructor having set them.
 */
package app.coins;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class AssetDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Cached read-write handle; null until getDatabase first succeeds, and closed again by close.
     */
    public SQLiteDatabase database;
    public final Context context;
    /**
     * Static, so each new helper replaces the name that every instance uses when resolving and
     * copying.
     */
    public static String databaseName;
    /**
     * Path used before Android 9, built from the package name; see resolvePath.
     */
    public static String databasesPath;
    /**
     * Directory taken from getDatabasePath, used from Android 9 on, always ending in a slash.
     */
    public static String databaseDirectory;

    /**
     * Returns the cached handle. On first call it checks for an existing file by opening it
     * read-only, and treats a failed open as no database. That triggers the asset copy before the
     * file is reopened read-write.
     */
    public SQLiteDatabase getDatabase() {
        String path = resolvePath(databaseName);
        if (database == null) {
            SQLiteDatabase checkDB = null;
            try {
                checkDB = SQLiteDatabase.openDatabase(resolvePath(databaseName), null,
                        SQLiteDatabase.OPEN_READONLY);
            }
            catch (SQLException e) {
                Log.e(AssetDatabaseHelper.class.toString(), "Error while checking db");
            }
            if(checkDB != null) checkDB.close();

            if (!(checkDB != null)){
                // Has the helper create its own database file, and with it the databases
                // directory, so the FileOutputStream in the copy has a directory to write into.
                this.getReadableDatabase();
                try{
                    copyDatabaseFromAssets();
                }catch (IOException e){
                    Log.e(AssetDatabaseHelper.class.toString(), "Copying error");
                    // An IOException is turned into an Error, so construction fails instead of
                    // returning a helper with no usable file.
                    throw new Error("Error copying database!");
                }
            }
            else Log.i(AssetDatabaseHelper.class.toString(), "Database already exists");
            // Opened directly rather than through the helper, so onOpen does not run for this
            // handle.
            database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        }
        return database;
    }

    /**
     * The static paths must be set before getDatabase runs, since resolvePath reads them. Version
     * 1 with an empty onCreate and onUpgrade means the helper never builds or migrates the schema
     * itself.
     */
    public AssetDatabaseHelper(Context context, String dbName) {

        super(context, dbName, null, 1);
        this.context = context;
        databaseName = dbName;
        // Pre-Android 9 path: for package a.b this gives //data//data//a.b//databases//.
        databasesPath = String.format("//data//data//%s//databases//", context.getPackageName());
        // Asks for the path of a placeholder file name only to cut off everything after the last
        // slash, leaving the databases directory with a trailing slash.
        databaseDirectory = context.getDatabasePath("testname").getAbsolutePath();
        databaseDirectory = databaseDirectory.substring(0, databaseDirectory.lastIndexOf("/")) + "/";

        getDatabase();
    }

    /**
     * Runs in three steps: back up progress from an older database, overwrite the file with the
     * asset, then restore the backup. Only the asset copy throws IOException out of this method;
     * failures in backup or restore are logged and leave that part unrestored.
     */
    public final void copyDatabaseFromAssets() throws IOException{

        // One pair of lists per pack table, at the same index as AppDatabases.packTables. An entry
        // stays null when that table is absent or empty in the old file.
        ArrayList<Integer> userProgressIsGuessed[] = new ArrayList[AppDatabases.packTables.length];
        ArrayList<String> userProgressGameState[] = new ArrayList[AppDatabases.packTables.length];

        ArrayList<Integer> userProgressIsGuessedBak = null;
        ArrayList<String> userProgressGameStateBak = null;

        // Stays true when no old database is found or reading it fails
        boolean isUpdate = true;
        try{
            SQLiteDatabase oldDb = null;
            // Walks the known database names from last to first and keeps the first one that
            // opens, so later entries in the list win. A file that does not exist throws and is
            // skipped.
            for(int i = AppDatabases.defaultDatabases.length - 1; i >= 0; i--){

                try {
                    oldDb = SQLiteDatabase.openDatabase(resolvePath(AppDatabases.defaultDatabases[i]), null,
                            SQLiteDatabase.OPEN_READWRITE);
                    if(oldDb != null){
                        // Game states are restored only when the found database comes after
                        // "null.db" in the list. With names {a.db, null.db, c.db}, finding c.db
                        // gives 2 > 1, true; finding a.db gives 0 > 1, false. If "null.db" is not
                        // listed, indexOf is -1 and any match gives true.
                        isUpdate = i > Arrays.asList(AppDatabases.defaultDatabases).indexOf("null.db");
                        break;
                    }
                }
                catch (Exception e) {
                    Log.e(AssetDatabaseHelper.class.toString(), "Error while opening old db or There is no old db");
                }
            }

            if(oldDb != null){
                try{
                    // Rows are read in s_id order so that list position j-1 later maps back to
                    // s_id j.
                    final Cursor cursor = oldDb.rawQuery("select s_is_guessed, s_current_game_state from " + "Singer" + " order by s_id", null);
                    cursor.moveToFirst();

                    // An empty table leaves both lists null, which skips the Singer restore below.
                    if(!cursor.isAfterLast()){
                        userProgressIsGuessedBak = new ArrayList<Integer>();
                        userProgressGameStateBak = new ArrayList<String>();
                        do{
                            userProgressIsGuessedBak.add(cursor.getInt(0));
                            userProgressGameStateBak.add(cursor.getString(1));
                        }while(cursor.moveToNext());
                    }
                    else{
                        userProgressIsGuessedBak = null;
                        userProgressGameStateBak = null;
                    }
                    cursor.close();

                    for(int i = 0; i < AppDatabases.packTables.length; i++){
                        try {
                            final Cursor cAddition = oldDb.rawQuery("select s_is_guessed, s_current_game_state from " + AppDatabases.packTables[i] + " order by s_id", null);
                            cAddition.moveToFirst();
                            if(!cAddition.isAfterLast()){
                                userProgressIsGuessed[i] = new ArrayList<Integer>();
                                userProgressGameState[i] = new ArrayList<String>();
                                do{
                                    userProgressIsGuessed[i].add(cAddition.getInt(0));
                                    userProgressGameState[i].add(cAddition.getString(1));
                                }while(cAddition.moveToNext());
                            }
                            else{
                                userProgressIsGuessed[i] = null;
                                userProgressGameState[i] = null;
                            }
                            cAddition.close();
                        }catch (Exception exception){
                            userProgressIsGuessed[i] = null;
                            userProgressGameState[i] = null;
                        }
                    }

                    oldDb.close();
                }catch (Exception e){
                    oldDb.close();
                    Log.e(AssetDatabaseHelper.class.toString(), "Error while work with old db");
                }
            }

        }catch (Exception e){
            // A failure outside the inner handlers drops the Singer backup, but pack-table lists
            // already filled are kept.
            userProgressIsGuessedBak = null;
            userProgressGameStateBak = null;
            isUpdate = true;
            Log.e(AssetDatabaseHelper.class.toString(), "Error while work with old db");
        }


        InputStream assetsDB;
        // The asset has the same name as the target database and is written straight over the file
        // at resolvePath, replacing its contents.
        assetsDB = context.getAssets().open(databaseName);

        OutputStream dbOut = new FileOutputStream(resolvePath(databaseName));

        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, which ends the loop; the fixed 1024-byte buffer keeps
        // memory use constant.
        while ((length = assetsDB.read(buffer)) > 0){
            dbOut.write(buffer, 0, length);
        }
        dbOut.close();
        assetsDB.close();


        if(userProgressIsGuessedBak != null && userProgressGameStateBak != null){
            SQLiteDatabase newDb = null;
            try{
                newDb = SQLiteDatabase.openDatabase(resolvePath(databaseName), null,
                        SQLiteDatabase.OPEN_READWRITE);
            }catch (Exception e){
                Log.e(AssetDatabaseHelper.class.toString(), "Error while opening new db");
            }

            if(newDb != null){
                try{
                    // Position j in the backup is written to s_id j, so this relies on the ids
                    // running 1, 2, 3 in the same order in both files. Example: backup [0, 1, 1]
                    // updates only s_id 2 and 3, leaving s_id 1 as shipped.
                    for(int j = 1; j <= userProgressIsGuessedBak.size(); j++){
                        int i = j;
                        if(userProgressIsGuessedBak.get(j - 1) != 0)
                            newDb.execSQL("update " + "Singer" + " set s_is_guessed = " + userProgressIsGuessedBak.get(j - 1)
                                    + " where s_id = " + i);
                    }
                    if(isUpdate) {
                        for(int j = 1; j <= userProgressGameStateBak.size(); j++){
                            int i = j;
                            // Null or empty states are skipped so the asset's value stays. The
                            // state is passed as a bound argument because it is free text, while
                            // the numeric flag is concatenated.
                            if(userProgressGameStateBak.get(j - 1) != null)
                                if(!userProgressGameStateBak.get(j - 1).equals(""))
                                    newDb.execSQL("update " + "Singer" + " set s_current_game_state = ? where s_id = " + i,
                                            new Object[]{userProgressGameStateBak.get(j - 1)});
                        }
                    }
                    newDb.close();
                }catch (Exception e){
                    Log.e(AssetDatabaseHelper.class.toString(), "Error while copying progress of the user in new db");
                    // Returning here also skips every pack-table restore below.
                    return;
                }
            }
        }

        // Each pack table with a backup gets its own open, restore and close of the new file,
        // under the same rules as the Singer table.
        for(int k = 0; k < AppDatabases.packTables.length; k++){
            if(userProgressIsGuessed[k] != null && userProgressGameState[k] != null){
                SQLiteDatabase newDb = null;
                try{
                    newDb = SQLiteDatabase.openDatabase(resolvePath(databaseName), null,
                            SQLiteDatabase.OPEN_READWRITE);
                }catch (Exception e){
                    Log.e(AssetDatabaseHelper.class.toString(), "Error while opening new db");
                }
                if(newDb != null){
                    try{
                        for(int j = 1; j <= userProgressIsGuessed[k].size(); j++){
                            int i = j;
                            if(userProgressIsGuessed[k].get(j - 1) != 0)
                                newDb.execSQL("update " + AppDatabases.packTables[k] + " set s_is_guessed = "
                                        + userProgressIsGuessed[k].get(j - 1)
                                        + " where s_id = " + i);
                        }
                        if(isUpdate) {
                            for(int j = 1; j <= userProgressGameState[k].size(); j++){
                                int i = j;
                                if(userProgressGameState[k].get(j - 1) != null)
                                    if(!userProgressGameState[k].get(j - 1).equals(""))
                                        newDb.execSQL("update " + AppDatabases.packTables[k] + " set s_current_game_state = ?"
                                                + " where s_id = " + i,
                                                new Object[]{userProgressGameState[k].get(j - 1)});
                            }
                        }
                        newDb.close();
                    }catch (Exception e){
                        Log.e(AssetDatabaseHelper.class.toString(), "Error while copying progress of the user in new db");
                        // A failure in one pack table stops the remaining ones from being
                        // restored.
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Turns off write-ahead logging for handles opened through the helper, so changes go into
        // the main database file rather than a separate log file.
        db.disableWriteAheadLogging();
    }

    @Override
    public synchronized void close() {
        // Also closes the handle from getDatabase, since the superclass close only covers the
        // database the helper opened itself.
        if(database != null) database.close();
        super.close();
    }

    /**
     * Android 9 and later use the directory from getDatabasePath; older versions use the path
     * built from the package name. Both work only after the constructor has run.
     */
    public final String resolvePath(String dbName){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            return databaseDirectory + dbName;
        else return databasesPath + dbName;
    }
}
