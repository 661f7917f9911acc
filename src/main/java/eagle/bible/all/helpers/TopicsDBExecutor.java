package eagle.bible.all.helpers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import eagle.bible.all.models.BibleTopic;

import java.util.ArrayList;

/**
 * Reads topics and their verses from the one table of bvbt.db:
 * topics(_id INTEGER PRIMARY KEY, topic TEXT, verse TEXT, verse_number TEXT, related_topic TEXT).
 */
public class TopicsDBExecutor {
    private static final String TABLE = "topics";
    private static final String COL_TOPIC = "topic";
    private static final String COL_VERSE = "verse";
    private static final String COL_VERSE_NUMBER = "verse_number";
    private static final String COL_RELATED_TOPIC = "related_topic";

    private static TopicsDBExecutor instance;
    private final SQLiteDatabase sqLiteDatabase;

    private TopicsDBExecutor(SQLiteDatabase sqLiteDatabase) {
        this.sqLiteDatabase = sqLiteDatabase;
    }

    /**
     * The first database passed wins; later calls return the same instance.
     */
    public static TopicsDBExecutor getInstance(SQLiteDatabase sqLiteDatabase) {
        synchronized (TopicsDBExecutor.class) {
            if (instance == null) {
                instance = new TopicsDBExecutor(sqLiteDatabase);
            }
        }
        return instance;
    }

    /**
     * Distinct topic names, sorted. A failed query is printed and gives the rows read so far.
     */
    public ArrayList<String> getTopics() {
        return readTopics(null, null);
    }

    /**
     * Distinct sorted topic names containing text; LIKE ignores ASCII case.
     */
    public ArrayList<String> searchTopicWith(String text) {
        return readTopics(COL_TOPIC + " LIKE ?", new String[]{"%" + text + "%"});
    }

    private ArrayList<String> readTopics(String selection, String[] args) {
        ArrayList<String> topics = new ArrayList<>();
        try (Cursor cursor = sqLiteDatabase.query(true, TABLE, new String[]{COL_TOPIC}, selection, args, null, null, COL_TOPIC, null)) {
            while (cursor.moveToNext()) {
                topics.add(cursor.getString(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return topics;
    }

    public ArrayList<BibleTopic> getVersesByTopic(String topic) {
        ArrayList<BibleTopic> verses = new ArrayList<>();
        try (Cursor cursor = sqLiteDatabase.query(TABLE, new String[]{COL_TOPIC, COL_VERSE, COL_VERSE_NUMBER, COL_RELATED_TOPIC},
                COL_TOPIC + " = ?", new String[]{topic}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                verses.add(new BibleTopic(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return verses;
    }
}
