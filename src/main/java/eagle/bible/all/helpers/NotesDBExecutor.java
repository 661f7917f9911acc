/*
 * Stores free-text notes with an optional category in the "notes" table and lists, adds, edits and
 * deletes them. The instance is created once with double-checked locking, and the database passed
 * to any later getInstance call is ignored. Rows are read by position as _id, note, category, so
 * the table must keep those three columns first in that order.
 */
package eagle.bible.all.helpers;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import eagle.bible.all.models.Note;

import java.util.ArrayList;

public class NotesDBExecutor {

    private static NotesDBExecutor notesInstance;
    private final SQLiteDatabase sqLiteDatabase;
    private String NOTES="notes";
    private String COL_NOTES="note";
    private String COL_CATEGORY="category";
    private NotesDBExecutor(SQLiteDatabase sqLiteDatabase) {
        this.sqLiteDatabase = sqLiteDatabase;
    }

    public static NotesDBExecutor getInstance(SQLiteDatabase sqLiteDatabase) {
        if(notesInstance == null) {
            synchronized(NotesDBExecutor.class) {
                if(notesInstance == null) {
                    notesInstance = new NotesDBExecutor(sqLiteDatabase);
                }
            }
        }
        return notesInstance;
    }

    /**
     * A null category lists every note, and any other value matches the category exactly. Notes
     * come newest first by descending _id. Errors are swallowed, and the notes read so far are
     * returned.
     */
    public ArrayList<Note> getNotesFromDB(String category) {
        String selection=null;
        String[] args=null;
        if(null!=category){
            selection=COL_CATEGORY+ " = ?";
            args= new String[]{category};
        }
        ArrayList<Note>notes = new ArrayList<>();
        try {
            // A null projection returns all columns in table order, which is what the reads of
            // indices 0, 1 and 2 below assume.
            Cursor cursor = sqLiteDatabase.query(NOTES, null,selection,args, null, null, "_id DESC");
            if (null != cursor) {

                if (cursor.moveToFirst()) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {

                        Note note = new Note();
                        note.setId(cursor.getInt(0));
                        note.setNote(cursor.getString(1));
                        note.setCategory(cursor.getString(2));
                        notes.add(note);
                        cursor.moveToNext();

                    }
                }
                cursor.close();
            }
        }
        catch (Exception e) {

        }
        return notes;
    }

    public void addNewNote(String note, String category) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_NOTES,note);
        contentValues.put(COL_CATEGORY,category);
        // With CONFLICT_REPLACE, a row that breaks a unique constraint of the table replaces the
        // clashing row instead of making the insert fail.
        sqLiteDatabase.insertWithOnConflict(NOTES,null,contentValues,SQLiteDatabase.CONFLICT_REPLACE);

    }

    public void removeNote(Note note) {
        // Only the note's id is used to find the row; its text and category play no part in the
        // match.
        sqLiteDatabase.delete(NOTES,"_id = ?",new String[]{String.valueOf(note.getId())});
    }

    /**
     * Returns each distinct category once, in no set order.
     */
    public ArrayList<String> getNotesCategories() {
        ArrayList<String> categories= new ArrayList<>();
        try {
            // Notes with a null or empty category are excluded.
            Cursor cursor = sqLiteDatabase.query(true,NOTES, new String[]{COL_CATEGORY},COL_CATEGORY+ " IS NOT NULL AND "+COL_CATEGORY+ " != ''", null, null,null,null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        categories.add(cursor.getString(0));
                        cursor.moveToNext();

                    }
                }
                cursor.close();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return categories;
    }

    /**
     * Overwrites both the text and the category of the note with the given id. Returns the number
     * of rows changed, 0 when no note has that id.
     */
    public int updateNote(String updatedNote, String updatedCategory, int noteId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_NOTES,updatedNote);
        contentValues.put(COL_CATEGORY,updatedCategory);
        return sqLiteDatabase.update(NOTES,contentValues,"_id = ?",new String[]{String.valueOf(noteId)});
    }
}
