/*
 * Keeps one read-write connection to the bvbt.db file in the app's database directory. The file is
 * opened directly rather than through a helper, so it must already exist there. getInstance
 * creates the handler lazily, and a second null check inside the lock means concurrent first
 * callers build only one.
 */
package eagle.bible.all.helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class TopicsDBHandler {
    private static TopicsDBHandler instance;
    private final SQLiteDatabase sqLiteDatabase;

    private TopicsDBHandler(final Context context) {
        sqLiteDatabase = SQLiteDatabase.openDatabase(context.getDatabasePath("bvbt.db").getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    public static TopicsDBHandler getInstance(final Context context) {
        if (instance == null) {
            synchronized (TopicsDBHandler.class) {
                if (instance == null) {
                    instance = new TopicsDBHandler(context);
                }
            }
        }
        return instance;
    }

    public SQLiteDatabase getSqLiteDatabase() {
        return sqLiteDatabase;
    }
}
