/*
 * Opens an existing database file named file_name + ".db" in the app's database directory,
 * read-write and without the create flag, and shares that one connection. getInstance keeps the
 * first handler unless recreate is true; then it opens the named file again and replaces the
 * shared handler, and this code does not close the previous connection.
 */
package eagle.bible.all.helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/*opens a downloaded bible sqlite database*/

@SuppressWarnings("all")
public class DatabaseHandler {
    private final SQLiteDatabase sqLiteDatabase;
    private static volatile DatabaseHandler databaseHandler;

    private DatabaseHandler(Context context, String file_name) {
        sqLiteDatabase = SQLiteDatabase.openDatabase(context.getDatabasePath(file_name + ".db").getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    public static DatabaseHandler getInstance(Context context, String file_name, boolean recreate) {

        synchronized (DatabaseHandler.class) {
            if (!recreate) {

                if (databaseHandler == null) {
                    databaseHandler = new DatabaseHandler(context, file_name);

                }
            } else {
                databaseHandler = new DatabaseHandler(context, file_name);

            }

        }
        return databaseHandler;
    }

    public SQLiteDatabase getSqLiteDatabase() {
        return sqLiteDatabase;
    }
}
