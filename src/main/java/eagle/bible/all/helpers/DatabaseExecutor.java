/*
 * Reads books and verses from an opened Bible SQLite database, builds and queries a full-text
 * index of its verses, and sets or clears verse bookmarks. One shared instance wraps the
 * SQLiteDatabase passed to getInstance, and every method runs its SQL on that connection. Verses
 * sit in a "texts" table joined to a "chapters" table on texts.chapter_id = chapters._id, where a
 * chapters row stands for a book. The search methods need the FTS table, which checkIfFTSExists
 * builds on demand through createVirtualTable and insertToFTS by copying every joined row. Search
 * results are read by column position, so the column order of that copy must match
 * createSearchResultFromCursor.
 */
package eagle.bible.all.helpers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import eagle.bible.all.models.BibleBook;
import eagle.bible.all.models.BibleVerse;
import eagle.bible.all.models.SearchResult;

import java.util.ArrayList;

@SuppressWarnings("all")
public class DatabaseExecutor {
    /**
     * The connection every query runs on; it is opened elsewhere and this class never closes it.
     */
    private final SQLiteDatabase sqLiteDatabase;
    /**
     * The shared instance; getInstance reads it outside the lock when returning, so volatile makes
     * a newly assigned instance visible to other threads.
     */
    private static volatile DatabaseExecutor instance;
    /**
     * Name of the FTS4 virtual table. The column constants below are declared in the same order
     * insertToFTS fills them and createSearchResultFromCursor reads them back by index 0 to 6.
     */
    private final String FTS_TABLE = "FTS";
    private final String COL_BOOKNAME = "book_name";
    private final String COL_BOOKINDEX = "book_id";
    private final String COL_NOOFCHAPTERS = "no_of_chapters";
    private final String COL_GENERATION = "generation";
    private static final String COL_CHAPTER = "chapter_num";
    private static final String COL_VNUMBER = "verse_num";
    private static final String COL_VERSE = "verse";

    private DatabaseExecutor(SQLiteDatabase sqLiteDatabase) {
        this.sqLiteDatabase = sqLiteDatabase;
    }

    /**
     * With recreate false, an existing instance is kept even when a different database is passed,
     * so the first connection wins. With recreate true, a new instance always replaces it, and
     * every later call with false returns the new one. FTSDatabase passes true so the executor
     * follows the file it has just opened.
     */
    public static DatabaseExecutor getInstance(SQLiteDatabase sqLiteDatabase, boolean recreate) {

        synchronized (DatabaseExecutor.class) {
            if (!recreate) {

                if (instance == null) {
                    instance = new DatabaseExecutor(sqLiteDatabase);

                }
            } else {
                instance = new DatabaseExecutor(sqLiteDatabase);

            }

        }
        return instance;
    }

    public boolean isDBOpen() {
        return sqLiteDatabase.isOpen();
    }

    /**
     * Returns the books whose mode equals the given value, ordered by _id. When no row matches,
     * moveToFirst leaves the cursor after the last row, the loop never runs and the list is empty.
     */
    public ArrayList<BibleBook> getBooks(int mode) {
        String selection = "mode = ?";
        String[] args = {String.valueOf(mode)};
        ArrayList<BibleBook> bibleBooks = new ArrayList<>();
        // A distinct query whose projection order (_id, title, num, mode) is the index order
        // readBookFromCursor relies on; num becomes the book's chapter count.
        Cursor cursor = sqLiteDatabase.query(true, "chapters", new String[]{"_id", "title", "num", "mode"}, selection, args, null, null, "_id", null);
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                bibleBooks.add(readBookFromCursor(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        }
        return bibleBooks;
    }



    /**
     * Any read error is printed and null is returned, and getBooks adds that null to its list as
     * is.
     */
    private BibleBook readBookFromCursor(Cursor cursor) {
        try {
            BibleBook bibleBook = new BibleBook();
            bibleBook.setId(cursor.getInt(0));
            bibleBook.setName(cursor.getString(1));
            bibleBook.setNoOfChapters(cursor.getInt(2));
            bibleBook.setMode(cursor.getInt(3));
            return bibleBook;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the verses of one chapter. bookIndex is matched against texts.chapter_id, which the
     * join ties to chapters._id, and chapter is matched against texts.chapter_num. There is no
     * ORDER BY, so rows come back in the order SQLite returns them. An exception is printed, and
     * the verses read up to that point are still returned.
     */
    public ArrayList<BibleVerse> getVerses(int bookIndex, int chapter) {
        ArrayList<BibleVerse> bibleVerses = new ArrayList<>();
        try {
            Cursor cursor = sqLiteDatabase.query("texts,chapters",
                    new String[]{ "texts.chapter_id", "texts.chapter_num", "texts.text", "texts.position", "texts.head", "texts.bookmark", "texts.note", "texts.highlight", "texts.ntext", "chapters.title"},
                    "texts.chapter_id = ? AND texts.chapter_num = ? AND texts.chapter_id = chapters._id", new String[]{String.valueOf(bookIndex), String.valueOf(chapter)}, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    bibleVerses.add(readVersesFromCursor(cursor));
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bibleVerses;
    }

    /**
     * Reads by position in the getVerses projection: 0 is the book index, 1 the chapter, 2 the
     * verse text, 3 the position (used as verse number), 4 the heading flag, 5 the bookmark and 9
     * chapters.title (used as book name).
     */
    private BibleVerse readVersesFromCursor(Cursor cursor) {
        try {
            BibleVerse bibleVerse = new BibleVerse();
            bibleVerse.setBookIndex(cursor.getInt(0));
            bibleVerse.setVerse(cursor.getString(2));
            bibleVerse.setNumber(cursor.getInt(3));
            bibleVerse.setHead(cursor.getInt(4));
            bibleVerse.setChapter(cursor.getInt(1));
            bibleVerse.setBookmark(cursor.getInt(5));
            bibleVerse.setBookName(cursor.getString(9));
            return bibleVerse;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Drops any existing FTS table, recreates it with seven columns and then fills it. Because
     * insertToFTS catches its own errors, this returns false only when the DROP or CREATE
     * statement throws.
     */
    public boolean createVirtualTable() {
        try {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + FTS_TABLE);
            sqLiteDatabase.execSQL("CREATE VIRTUAL TABLE " + FTS_TABLE + " USING fts4(" + COL_BOOKNAME + ", " + COL_BOOKINDEX + ", " + COL_NOOFCHAPTERS + ", " + COL_GENERATION + ", " + COL_CHAPTER + ", " + COL_VNUMBER + ", " + COL_VERSE + ")");
            insertToFTS();
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true as soon as the FTS table holds at least one row. A missing table, which makes
     * the query throw, or an empty table falls through to a full rebuild, and the result of that
     * rebuild is returned. Only the first call on a database pays for building the index.
     */
    public boolean checkIfFTSExists() {
        try {
            SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
            queryBuilder.setTables(FTS_TABLE);
            // Only the verse column is fetched, because the check only needs to know whether a
            // first row exists.
            Cursor cursor = queryBuilder.query(sqLiteDatabase, new String[]{COL_VERSE}, null, null, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    cursor.close();
                    return true;
                }
                cursor.close();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
            return createVirtualTable();
    }

    /**
     * Copies every joined texts/chapters row into the FTS table inside one transaction. Projection
     * column i feeds the i-th FTS column: title to book_name, _id to book_id, num to
     * no_of_chapters, mode to generation, chapter_num, position to verse_num, and text to verse.
     */
    private void insertToFTS() {

        try {

            Cursor cursor = sqLiteDatabase.query("texts, chapters",
                    new String[]{"chapters.title", "chapters._id", "chapters.num", "chapters.mode", "texts.chapter_num", "texts.position", "texts.text"},
                    "texts.chapter_id = chapters._id", new String[]{}, null, null, null);
            ContentValues contentValues;

            sqLiteDatabase.beginTransaction();
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    contentValues = new ContentValues();
                    contentValues.put(COL_BOOKNAME, cursor.getString(0));
                    contentValues.put(COL_BOOKINDEX, cursor.getInt(1));
                    contentValues.put(COL_NOOFCHAPTERS, cursor.getInt(2));
                    contentValues.put(COL_GENERATION, cursor.getInt(3));
                    contentValues.put(COL_CHAPTER, cursor.getInt(4));
                    contentValues.put(COL_VNUMBER, cursor.getInt(5));
                    contentValues.put(COL_VERSE, cursor.getString(6));
                    sqLiteDatabase.insert(FTS_TABLE, null, contentValues);
                    cursor.moveToNext();
                }
                cursor.close();
            }
            // Reached only after the loop finishes. If an exception skips this line,
            // endTransaction in the finally block rolls back every row inserted so far.
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            sqLiteDatabase.endTransaction();
        }

    }

    /**
     * Full-text search across all books; the term is wrapped in stars, so love becomes *love*. A
     * null projection returns all FTS columns in declaration order, which
     * createSearchResultFromCursor reads by index.
     */
    public ArrayList<SearchResult> searchThroughBible(String what) {
        ArrayList<SearchResult> searchedVerses = new ArrayList<>();
        String selection = COL_VERSE + " MATCH ?";
        String[] args = {'*' + what + '*'};
        try {
            SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
            queryBuilder.setTables(FTS_TABLE);
            Cursor cursor = queryBuilder.query(sqLiteDatabase, null, selection, args, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        searchedVerses.add(createSearchResultFromCursor(cursor));
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return searchedVerses;
    }

    /**
     * Same search limited to rows whose generation, copied from chapters.mode, is 1. Only a
     * trailing star is added, so lov becomes lov*, an FTS4 prefix match on tokens starting with
     * lov.
     */
    public ArrayList<SearchResult> searchOldTestament(String what) {

        ArrayList<SearchResult> searchedVerses = new ArrayList<>();
        String sql;
        try {
            sql = "SELECT * FROM " + FTS_TABLE + " WHERE " + COL_VERSE + " MATCH ? AND generation = 1";
            Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{what + '*'});
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        searchedVerses.add(createSearchResultFromCursor(cursor));
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return searchedVerses;
    }

    /**
     * Prefix search limited to generation 2, built the same way as searchOldTestament.
     */
    public ArrayList<SearchResult> searchNewTestament(String what) {

        ArrayList<SearchResult> searchedVerses = new ArrayList<>();

        String sql;
        try {
            sql = "SELECT * FROM " + FTS_TABLE + " WHERE " + COL_VERSE + " MATCH ? AND generation = 2";

            Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{what + '*'});
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        searchedVerses.add(createSearchResultFromCursor(cursor));
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return searchedVerses;
    }

    /**
     * Maps FTS columns 0 to 6 in declaration order; it relies on the full-column SELECT used by
     * every search method.
     */
    private SearchResult createSearchResultFromCursor(Cursor cursor) {
        SearchResult searchResult = new SearchResult();
        searchResult.setBookName(cursor.getString(0));
        searchResult.setBookId(cursor.getInt(1));
        searchResult.setNoOfChapters(cursor.getInt(2));
        searchResult.setGeneration(cursor.getInt(3));
        searchResult.setChapter(cursor.getInt(4));
        searchResult.setVerseNumber(cursor.getInt(5));
        searchResult.setVerse(cursor.getString(6));
        return searchResult;
    }

    /**
     * Sets bookmark to 1 on the texts row keyed by book (chapter_id), chapter number and verse
     * position. Returns the number of rows updated, 0 when nothing matches. The FTS copy has no
     * bookmark column and is not touched.
     */
    public int bookmarkBibleVerse(BibleVerse verse) {
        String where = "chapter_id = ? AND chapter_num = ? AND position = ?";
        String[] args = {String.valueOf(verse.getBookIndex()), String.valueOf(verse.getChapter()), String.valueOf(verse.getNumber())};
        ContentValues contentValues = new ContentValues();
        contentValues.put("bookmark", 1);
        return sqLiteDatabase.update("texts", contentValues, where, args);
    }

    /**
     * Lists every bookmarked verse across all books in no set order. bookmarkBibleVerse writes 1
     * and removeBookmark writes NULL, so IS NOT NULL selects exactly the bookmarked rows.
     */
    public ArrayList<SearchResult> getBookMarks() {
        String whereClause = "texts.bookmark IS NOT NULL AND texts.chapter_id = chapters._id";
        ArrayList<SearchResult> searchResults = new ArrayList<>();
        Cursor cursor = sqLiteDatabase.query("texts, chapters",
                new String[]{"chapters.title", "chapters._id", "chapters.num", "chapters.mode", "texts.chapter_num", "texts.position", "texts.text", "texts.bookmark"},
                whereClause, null, null, null,
                null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    SearchResult result = new SearchResult();
                    result.setBookName(cursor.getString(0));
                    result.setBookId(cursor.getInt(1));
                    result.setNoOfChapters(cursor.getInt(2));
                    result.setGeneration(cursor.getInt(3));
                    result.setChapter(cursor.getInt(4));
                    result.setVerseNumber(cursor.getInt(5));
                    result.setVerse(cursor.getString(6));
                    result.setBookmark(cursor.getInt(7));
                    searchResults.add(result);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        }
        return searchResults;
    }

    /**
     * Writes NULL to bookmark, which drops the verse from getBookMarks. The row is keyed by the
     * SearchResult's book id, chapter and verse number, the same key bookmarkBibleVerse uses.
     */
    public int removeBookmark(SearchResult bibleVerse) {
        String where = "chapter_id = ? AND chapter_num = ? AND position = ?";
        String[] args = {String.valueOf(bibleVerse.getBookId()), String.valueOf(bibleVerse.getChapter()), String.valueOf(bibleVerse.getVerseNumber())};
        ContentValues contentValues = new ContentValues();
        contentValues.putNull("bookmark");
        return sqLiteDatabase.update("texts", contentValues, where, args);
    }

    /**
     * Search inside one book, with the term wrapped in stars as in searchThroughBible. The int
     * bookId is concatenated into the SQL, while the term is bound as a parameter.
     */
    public ArrayList<SearchResult> searchByBook(String what, int bookId) {
        ArrayList<SearchResult> searchedVerses = new ArrayList<>();
        String sql;
        try {
            sql = "SELECT * FROM " + FTS_TABLE + " WHERE " + COL_VERSE + " MATCH ? AND book_id = " + bookId;
            Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{"*" + what + "*"});
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        searchedVerses.add(createSearchResultFromCursor(cursor));
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return searchedVerses;
    }
}
