/*
 * Shared constants; packTables is indexed by a pack's index to pick QuizUtils.tableName.
 */
package app.coins;

public interface AppDatabases {
    String defaultDatabases[] = {"songs_rus000.db"};
    String packTables[] = new String[]{"Rock", "Pop", "Rap"};
}
