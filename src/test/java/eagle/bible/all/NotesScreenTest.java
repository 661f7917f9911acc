/*
 * Robolectric tests that drive the notes screen through its views: the floating button opens a
 * note sheet, which is a child fragment of the notes fragment; a long press on a row opens a note
 * dialog on the activity's fragment manager; a left swipe removes a row. The helpers find the
 * sheet and the dialog in those two fragment managers and read each screen's text through
 * ScreenTest.texts. Every tap is followed by idle() so that posted work runs before the next
 * assertion. Each test starts from the fresh process state that ScreenTest sets up before it.
 */
package eagle.bible.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import eagle.bible.all.helpers.DatabaseExecutor;
import eagle.bible.all.helpers.NotesDBExecutor;
import eagle.bible.all.models.BibleVerse;
import eagle.bible.all.ui.fragments.BiValetFragment;
import eagle.bible.all.ui.fragments.FNotes;
import eagle.bible.all.ui.fragments.NewNoteFragment;
import eagle.bible.all.ui.fragments.NoteDialogF;
import eagle.bible.all.ui.MainActivity;

import java.util.stream.Stream;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class NotesScreenTest extends ScreenTest {
    @Test
    public void notesAreAddedEditedAndDeletedOnTheNotesScreen() throws Exception {
        Fragment notes = openNotes();
        // With no notes, the only text shown is the empty-list placeholder, because texts skips
        // views that are not shown.
        assertEquals("No notes yet\n", texts(view(R.id.no_data_linear_layout)));
        addNote(notes, "Prayer", "Pray without ceasing");
        addNote(notes, "Psalms", "The Lord is my shepherd");
        // The newest note is listed first: Psalms was added after Prayer and sits on top. Each row
        // gives the note's text and then a "Category: ..." line.
        assertEquals("The Lord is my shepherd\nCategory: Psalms\nPray without ceasing\nCategory: Prayer\n",
                texts(view(R.id.n_recycler_view)));

        // row(0) is the top row, which is the Psalms note. The long press opens the note dialog,
        // which dialogView finds on the activity's fragment manager.
        row(0).performLongClick();
        idle();
        dialogView().findViewById(R.id.note_dialog_edit_button).performClick();
        idle();
        // The edit button reopens the note sheet under the notes fragment. Only the note text is
        // changed, so the row keeps its Psalms category.
        field(sheetView(notes), R.id.noteTextField).setText("The Lord is my light");
        sheetView(notes).findViewById(R.id.save_new_note).performClick();
        idle();
        assertEquals("Note updated", ShadowToast.getTextOfLatestToast());
        assertEquals("The Lord is my light\nCategory: Psalms\nPray without ceasing\nCategory: Prayer\n",
                texts(view(R.id.n_recycler_view)));

        row(0).performLongClick();
        idle();
        // Deleting through the dialog leaves only the Prayer note.
        dialogView().findViewById(R.id.note_dialog_delete_button).performClick();
        idle();
        assertEquals("Pray without ceasing\nCategory: Prayer\n", texts(view(R.id.n_recycler_view)));

        // The swipe removes the last note, so the placeholder comes back and the list itself stops
        // being shown.
        swipeLeft(view(R.id.n_recycler_view), 0);
        assertEquals("No notes yet\n", texts(view(R.id.no_data_linear_layout)));
        assertFalse(view(R.id.n_recycler_view).isShown());
    }

    @Test
    public void tabsCountNotesAndBookmarks() throws Exception {
        launch();
        waitFor("the bundled translation", () -> view(R.id.read_bible_button).isEnabled());
        // The verse is bookmarked before the fragment is built, so the Bookmarks badge already
        // counts it when the tabs first appear.
        BibleVerse verse = new BibleVerse();
        verse.setBookIndex(1);
        verse.setChapter(1);
        verse.setNumber(1);
        DatabaseExecutor.getInstance(null, false).bookmarkBibleVerse(verse);
        BiValetFragment valet = BiValetFragment.newInstance("bible_niv");
        // commitNow adds the fragment at once, so its view and tabs exist when the next lines read
        // them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, valet).commitNow();
        idle();
        TabLayout tabs = valet.requireView().findViewById(R.id.search_tab_layout);
        assertEquals("Notes", tabs.getTabAt(0).getText());
        assertEquals("Bookmarks", tabs.getTabAt(1).getText());
        // The Notes badge reads 0 because ScreenTest's reset leaves the test with no stored notes.
        assertEquals(0, tabs.getTabAt(0).getBadge().getNumber());
        assertEquals(1, tabs.getTabAt(1).getBadge().getNumber());

        // The notes page is a child of the valet fragment, and addNote needs that exact fragment
        // because the note sheet lives in its child fragment manager.
        Fragment notes = valet.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof FNotes).findFirst().get();
        addNote(notes, "Prayer", "Pray without ceasing");
        addNote(notes, "Prayer", "Give thanks");
        assertEquals(2, tabs.getTabAt(0).getBadge().getNumber());

        // Replaced and then back: the new view holds the same two pages and counts again.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment())
                .addToBackStack(null).commit();
        idle();
        // Popping the back stack rebuilds the valet's view. The tab layout has to be looked up
        // again because the earlier one belonged to the view that was torn down.
        activity.getSupportFragmentManager().popBackStack();
        idle();
        tabs = valet.requireView().findViewById(R.id.search_tab_layout);
        assertEquals(2, tabs.getTabAt(0).getBadge().getNumber());
        // Exactly one FNotes across the activity and the valet's child manager means restoring the
        // view did not leave a second notes page.
        assertEquals(1, Stream.concat(activity.getSupportFragmentManager().getFragments().stream(),
                valet.getChildFragmentManager().getFragments().stream()).filter(page -> page instanceof FNotes).count());
        assertTrue(texts(valet.requireView()).contains("Give thanks"));
    }

    @Test
    public void anOpenNoteSheetOrDialogClosesWhenTheActivityIsRecreated() throws Exception {
        // An ActivityController is used instead of launch() so that the same activity can be
        // recreated further down.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitFor("the bundled translation", () -> view(R.id.read_bible_button).isEnabled());
        click(R.id.h_notes_button);
        addNote(screen(), "Prayer", "Pray without ceasing");
        // A second sheet is opened, and then a note dialog, so that both are open when the
        // activity is recreated.
        view(R.id.new_note_floating_button).performClick();
        idle();
        row(0).performLongClick();
        idle();
        // recreate replaces the activity instance, so the field is read again; view() and screen()
        // both go through it.
        controller.recreate();
        activity = controller.get();
        idle();
        // No child fragments under the notes screen means the sheet did not come back after
        // recreation. The next line checks the same for the dialog.
        assertTrue(screen().getChildFragmentManager().getFragments().isEmpty());
        assertFalse(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NoteDialogF));
        addNote(screen(), "Prayer", "Give thanks");
        // Both notes survive the recreation, with the newer one first.
        assertEquals("Give thanks\nCategory: Prayer\nPray without ceasing\nCategory: Prayer\n", texts(view(R.id.n_recycler_view)));
    }

    @Test
    public void eachCategoryIsOfferedOnceAndFiltersTheList() throws Exception {
        Fragment notes = openNotes();
        addNote(notes, "Prayer", "Pray without ceasing");
        addNote(notes, "Psalms", "The Lord is my shepherd");
        view(R.id.new_note_floating_button).performClick();
        idle();
        AutoCompleteTextView dropDown = (AutoCompleteTextView) field(sheetView(notes), R.id.drop_down_menu);
        // The sheet's category drop-down lists each stored category once, in the order shown.
        assertEquals("Prayer,Psalms", items(dropDown.getAdapter()));
        // Picking entry 0 copies "Prayer" into the category field, which the next line checks.
        pick(dropDown, 0);
        assertEquals("Prayer", field(sheetView(notes), R.id.noteCategoryTextField).getText().toString());
        field(sheetView(notes), R.id.noteTextField).setText("Give thanks");
        sheetView(notes).findViewById(R.id.save_new_note).performClick();
        idle();

        AutoCompleteTextView filter = view(R.id.filter_mac);
        // The list filter starts with "All" before the categories. "Prayer" still appears once,
        // although two notes now share it.
        assertEquals("All,Prayer,Psalms", items(filter.getAdapter()));
        // Entry 1 (Prayer) narrows the list to the two Prayer notes. Entry 0 (All) brings back all
        // three.
        pick(filter, 1);
        assertEquals("Give thanks\nCategory: Prayer\nPray without ceasing\nCategory: Prayer\n",
                texts(view(R.id.n_recycler_view)));
        pick(filter, 0);
        assertEquals(3, ((RecyclerView) view(R.id.n_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aNoteOrCategoryLeftEmptyIsRefused() throws Exception {
        Fragment notes = openNotes();
        // An empty category is refused with a toast, and the sheet stays open, so the lines below
        // keep working in the same sheet.
        addNote(notes, "", "Pray without ceasing");
        assertEquals("Fill in both the category and the note", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts means the next check can only pass if a second refusal toast is
        // shown.
        ShadowToast.reset();
        field(sheetView(notes), R.id.noteCategoryTextField).setText("Prayer");
        field(sheetView(notes), R.id.noteTextField).setText("");
        sheetView(notes).findViewById(R.id.save_new_note).performClick();
        idle();
        assertEquals("Fill in both the category and the note", ShadowToast.getTextOfLatestToast());
        sheetView(notes).findViewById(R.id.cancel_new_note).performClick();
        idle();
        // A null category asks for every stored note, so an empty result shows that neither
        // attempt saved anything.
        assertTrue(NotesDBExecutor.getInstance(null).getNotesFromDB(null).isEmpty());
    }

    /**
     * Launches the app, waits until the read button is enabled (which the tests treat as the
     * bundled translation being ready), then opens the notes screen and returns it.
     */
    private Fragment openNotes() throws Exception {
        launch();
        waitFor("the bundled translation", () -> view(R.id.read_bible_button).isEnabled());
        click(R.id.h_notes_button);
        assertTrue(screen() instanceof FNotes);
        return screen();
    }

    /**
     * Opens the sheet from the given notes fragment, fills both fields and taps save. It checks
     * nothing itself, so callers assert the toast or the list afterwards.
     */
    private void addNote(Fragment notes, String category, String note) {
        // The idle after this tap lets the sheet fragment create its view before sheetView looks
        // it up.
        notes.requireView().findViewById(R.id.new_note_floating_button).performClick();
        idle();
        field(sheetView(notes), R.id.noteCategoryTextField).setText(category);
        field(sheetView(notes), R.id.noteTextField).setText(note);
        sheetView(notes).findViewById(R.id.save_new_note).performClick();
        idle();
    }

    /**
     * Returns the view of the first added NewNoteFragment under the notes fragment. If there is
     * none, the AssertionError fails the test.
     */
    private static View sheetView(Fragment notes) {
        for (Fragment child : notes.getChildFragmentManager().getFragments()) {
            if (child instanceof NewNoteFragment && child.isAdded()) return child.requireView();
        }
        throw new AssertionError("no note sheet");
    }

    /**
     * The note dialog is searched for on the activity's own fragment manager, not on a child
     * manager.
     */
    private View dialogView() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NoteDialogF) return fragment.requireView();
        }
        throw new AssertionError("no note dialog");
    }

    /**
     * layoutId must name a TextInputLayout; the method returns the EditText inside it.
     */
    private static EditText field(View sheet, int layoutId) {
        return ((TextInputLayout) sheet.findViewById(layoutId)).getEditText();
    }

    private View row(int position) {
        // The layout manager only returns rows that are laid out, so a position off screen gives
        // null.
        return ((RecyclerView) view(R.id.n_recycler_view)).getLayoutManager().findViewByPosition(position);
    }

    private static String items(ListAdapter adapter) {
        StringBuilder out = new StringBuilder();
        // Joins the adapter's entries with commas: the entries Prayer and Psalms give
        // "Prayer,Psalms", and an empty adapter gives "".
        for (int i = 0; i < adapter.getCount(); i++) {
            out.append(i > 0 ? "," : "").append(adapter.getItem(i));
        }
        return out.toString();
    }

    /** Taps an entry of the drop-down as the user would. */
    private static void pick(AutoCompleteTextView dropDown, int position) {
        // The drop-down is shown first so that the list selection and the completion apply to a
        // visible popup.
        dropDown.showDropDown();
        idle();
        dropDown.setListSelection(position);
        dropDown.performCompletion();
        idle();
    }
}
