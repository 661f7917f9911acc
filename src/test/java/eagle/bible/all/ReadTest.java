/*
 * Robolectric tests of reading and searching: the books grid and its testament toggle, the chapter
 * dialog, the verse list and its long-press actions, the search view with its scopes, and
 * bookmarks. Search depends on an FTS table that the FTSDatabase worker builds, so
 * searchFromGenesis waits for that work before it searches. The helpers chain view taps, each
 * followed by idle(), and assert on the resulting titles and texts.
 */
package eagle.bible.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.search.SearchView;

import eagle.bible.all.helpers.DatabaseExecutor;
import eagle.bible.all.helpers.FTSDatabase;
import eagle.bible.all.models.BibleVerse;
import eagle.bible.all.models.SearchResult;
import eagle.bible.all.ui.fragments.FBookmarks;
import eagle.bible.all.ui.fragments.FVerses;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ReadTest extends ScreenTest {
    /**
     * A shared verse is the reference line followed by the verse text.
     */
    private static final String GENESIS_1_1 = "Genesis 1:1\nIn the beginning, God created the heavens and the earth.";

    @Test
    public void readTogglesTheTestamentsAndStepsThroughChapters() throws Exception {
        openBooks();
        // Each book shows its number of chapters, and the Old Testament is shown first.
        assertEquals("Genesis\nChapters: 3\nPsalms\nChapters: 3\nProverbs\nChapters: 3\n", texts(view(R.id.books_grid_view)));
        click(R.id.new_generation_btn);
        assertEquals("NIV Bible\nNew Testament", ((TextView) view(R.id.bible_generation_tv)).getText().toString());
        assertEquals("Matthew\nChapters: 3\nJohn\nChapters: 3\nRomans\nChapters: 2\n", texts(view(R.id.books_grid_view)));
        // The button for the testament being shown is disabled, and the other one is enabled.
        assertTrue(view(R.id.old_generation_btn).isEnabled() && !view(R.id.new_generation_btn).isEnabled());
        // Position 1 of the New Testament grid is John, and chapter 1 is opened.
        openChapter(1, 1);
        assertEquals("John 1", title());
        assertTrue(texts(view(R.id.verses_recycler_view)).startsWith("The Word Became Flesh\n1.\nIn the beginning was the Word"));
        // On the first chapter, "previous" only shows a message; the next tap goes from John 1 to
        // John 2.
        click(R.id.previous_chapter_fab_button);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("This is the first chapter"));
        click(R.id.next_chapter_fab_button);
        assertEquals("John 2", title());
        ((RecyclerView) view(R.id.chaptersRcy)).getChildAt(2).performClick();
        idle();
        assertEquals("John 3", title());
        assertTrue(texts(view(R.id.verses_recycler_view)).startsWith("Jesus and Nicodemus\n1.\nNow there was"));
        // On the last chapter, "next" leaves the title at John 3 and shows a message.
        click(R.id.next_chapter_fab_button);
        assertEquals("John 3", title());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("This is the last chapter"));
    }

    @Test
    public void longPressSharesCopiesAndBookmarksTheSelectedVerses() throws Exception {
        openBooks();
        openChapter(0, 1);
        // Row n of the list holds verse n here, as the share text of row 1 is Genesis 1:1.
        verseAction(1, R.id.share_verse_btn);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(GENESIS_1_1, sent.getStringExtra(Intent.EXTRA_TEXT));
        verseAction(2, R.id.copy_verse_btn);
        assertTrue(activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString()
                .startsWith("Genesis 1:2\nThe earth was formless"));
        verseAction(3, R.id.bookmark_verse_btn);
        assertEquals("Verse bookmarked", ShadowToast.getTextOfLatestToast());
        // Bookmarked verse numbers are concatenated, so "3" means only verse 3 is stored.
        assertEquals("3", bookmarkedVerses());
        RecyclerView verses = view(R.id.verses_recycler_view);
        // Tapping row 4 adds verse 4 to the selection, so the long press on row 5 bookmarks both
        // verses and the toast is plural. The result is "345".
        verses.getChildAt(4).performClick();
        verseAction(5, R.id.bookmark_verse_btn);
        assertEquals("Verses bookmarked", ShadowToast.getTextOfLatestToast());
        assertEquals("345", bookmarkedVerses());
    }

    @Test
    public void searchFindsWordsAndOpensTheResultsChapter() throws Exception {
        SearchView search = searchFromGenesis("zzzz", R.id.search_menu_entire);
        assertTrue(view(R.id.no_results_tv).isShown());
        RecyclerView results = search("beginning", R.id.search_menu_entire);
        // The whole-Bible scope finds five verses containing "beginning"; the scope test below
        // splits them 2 and 3 between the testaments.
        assertEquals(5, results.getAdapter().getItemCount());
        assertFalse(view(R.id.no_results_tv).isShown());
        // Back closes the search view and leaves the verses screen in place.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse(search.isShowing());
        assertTrue(screen() instanceof FVerses);
        results = search("beginning", R.id.search_menu_entire);
        // Result 2, after Genesis and Proverbs, is John 1:1, so the John 1 chapter opens.
        results.getChildAt(2).performClick();
        idle();
        assertFalse(search.isShowing());
        assertEquals("John 1", title());
        // A result in a book with another number of chapters brings that book's chapter strip.
        search("apostleship", R.id.search_menu_entire).getChildAt(0).performClick();
        idle();
        assertEquals("Romans 1", title());
        // Romans has 2 chapters, so opening it swaps the chapter strip to 2 items.
        assertEquals(2, ((RecyclerView) view(R.id.chaptersRcy)).getAdapter().getItemCount());
    }

    @Test
    public void theSearchWorkerBuildsTheTableInTheFileItNames() throws Exception {
        launch();
        waitFor("the bundled translation", () -> view(R.id.read_bible_button).isEnabled());
        File kjva = activity.getDatabasePath("kjva.db");
        // The worker is given the name "kjva" without an extension, and the file is copied to the
        // app's database path under kjva.db.
        Files.copy(new File("stubs/www/dbfiles/bibles/english/kjva.db").toPath(), kjva.toPath());
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(FTSDatabase.class)
                .setInputData(new Data.Builder().putString("filename", "kjva").build()).build();
        WorkManager.getInstance(activity).enqueue(work);
        // isFinished also holds for failed or cancelled work, so it is the row count below that
        // shows the table was built.
        waitFor("the worker", () -> {
            try {
                return WorkManager.getInstance(activity).getWorkInfoById(work.getId()).get().getState().isFinished();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The file is opened read-only and directly, apart from the app's executors.
        try (Cursor rows = SQLiteDatabase.openDatabase(kjva.getPath(), null, SQLiteDatabase.OPEN_READONLY)
                .rawQuery("SELECT count(*) FROM FTS", null)) {
            assertTrue(rows.moveToFirst() && rows.getInt(0) > 0);
        }
    }

    @Test
    public void searchScopesAreTheWholeBibleEitherTestamentOrThisBook() throws Exception {
        searchFromGenesis("beginning", R.id.search_menu_entire);
        String genesis = GENESIS_1_1 + "\n";
        String proverbs = "Proverbs 1:7\nThe fear of Yahweh is the beginning of knowledge, but the foolish despise wisdom and instruction.\n";
        // The Old Testament holds 2 of the 5 matches (Genesis and Proverbs), and the New Testament
        // holds the other 3.
        assertEquals(2, search("beginning", R.id.search_menu_old_testament).getAdapter().getItemCount());
        assertEquals(genesis + proverbs, texts(view(R.id.search_rcy_view)));
        assertEquals(3, search("beginning", R.id.search_menu_new_testament).getAdapter().getItemCount());
        assertTrue(texts(view(R.id.search_rcy_view)).startsWith("John 1:1\n"));
        // From Genesis, "this book" finds only Genesis 1:1.
        assertEquals(1, search("beginning", R.id.search_menu_this_book).getAdapter().getItemCount());
        assertEquals(genesis, texts(view(R.id.search_rcy_view)));
        // After Proverbs 1 is opened from a result, the "this book" scope follows the new book and
        // finds only Proverbs 1:7.
        search("beginning", R.id.search_menu_old_testament).getChildAt(1).performClick();
        idle();
        assertEquals("Proverbs 1", title());
        search("beginning", R.id.search_menu_this_book);
        assertEquals(proverbs, texts(view(R.id.search_rcy_view)));
    }

    @Test
    public void bookmarksOpenTheirChapterAndALeftSwipeRemovesOne() throws Exception {
        launch();
        waitFor("the bundled translation", () -> view(R.id.read_bible_button).isEnabled());
        DatabaseExecutor db = DatabaseExecutor.getInstance(null, false);
        // In the list, book index 1 shows as Genesis and book index 43 as John.
        db.bookmarkBibleVerse(verse(1, 1, 1));
        db.bookmarkBibleVerse(verse(43, 2, 11));
        click(R.id.h_bookmarks_button);
        assertTrue(screen() instanceof FBookmarks);
        RecyclerView list = view(R.id.bookmarks_recyclerview);
        assertTrue(texts(list).startsWith(GENESIS_1_1 + "\nJohn 2:11\nThis beginning of his signs"));
        // The swipe removes the Genesis bookmark from both the list and the database.
        swipeLeft(list, 0);
        assertTrue(texts(list).startsWith("John 2:11\n"));
        assertEquals(1, db.getBookMarks().size());
        list.getChildAt(0).performClick();
        idle();
        assertTrue(screen() instanceof FVerses);
        assertEquals("John 2", title());
    }

    @Test
    public void aBookmarkIsSetAndClearedAndTheIndexIsBuiltOnce() throws Exception {
        // The asset database is copied to a temporary file so that the writes below go to the
        // copy.
        File file = new File(Files.createTempDirectory("niv").toFile(), "bible_niv.db");
        Files.copy(new File("src/main/assets/bible_niv.db").toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        DatabaseExecutor db = DatabaseExecutor.getInstance(
                SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE), true);
        // Proverbs has 3 chapters in this data (see the books grid), so chapter 4 matches no verse
        // and nothing is bookmarked.
        assertEquals(1, db.bookmarkBibleVerse(verse(20, 1, 7)));
        assertEquals(0, db.bookmarkBibleVerse(verse(20, 4, 1)));
        SearchResult mark = db.getBookMarks().get(0);
        assertEquals("Proverbs 1:7", mark.getBookName() + " " + mark.getChapter() + ":" + mark.getVerseNumber());
        assertEquals(1, db.removeBookmark(mark));
        assertTrue(db.getBookMarks().isEmpty());
        // The second call still reports true once the first has found or built the index.
        assertTrue(db.checkIfFTSExists());
        assertTrue(db.checkIfFTSExists());
        // The executor finds the same five matches as the search screen.
        assertEquals(5, db.searchThroughBible("beginning").size());
    }

    private void openBooks() throws Exception {
        launch();
        waitFor("the bundled translation", () -> view(R.id.read_bible_button).isEnabled());
        click(R.id.read_bible_button);
    }

    /** Taps the book at this position of the grid, then the chapter in the dialog. */
    private void openChapter(int book, int chapter) {
        GridView books = view(R.id.books_grid_view);
        // The position and the id are both the book's grid position.
        books.performItemClick(books.getChildAt(book), book, book);
        idle();
        GridView chapters = ShadowDialog.getLatestDialog().findViewById(R.id.chapters_grid_view);
        // The chapter grid is zero-based, so chapter 1 is item 0.
        chapters.performItemClick(chapters.getChildAt(chapter - 1), chapter - 1, chapter - 1);
        idle();
    }

    private String title() {
        return ((TextView) view(R.id.verse_fragment_title_tv)).getText().toString();
    }

    /**
     * The long press opens the verse action dialog, then the given button in the latest dialog is
     * tapped.
     */
    private void verseAction(int row, int button) {
        ((RecyclerView) view(R.id.verses_recycler_view)).getChildAt(row).performLongClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    private static String bookmarkedVerses() {
        StringBuilder numbers = new StringBuilder();
        // Numbers are appended in the order getBookMarks returns them; bookmarks of verses 3, 4
        // and 5 give "345".
        for (SearchResult mark : DatabaseExecutor.getInstance(null, false).getBookMarks()) {
            numbers.append(mark.getVerseNumber());
        }
        return numbers.toString();
    }

    private static BibleVerse verse(int book, int chapter, int number) {
        BibleVerse verse = new BibleVerse();
        verse.setBookIndex(book);
        verse.setChapter(chapter);
        verse.setNumber(number);
        return verse;
    }

    /** Opens Genesis 1, waits for the FTS worker and searches from the search view's menu. */
    private SearchView searchFromGenesis(String words, int scope) throws Exception {
        openBooks();
        openChapter(0, 1);
        // The wait needs at least one FTSDatabase work item and all of them SUCCEEDED, so a failed
        // worker ends in a timeout.
        waitFor("the FTS table", () -> {
            try {
                List<WorkInfo> infos = WorkManager.getInstance(activity).getWorkInfosByTag(FTSDatabase.class.getName()).get();
                return !infos.isEmpty() && infos.stream().allMatch(info -> info.getState() == WorkInfo.State.SUCCEEDED);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        click(R.id.searchButton);
        search(words, scope);
        return view(R.id.my_search_view);
    }

    /**
     * Shows the search view, enters the words and fires the scope's menu item, which runs the
     * search. It returns the results list.
     */
    private RecyclerView search(String words, int scope) {
        SearchView search = view(R.id.my_search_view);
        search.show();
        search.setText(words);
        search.getToolbar().getMenu().performIdentifierAction(scope, 0);
        idle();
        return view(R.id.search_rcy_view);
    }
}
