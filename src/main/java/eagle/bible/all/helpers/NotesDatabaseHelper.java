/*
 * Opens one app-wide SQLite database that holds a notes table with an autoincrement id, note text
 * and category text. getInstance builds the single helper on first use. Its constructor opens the
 * writable database at once, which runs onCreate when the file is new, and callers then share that
 * one connection through getDB.
 */
package eagle.bible.all.helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NotesDatabaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "notes.db";
    private static final String TABLE_NAME = "notes";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_NOTE = "note";
    private static final String COLUMN_CATEGORY = "category";
    /**
     * Shared across threads; getInstance is synchronized so only one helper is ever built.
     */
    private static volatile NotesDatabaseHelper instance;
    private final SQLiteDatabase sqliteDB;

    private NotesDatabaseHelper(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening here makes the schema get created during the first getInstance call rather than
        // on the first query.
        sqliteDB = this.getWritableDatabase();
    }

    public static synchronized NotesDatabaseHelper getInstance(final Context context) {
        if (instance == null) {
            instance = new NotesDatabaseHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + COLUMN_NOTE + " TEXT," + COLUMN_CATEGORY + " TEXT)";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Empty since this is the first version
    }

    public SQLiteDatabase getDB() {
        return sqliteDB;
    }
}
