/*
 * Tests NotesDBExecutor directly against the database from NotesDatabaseHelper, without any
 * screen. It adds two notes, reads them with and without a category filter, then updates one by id
 * and removes the other.
 */
package eagle.bible.all;

import static org.junit.Assert.assertEquals;

import eagle.bible.all.helpers.NotesDBExecutor;
import eagle.bible.all.helpers.NotesDatabaseHelper;
import eagle.bible.all.models.Note;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NotesTest extends ScreenTest {
    @Test
    public void notesAreAddedFilteredUpdatedAndRemoved() {
        NotesDBExecutor notes = NotesDBExecutor.getInstance(
                NotesDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getDB());
        notes.addNewNote("Pray every morning", "Prayer");
        notes.addNewNote("Read John 3", "Reading");

        // A null category returns all notes, newest first: "Read John 3" was added last and comes
        // back at index 0.
        ArrayList<Note> all = notes.getNotesFromDB(null);
        assertEquals("Read John 3", all.get(0).getNote());
        assertEquals(2, all.size());
        ArrayList<Note> prayer = notes.getNotesFromDB("Prayer");
        assertEquals(1, prayer.size());
        assertEquals("Pray every morning", prayer.get(0).getNote());

        // updateNote returns 1 because one note, found by its id, was changed.
        assertEquals(1, notes.updateNote("Pray at night", "Prayer", prayer.get(0).getId()));
        assertEquals("Pray at night", notes.getNotesFromDB("Prayer").get(0).getNote());

        // all.get(0) is the Reading note, so removing it empties that category and leaves one note
        // in total.
        notes.removeNote(all.get(0));
        assertEquals(0, notes.getNotesFromDB("Reading").size());
        assertEquals(1, notes.getNotesFromDB(null).size());
    }
}
